/*
 * Builds and hands out the app's objects: the Builder collects the modules, checks the required
 * ones and passes itself to the private constructor, whose initialize step stores module
 * references and wraps the shared providers. Public accessors then assemble presenters, DAOs and
 * helpers on demand by chaining private getters. For example, a presenter takes a Router from the
 * shared Cicerone, schedulers from the system module, and an interactor over a repository over a
 * Retrofit API client. Only the cached providers hold shared state, and inject(MainActivity) and
 * inject(AcknowledgePurchaseWorker) fill an object's fields from the same graph.
 */
package com.beldevia.cosmetics.di.components;

import android.content.Context;

import com.beldevia.cosmetics.App;
import com.beldevia.cosmetics.condition.ConditionPresenter;
import com.beldevia.cosmetics.di.modules.AppModule;
import com.beldevia.cosmetics.di.modules.AppModule_ProvideApplicationFactory;
import com.beldevia.cosmetics.di.modules.AppModule_ProvideContextFactory;
import com.beldevia.cosmetics.di.modules.BillingModule;
import com.beldevia.cosmetics.di.modules.BillingModule_ProvideBillingFactory;
import com.beldevia.cosmetics.di.modules.NavigationModule;
import com.beldevia.cosmetics.di.modules.NavigationModule_ProvideCiceroneFactory;
import com.beldevia.cosmetics.di.modules.NavigationModule_ProvideNavigatorHolderFactory;
import com.beldevia.cosmetics.di.modules.NavigationModule_ProvideRouterFactory;
import com.beldevia.cosmetics.di.modules.OkHttpClientModule;
import com.beldevia.cosmetics.di.modules.OkHttpClientModule_ProvideCacheFactory;
import com.beldevia.cosmetics.di.modules.OkHttpClientModule_ProvideCacheFileFactory;
import com.beldevia.cosmetics.di.modules.OkHttpClientModule_ProvideHttpLoggingInterceptorFactory;
import com.beldevia.cosmetics.di.modules.OkHttpClientModule_ProvideOkHttpClientFactory;
import com.beldevia.cosmetics.di.modules.RetrofitModule;
import com.beldevia.cosmetics.di.modules.RetrofitModule_ProvideBackendApiFactory;
import com.beldevia.cosmetics.di.modules.RetrofitModule_ProvideBackendApiFoodFactory;
import com.beldevia.cosmetics.di.modules.RetrofitModule_ProvideGsonConverterFactoryFactory;
import com.beldevia.cosmetics.di.modules.RetrofitModule_ProvideGsonFactory;
import com.beldevia.cosmetics.di.modules.RetrofitModule_ProvideRetrofitFactory;
import com.beldevia.cosmetics.di.modules.RoomModule;
import com.beldevia.cosmetics.di.modules.RoomModule_ProvideRoomFactory;
import com.beldevia.cosmetics.di.modules.RoomModule_ProvideSubstanceCategoryDaoFactory;
import com.beldevia.cosmetics.di.modules.RoomModule_ProvideSubstanceCategoryFoodDaoFactory;
import com.beldevia.cosmetics.di.modules.RoomModule_ProvideSubstanceDaoFactory;
import com.beldevia.cosmetics.di.modules.RoomModule_ProvideSubstanceFoodDaoFactory;
import com.beldevia.cosmetics.di.modules.SystemModule;
import com.beldevia.cosmetics.di.modules.SystemModule_ProvideSchedulersFactory;
import com.beldevia.cosmetics.di.modules.SystemModule_ProvideSelectRepositoryFactory;
import com.beldevia.cosmetics.entity.app.billing.AcknowledgePurchaseWorker;
import com.beldevia.cosmetics.entity.app.billing.AcknowledgePurchaseWorker_MembersInjector;
import com.beldevia.cosmetics.entity.db.global.CosmeticsDatabase;
import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodCategoryDao;
import com.beldevia.cosmetics.entity.db.substance.SubstanceFoodDao;
import com.beldevia.cosmetics.model.data.net.CosmeticsApi;
import com.beldevia.cosmetics.model.data.net.food.FoodApi;
import com.beldevia.cosmetics.model.data.storage.Prefs;
import com.beldevia.cosmetics.model.interactor.about.AboutInteractor;
import com.beldevia.cosmetics.model.interactor.agreement.AgreementInteractor;
import com.beldevia.cosmetics.model.interactor.politic.PoliticInteractor;
import com.beldevia.cosmetics.model.interactor.substance.SubstanceInteractor;
import com.beldevia.cosmetics.model.interactor.tutorial.TutorialInteractor;
import com.beldevia.cosmetics.model.repository.SelectRepository;
import com.beldevia.cosmetics.model.repository.about.AboutRepository;
import com.beldevia.cosmetics.model.repository.agreement.AgreementRepository;
import com.beldevia.cosmetics.model.repository.billing.BillingRepository;
import com.beldevia.cosmetics.model.repository.politic.PoliticRepository;
import com.beldevia.cosmetics.model.repository.substance.SubstanceLocalRepository;
import com.beldevia.cosmetics.model.repository.substance.SubstanceRepository;
import com.beldevia.cosmetics.model.repository.tutorial.TutorialRepository;
import com.beldevia.cosmetics.model.system.AppSchedulers;
import com.beldevia.cosmetics.model.system.ResourceManager;
import com.beldevia.cosmetics.presentation.about.AboutPresenter;
import com.beldevia.cosmetics.presentation.agreement.AgreementPresenter;
import com.beldevia.cosmetics.presentation.feedback.FeedbackPresenter;
import com.beldevia.cosmetics.presentation.global.BackController;
import com.beldevia.cosmetics.presentation.launch.LaunchPresenter;
import com.beldevia.cosmetics.presentation.main.MainScreenPresenter;
import com.beldevia.cosmetics.presentation.menu.MenuPresenter;
import com.beldevia.cosmetics.presentation.politic.PoliticPresenter;
import com.beldevia.cosmetics.presentation.recognizing.RecognizingPresenter;
import com.beldevia.cosmetics.presentation.recognizing.results.RecognizingResultsPresenter;
import com.beldevia.cosmetics.presentation.splash.SplashPresenter;
import com.beldevia.cosmetics.presentation.subscription.SubscriptionPresenter;
import com.beldevia.cosmetics.presentation.substance.info.SubstanceInfoPresenter;
import com.beldevia.cosmetics.presentation.substance.search.SubstanceSearchPresenter;
import com.beldevia.cosmetics.presentation.tutorial.TutorialPresenter;
import com.beldevia.cosmetics.presentation.tutorial.scanning.ScanningTutorialPresenter;
import com.beldevia.cosmetics.presentation.tutorial.transcript.TranscriptTutorialPresenter;
import com.beldevia.cosmetics.ui.launch.MainActivity;
import com.beldevia.cosmetics.ui.launch.MainActivity_MembersInjector;
import com.beldevia.cosmetics.ui.splash.SplashActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.io.File;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import ru.terrakok.cicerone.Cicerone;
import ru.terrakok.cicerone.NavigatorHolder;
import ru.terrakok.cicerone.Router;

/**
 * Each accessor builds a fresh object on every call, except the seven providers wrapped in
 * DoubleCheck (App, Context, Cicerone, SelectRepository, BillingRepository, Cache,
 * CosmeticsDatabase), which hand out one shared instance per component.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Cached App from the app module, returned by application().
   */
  private Provider<App> provideApplicationProvider;

  /**
   * Read by Prefs, ResourceManager, the agreement, politic and about repositories, and the
   * cache-file lookup.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Kept so schedulers can be asked for on each call; the schedulers themselves are not cached
   * here.
   */
  private SystemModule systemModule;

  /**
   * Kept for the per-call router and navigator-holder lookups, both of which take the shared
   * Cicerone.
   */
  private NavigationModule navigationModule;

  /**
   * The one Cicerone behind every router() call and behind the NavigatorHolder injected into
   * MainActivity.
   */
  private Provider<Cicerone<Router>> provideCiceroneProvider;

  /**
   * Used on every call for Gson, the converter factory, Retrofit and both API interfaces.
   */
  private RetrofitModule retrofitModule;

  /**
   * Used for the cache file, the Cache, the logging interceptor and each OkHttpClient.
   */
  private OkHttpClientModule okHttpClientModule;

  /**
   * Every OkHttpClient this class builds is given the Cache from this provider.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * The same instance goes to both substance repositories and to nine presenter constructors.
   */
  private Provider<SelectRepository> provideSelectRepositoryProvider;

  /**
   * Shared by the main screen, subscription and launch presenters and by
   * AcknowledgePurchaseWorker.
   */
  private Provider<BillingRepository> provideBillingProvider;

  /**
   * Consulted on each DAO request.
   */
  private RoomModule roomModule;

  /**
   * DoubleCheck defers building the database until the first DAO request.
   */
  private Provider<CosmeticsDatabase> provideRoomProvider;

  /**
   * Only Builder.build calls this, after its checks, so initialize can rely on every required
   * module being non-null.
   */
  private DaggerAppComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Start here, set the modules, then call build.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Resolves the cache file from the shared Context; reached only through the method reference
   * given to the Cache factory in initialize.
   */
  private File getFile() {
    return OkHttpClientModule_ProvideCacheFileFactory.proxyProvideCacheFile(
        okHttpClientModule, provideContextProvider.get());
  }

  /**
   * Returns the single shared Cache, not a new one.
   */
  private Cache getCache() {
    return provideCacheProvider.get();
  }

  /**
   * Not cached here: every call builds a new logging interceptor and passes it, with the shared
   * Cache, to the module.
   */
  private OkHttpClient getOkHttpClient() {
    return OkHttpClientModule_ProvideOkHttpClientFactory.proxyProvideOkHttpClient(
        okHttpClientModule, getCache(),
        OkHttpClientModule_ProvideHttpLoggingInterceptorFactory.proxyProvideHttpLoggingInterceptor(
            okHttpClientModule));
  }

  /**
   * A new Gson and a new converter factory on each call; nothing in the Retrofit chain is cached.
   */
  private GsonConverterFactory getGsonConverterFactory() {
    return RetrofitModule_ProvideGsonConverterFactoryFactory.proxyProvideGsonConverterFactory(
        retrofitModule, RetrofitModule_ProvideGsonFactory.proxyProvideGson(retrofitModule));
  }

  /**
   * Each call builds a new Retrofit on a new OkHttpClient. For example, one SubstanceRepository
   * calls getCosmeticsApi and getFoodApi, so it brings two Retrofit and two OkHttpClient
   * instances, both using the one Cache.
   */
  private Retrofit getRetrofit() {
    return RetrofitModule_ProvideRetrofitFactory.proxyProvideRetrofit(
        retrofitModule, getOkHttpClient(), getGsonConverterFactory());
  }

  /**
   * The API object comes from a Retrofit built just for it.
   */
  private CosmeticsApi getCosmeticsApi() {
    return RetrofitModule_ProvideBackendApiFactory.proxyProvideBackendApi(
        retrofitModule, getRetrofit());
  }

  /**
   * A new Prefs on each call, wrapped around the shared Context.
   */
  private Prefs getPrefs() {
    return new Prefs(provideContextProvider.get());
  }

  /**
   * Needs the network API, Prefs and Context; the splash, agreement and condition presenters each
   * get their own copy through a fresh interactor.
   */
  private AgreementRepository getAgreementRepository() {
    return new AgreementRepository(getCosmeticsApi(), getPrefs(), provideContextProvider.get());
  }

  private AgreementInteractor getAgreementInteractor() {
    return new AgreementInteractor(getAgreementRepository());
  }

  /**
   * Backs the launch, tutorial, transcript and scanning tutorial presenters, each with its own
   * copy.
   */
  private TutorialRepository getTutorialRepository() {
    return new TutorialRepository(getCosmeticsApi(), getPrefs());
  }

  private TutorialInteractor getTutorialInteractor() {
    return new TutorialInteractor(getTutorialRepository());
  }

  /**
   * Needs only the Context, with no network client.
   */
  private PoliticRepository getPoliticRepository() {
    return new PoliticRepository(provideContextProvider.get());
  }

  private PoliticInteractor getPoliticInteractor() {
    return new PoliticInteractor(getPoliticRepository());
  }

  /**
   * Takes the Context first and the API second, the reverse of the agreement repository's order.
   */
  private AboutRepository getAboutRepository() {
    return new AboutRepository(provideContextProvider.get(), getCosmeticsApi());
  }

  private AboutInteractor getAboutInteractor() {
    return new AboutInteractor(getAboutRepository());
  }

  /**
   * Built on its own Retrofit, separate from the one behind the CosmeticsApi.
   */
  private FoodApi getFoodApi() {
    return RetrofitModule_ProvideBackendApiFoodFactory.proxyProvideBackendApiFood(
        retrofitModule, getRetrofit());
  }

  /**
   * Combines both remote APIs with the shared SelectRepository.
   */
  private SubstanceRepository getSubstanceRepository() {
    return new SubstanceRepository(
        getCosmeticsApi(), getFoodApi(), provideSelectRepositoryProvider.get());
  }

  /**
   * Here and in each DAO accessor the database comes from the one shared provider.
   */
  private SubstanceFoodDao getSubstanceFoodDao() {
    return RoomModule_ProvideSubstanceFoodDaoFactory.proxyProvideSubstanceFoodDao(
        roomModule, provideRoomProvider.get());
  }

  private SubstanceFoodCategoryDao getSubstanceFoodCategoryDao() {
    return RoomModule_ProvideSubstanceCategoryFoodDaoFactory
        .proxyProvideSubstanceCategoryFoodDao(
            roomModule, provideRoomProvider.get());
  }

  /**
   * The four DAOs are fetched separately, all from the one shared database.
   */
  private SubstanceLocalRepository getSubstanceLocalRepository() {
    return new SubstanceLocalRepository(
        substanceDao(),
        substanceCategoryDao(),
        getSubstanceFoodDao(),
        getSubstanceFoodCategoryDao(),
        provideSelectRepositoryProvider.get());
  }

  /**
   * Pairs the remote and local substance repositories; one call builds two Retrofit instances and
   * fetches four DAOs from the one database.
   */
  private SubstanceInteractor getSubstanceInteractor() {
    return new SubstanceInteractor(getSubstanceRepository(), getSubstanceLocalRepository());
  }

  /**
   * Takes the same shared Cicerone as router(), so MainActivity's holder and every Router handed
   * out come from one Cicerone.
   */
  private NavigatorHolder getNavigatorHolder() {
    return NavigationModule_ProvideNavigatorHolderFactory.proxyProvideNavigatorHolder(
        navigationModule, provideCiceroneProvider.get());
  }

  /**
   * Runs once from the constructor; the fields set here are read by every accessor.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {

    this.provideApplicationProvider =
        DoubleCheck.provider(AppModule_ProvideApplicationFactory.create(builder.appModule));

    this.provideContextProvider =
        DoubleCheck.provider(AppModule_ProvideContextFactory.create(builder.appModule));

    this.systemModule = builder.systemModule;

    this.navigationModule = builder.navigationModule;

    this.provideCiceroneProvider =
        DoubleCheck.provider(NavigationModule_ProvideCiceroneFactory.create(builder.navigationModule));

    this.retrofitModule = builder.retrofitModule;

    // Assigned before the Cache provider below, which reads this field rather than
    // builder.okHttpClientModule; swapping the two steps would pass null to the factory.
    this.okHttpClientModule = builder.okHttpClientModule;

    // this::getFile is passed as a Provider, so the cache file is produced only when the factory
    // asks for it, and by then the context provider set above is ready.
    this.provideCacheProvider =
        DoubleCheck.provider(OkHttpClientModule_ProvideCacheFactory.create(okHttpClientModule, this::getFile));

    this.provideSelectRepositoryProvider =
        DoubleCheck.provider(SystemModule_ProvideSelectRepositoryFactory.create(builder.systemModule));

    this.provideBillingProvider =
        DoubleCheck.provider(BillingModule_ProvideBillingFactory.create(builder.billingModule));

    this.roomModule = builder.roomModule;

    // Set last; the DAO accessors are the only readers of this provider.
    this.provideRoomProvider = DoubleCheck.provider(RoomModule_ProvideRoomFactory.create(builder.roomModule));
  }

  @Override
  public App application() {
    return provideApplicationProvider.get();
  }

  @Override
  public Context context() {
    return provideContextProvider.get();
  }

  /**
   * Not cached: each call asks the system module again, as the presenter accessors also do
   * directly.
   */
  @Override
  public AppSchedulers schedulers() {
    return SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule);
  }

  /**
   * Each call draws from the one cached Cicerone; BackController, the presenters and MainActivity
   * all get their router this way.
   */
  @Override
  public Router router() {
    return NavigationModule_ProvideRouterFactory.proxyProvideRouter(
        navigationModule, provideCiceroneProvider.get());
  }

  /**
   * A new ResourceManager per call, over the shared Context.
   */
  @Override
  public ResourceManager resourceManager() {
    return new ResourceManager(provideContextProvider.get());
  }

  @Override
  public BackController backController() {
    // Calls router() once, so it uses the shared Cicerone.
    return new BackController(router());
  }

  @Override
  public SplashPresenter splashPresenter() {
    // Builds the whole agreement chain anew: interactor, repository, Prefs, CosmeticsApi, Retrofit
    // and OkHttpClient.
    return new SplashPresenter(
        router(), SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule), getAgreementInteractor());
  }

  @Override
  public MainScreenPresenter mainScreenPresenter() {
    // Shares SelectRepository and BillingRepository with other presenters but gets its own
    // ResourceManager.
    return new MainScreenPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        resourceManager(),
        provideSelectRepositoryProvider.get(),
        provideBillingProvider.get());
  }

  @Override
  public SubscriptionPresenter subscriptionPresenter() {
    // Same dependencies as the main screen presenter, but billing comes before select in the
    // argument order.
    return new SubscriptionPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        resourceManager(),
        provideBillingProvider.get(),
        provideSelectRepositoryProvider.get());
  }

  @Override
  public LaunchPresenter launchPresenter() {
    // Gets a fresh tutorial chain together with the shared select and billing repositories.
    return new LaunchPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        getTutorialInteractor(),
        provideSelectRepositoryProvider.get(),
        provideBillingProvider.get());
  }

  @Override
  public AgreementPresenter agreementPresenter() {
    // Same dependencies as the splash presenter, each built anew.
    return new AgreementPresenter(
        router(), SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule), getAgreementInteractor());
  }

  @Override
  public PoliticPresenter politicPresenter() {
    // The politic chain needs no network client, only the Context.
    return new PoliticPresenter(
        router(), SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule), getPoliticInteractor());
  }

  @Override
  public AboutPresenter aboutPresenter() {
    // Gets a fresh about chain, which does include a new CosmeticsApi.
    return new AboutPresenter(
        router(), SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule), getAboutInteractor());
  }

  @Override
  public FeedbackPresenter feedbackPresenter() {
    // Needs only the router and schedulers, with no repository.
    return new FeedbackPresenter(router(), SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule));
  }

  @Override
  public TutorialPresenter tutorialPresenter() {
    // Takes no schedulers, unlike the other tutorial presenters.
    return new TutorialPresenter(
        router(), getTutorialInteractor(), provideSelectRepositoryProvider.get());
  }

  @Override
  public TranscriptTutorialPresenter transcriptTrainingPresenter() {
    // Returns a TranscriptTutorialPresenter built on a fresh tutorial interactor.
    return new TranscriptTutorialPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        getTutorialInteractor());
  }

  @Override
  public ConditionPresenter conditionPresenter() {
    // Uses the same agreement chain as the splash and agreement presenters.
    return new ConditionPresenter(
      router(),
      SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
      getAgreementInteractor());
  }

  @Override
  public ScanningTutorialPresenter photographyTrainingPresenter() {
    // Returns a ScanningTutorialPresenter with the same dependencies as the transcript one.
    return new ScanningTutorialPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        getTutorialInteractor());
  }

  @Override
  public RecognizingResultsPresenter recognizingResultsPresenter() {
    // Pulls in the full substance chain, so each call builds two Retrofit instances and fetches
    // four DAOs.
    return new RecognizingResultsPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        getSubstanceInteractor(),
        provideSelectRepositoryProvider.get());
  }

  @Override
  public RecognizingPresenter scanPresenter() {
    // Needs no interactor; recognizingPresenter also returns what this builds.
    return new RecognizingPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        provideSelectRepositoryProvider.get());
  }

  @Override
  public SubstanceInfoPresenter substanceInfoPresenter() {
    // Needs no interactor, only the shared select repository.
    return new SubstanceInfoPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        provideSelectRepositoryProvider.get());
  }

  @Override
  public SubstanceSearchPresenter substanceSearchPresenter() {
    // Same dependencies as the recognizing results presenter, each chain built anew.
    return new SubstanceSearchPresenter(
        router(),
        SystemModule_ProvideSchedulersFactory.proxyProvideSchedulers(systemModule),
        getSubstanceInteractor(),
        provideSelectRepositoryProvider.get());
  }

  @Override
  public SubstanceDao substanceDao() {
    // Public, and also called by getSubstanceLocalRepository; each call asks the module for a DAO
    // from the shared database.
    return RoomModule_ProvideSubstanceDaoFactory.proxyProvideSubstanceDao(
        roomModule, provideRoomProvider.get());
  }

  @Override
  public SubstanceCategoryDao substanceCategoryDao() {
    // Also used by getSubstanceLocalRepository, on the same shared database.
    return RoomModule_ProvideSubstanceCategoryDaoFactory.proxyProvideSubstanceCategoryDao(
        roomModule, provideRoomProvider.get());
  }

  @Override
  public MenuPresenter menuPresenter() {
    // Needs only the router and the shared select repository.
    return new MenuPresenter(router(), provideSelectRepositoryProvider.get());
  }

  @Override
  public RecognizingPresenter recognizingPresenter() {
    // Delegates to scanPresenter, so two calls still give two separate presenters.
    return scanPresenter();
  }

  @Override
  public void inject(MainActivity activity) {
    // Fills the activity's navigator holder and router.
    injectMainActivity(activity);
  }

  @Override
  public void inject(AcknowledgePurchaseWorker worker) {
    // Gives the worker the shared billing repository.
    injectAcknowledgePurchaseWorker(worker);
  }

  @Override
  public void inject(SplashActivity activity) {
  }

  /**
   * Sets the navigator holder first, then the router, both taken from the shared Cicerone, and
   * returns the same instance it was given.
   */
  private MainActivity injectMainActivity(MainActivity instance) {
    MainActivity_MembersInjector.injectNavigationHolder(instance, getNavigatorHolder());
    MainActivity_MembersInjector.injectRouter(instance, router());
    return instance;
  }

  private AcknowledgePurchaseWorker injectAcknowledgePurchaseWorker(
      AcknowledgePurchaseWorker instance) {
    // The worker gets the same BillingRepository instance that the main screen, subscription and
    // launch presenters get.
    AcknowledgePurchaseWorker_MembersInjector.injectBillingRepository(
        instance, provideBillingProvider.get());
    return instance;
  }

  /**
   * Four modules are required (app, retrofit, billing, room); system, navigation and OkHttp
   * modules are created with no-argument constructors when unset.
   */
  public static final class Builder {
    private AppModule appModule;

    private SystemModule systemModule;

    private NavigationModule navigationModule;

    private RetrofitModule retrofitModule;

    private OkHttpClientModule okHttpClientModule;

    private RoomModule roomModule;

    private BillingModule billingModule;

    private Builder() {}

    /**
     * Checks run in a fixed order: app, then defaults for the three optional modules, then
     * retrofit, billing and room. Example: builder().appModule(a).build() fails naming
     * RetrofitModule, although billing and room are missing too.
     */
    public AppComponent build() {
      if (appModule == null) {
        throw new IllegalStateException(AppModule.class.getCanonicalName() + " must be set");
      }
      if (systemModule == null) {
        this.systemModule = new SystemModule();
      }
      if (navigationModule == null) {
        this.navigationModule = new NavigationModule();
      }
      if (okHttpClientModule == null) {
        this.okHttpClientModule = new OkHttpClientModule();
      }
      if (retrofitModule == null) {
        throw new IllegalStateException(RetrofitModule.class.getCanonicalName() + " must be set");
      }
      if (billingModule == null) {
        throw new IllegalStateException(BillingModule.class.getCanonicalName() + " must be set");
      }
      if (roomModule == null) {
        throw new IllegalStateException(RoomModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Each setter rejects null at once through checkNotNull, so build only sees a null when a
     * module was never set; setting one twice keeps the last value.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * Optional; build puts a new SystemModule in its place when unset.
     */
    public Builder systemModule(SystemModule systemModule) {
      this.systemModule = Preconditions.checkNotNull(systemModule);
      return this;
    }

    /**
     * Optional; build falls back to a new NavigationModule.
     */
    public Builder navigationModule(NavigationModule navigationModule) {
      this.navigationModule = Preconditions.checkNotNull(navigationModule);
      return this;
    }

    /**
     * Required; build throws IllegalStateException without it.
     */
    public Builder retrofitModule(RetrofitModule retrofitModule) {
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Optional; build falls back to a new OkHttpClientModule.
     */
    public Builder okHttpClientModule(OkHttpClientModule okHttpClientModule) {
      this.okHttpClientModule = Preconditions.checkNotNull(okHttpClientModule);
      return this;
    }

    /**
     * Required; build throws when it is missing.
     */
    public Builder roomModule(RoomModule roomModule) {
      this.roomModule = Preconditions.checkNotNull(roomModule);
      return this;
    }

    /**
     * Required; build throws when it is missing.
     */
    public Builder billingModule(BillingModule billingModule) {
      this.billingModule = Preconditions.checkNotNull(billingModule);
      return this;
    }
  }
}
