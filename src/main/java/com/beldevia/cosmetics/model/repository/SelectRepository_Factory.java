/*
 * Supplies SelectRepository objects, which need no dependencies. The factory keeps no state, so
 * create() always returns the one shared INSTANCE, while get() builds a new repository on every
 * call.
 */
package com.beldevia.cosmetics.model.repository;

import dagger.internal.Factory;

public final class SelectRepository_Factory implements Factory<SelectRepository> {
  /**
   * Safe to share because the factory has no fields.
   */
  private static final SelectRepository_Factory INSTANCE = new SelectRepository_Factory();

  @Override
  public SelectRepository get() {
    return provideInstance();
  }

  public static SelectRepository provideInstance() {
    return new SelectRepository();
  }

  public static SelectRepository_Factory create() {
    return INSTANCE;
  }

  public static SelectRepository newSelectRepository() {
    return new SelectRepository();
  }
}
