/*
 * Supplies FeedbackPresenter to Dagger using just a Cicerone Router and AppSchedulers, with no
 * interactor dependency. get delegates to provideInstance, which resolves both providers on every
 * call and returns a newly built presenter.
 */
package com.beldevia.cosmetics.presentation.feedback;

import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  public FeedbackPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
  }

  @Override
  public FeedbackPresenter get() {
    return provideInstance(routerProvider, schedulersProvider);
  }

  public static FeedbackPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider) {
    // Router is fetched before schedulers, matching the constructor order; an exception from
    // either provider propagates out of get with no presenter created.
    return new FeedbackPresenter(routerProvider.get(), schedulersProvider.get());
  }

  public static FeedbackPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider) {
    return new FeedbackPresenter_Factory(routerProvider, schedulersProvider);
  }

  /**
   * Direct construction path taking values that are already resolved.
   */
  public static FeedbackPresenter newFeedbackPresenter(Router router, AppSchedulers schedulers) {
    return new FeedbackPresenter(router, schedulers);
  }
}
