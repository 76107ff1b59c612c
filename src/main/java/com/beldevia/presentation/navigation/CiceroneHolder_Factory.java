/*
 * Hands Dagger new CiceroneHolder objects; the factory keeps no state, so create() always returns
 * the one shared INSTANCE while get() builds a new holder on each call.
 */
package com.beldevia.presentation.navigation;

import dagger.internal.Factory;

public final class CiceroneHolder_Factory implements Factory<CiceroneHolder> {
  private static final CiceroneHolder_Factory INSTANCE = new CiceroneHolder_Factory();

  @Override
  public CiceroneHolder get() {
    return provideInstance();
  }

  public static CiceroneHolder provideInstance() {
    return new CiceroneHolder();
  }

  public static CiceroneHolder_Factory create() {
    return INSTANCE;
  }

  public static CiceroneHolder newCiceroneHolder() {
    return new CiceroneHolder();
  }
}
