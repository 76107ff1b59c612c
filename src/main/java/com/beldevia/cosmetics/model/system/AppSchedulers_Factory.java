/*
 * Supplies AppSchedulers to Dagger with no dependencies; each get builds a new AppSchedulers,
 * while create always hands back the single field-less factory held in INSTANCE.
 */
package com.beldevia.cosmetics.model.system;

import dagger.internal.Factory;

public final class AppSchedulers_Factory implements Factory<AppSchedulers> {
  private static final AppSchedulers_Factory INSTANCE = new AppSchedulers_Factory();

  @Override
  public AppSchedulers get() {
    return provideInstance();
  }

  public static AppSchedulers provideInstance() {
    return new AppSchedulers();
  }

  public static AppSchedulers_Factory create() {
    return INSTANCE;
  }

  public static AppSchedulers newAppSchedulers() {
    return new AppSchedulers();
  }
}
