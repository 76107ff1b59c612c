/*
 * Builds a FragmentComponent through its nested Builder. Call appComponent() with a non-null
 * AppComponent before build(), or build() throws IllegalStateException. The built component keeps
 * no reference to the builder or to its AppComponent.
 */
package com.beldevia.cosmetics.di.components;

import com.beldevia.cosmetics.ui.main.MainScreenFragment;

import dagger.internal.Preconditions;

/**
 * MainScreenFragment has no injected members, so inject() has nothing to set.
 */
public final class DaggerFragmentComponent implements FragmentComponent {
  private DaggerFragmentComponent(Builder builder) {}

  public static Builder builder() {
    return new Builder();
  }

  @Override
  public void inject(MainScreenFragment fragment) {}

  public static final class Builder {
    private AppComponent appComponent;

    private Builder() {}

    public FragmentComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerFragmentComponent(this);
    }

    public Builder appComponent(AppComponent appComponent) {
      // A null argument fails here at once with NullPointerException, so it is never stored for
      // build() to find later.
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }
  }
}
