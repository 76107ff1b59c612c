package com.beldevia.cosmetics;

/** Automatically generated file. DO NOT MODIFY */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.beldevia.cosmetics";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "production";
  public static final int VERSION_CODE = 51;
  public static final String VERSION_NAME = "1.1.10";
  public static final String SERVER_URL = "https://cosmetics-store.example/";
  public static final String SERVER_URL_FOOD = "https://grocery-store.example/";
}
