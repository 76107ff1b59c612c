/*
 * Supplies AboutPresenter instances to Dagger by combining a Cicerone Router, AppSchedulers and an
 * AboutInteractor. The constructor only stores the three providers, and nothing is resolved until
 * get runs, which forwards to the static provideInstance. newAboutPresenter skips providers
 * entirely for callers that already hold the dependencies.
 */
package com.beldevia.cosmetics.presentation.about;

import com.beldevia.cosmetics.model.interactor.about.AboutInteractor;
import com.beldevia.cosmetics.model.system.AppSchedulers;

import dagger.internal.Factory;

import javax.inject.Provider;

import ru.terrakok.cicerone.Router;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final Provider<Router> routerProvider;

  private final Provider<AppSchedulers> schedulersProvider;

  private final Provider<AboutInteractor> aboutInteractorProvider;

  public AboutPresenter_Factory(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AboutInteractor> aboutInteractorProvider) {
    this.routerProvider = routerProvider;
    this.schedulersProvider = schedulersProvider;
    this.aboutInteractorProvider = aboutInteractorProvider;
  }

  @Override
  public AboutPresenter get() {
    return provideInstance(routerProvider, schedulersProvider, aboutInteractorProvider);
  }

  public static AboutPresenter provideInstance(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AboutInteractor> aboutInteractorProvider) {
    // Providers are queried in the order router, schedulers, interactor on each call, and a new
    // presenter is built every time; this method keeps no instance between calls.
    return new AboutPresenter(routerProvider.get(), schedulersProvider.get(), aboutInteractorProvider.get());
  }

  public static AboutPresenter_Factory create(Provider<Router> routerProvider,
      Provider<AppSchedulers> schedulersProvider,
      Provider<AboutInteractor> aboutInteractorProvider) {
    // create adds nothing beyond the constructor and performs no null checks on the providers it
    // receives.
    return new AboutPresenter_Factory(routerProvider, schedulersProvider, aboutInteractorProvider);
  }

  public static AboutPresenter newAboutPresenter(Router router, AppSchedulers schedulers,
      AboutInteractor aboutInteractor) {
    return new AboutPresenter(router, schedulers, aboutInteractor);
  }
}
