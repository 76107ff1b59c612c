/*
 * Root Dagger graph for the application, built once in App from six modules. Its provision methods
 * expose shared objects, DAOs and every presenter. Components that depend on it, such as
 * FragmentComponent, can see only what these methods expose. The inject methods fill the @Inject
 * members of objects that Dagger does not construct itself, namely two activities and a worker.
 */
package com.beldevia.cosmetics.di.components

import android.content.Context
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.condition.ConditionPresenter
import com.beldevia.cosmetics.di.modules.AppModule
import com.beldevia.cosmetics.di.modules.BillingModule
import com.beldevia.cosmetics.di.modules.NavigationModule
import com.beldevia.cosmetics.di.modules.RetrofitModule
import com.beldevia.cosmetics.di.modules.RoomModule
import com.beldevia.cosmetics.di.modules.SystemModule
import com.beldevia.cosmetics.entity.app.billing.AcknowledgePurchaseWorker
import com.beldevia.cosmetics.entity.db.substance.SubstanceCategoryDao
import com.beldevia.cosmetics.entity.db.substance.SubstanceDao
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.model.system.ResourceManager
import com.beldevia.cosmetics.presentation.about.AboutPresenter
import com.beldevia.cosmetics.presentation.agreement.AgreementPresenter
import com.beldevia.cosmetics.presentation.feedback.FeedbackPresenter
import com.beldevia.cosmetics.presentation.global.BackController
import com.beldevia.cosmetics.presentation.launch.LaunchPresenter
import com.beldevia.cosmetics.presentation.main.MainScreenPresenter
import com.beldevia.cosmetics.presentation.menu.MenuPresenter
import com.beldevia.cosmetics.presentation.politic.PoliticPresenter
import com.beldevia.cosmetics.presentation.recognizing.RecognizingPresenter
import com.beldevia.cosmetics.presentation.recognizing.results.RecognizingResultsPresenter
import com.beldevia.cosmetics.presentation.splash.SplashPresenter
import com.beldevia.cosmetics.presentation.subscription.SubscriptionPresenter
import com.beldevia.cosmetics.presentation.substance.info.SubstanceInfoPresenter
import com.beldevia.cosmetics.presentation.substance.search.SubstanceSearchPresenter
import com.beldevia.cosmetics.presentation.tutorial.TutorialPresenter
import com.beldevia.cosmetics.presentation.tutorial.scanning.ScanningTutorialPresenter
import com.beldevia.cosmetics.presentation.tutorial.transcript.TranscriptTutorialPresenter
import com.beldevia.cosmetics.ui.launch.MainActivity
import com.beldevia.cosmetics.ui.splash.SplashActivity
import dagger.Component
import ru.terrakok.cicerone.Router
import javax.inject.Singleton

@Singleton
@Component(
    modules = [
        AppModule::class,
        SystemModule::class,
        NavigationModule::class,
        RetrofitModule::class,
        RoomModule::class,
        BillingModule::class
    ]
)
interface AppComponent {
    /**
     * Provision methods serve as the public surface of the graph. A binding from a module that is
     * not listed here stays invisible to dependent components.
     */
    fun application(): App
    fun context(): Context
    fun router(): Router
    fun resourceManager(): ResourceManager
    fun schedulers(): AppSchedulers
    fun backController(): BackController

    /**
     * The DAOs are exposed directly, so a dependent component can inject them without seeing
     * RoomModule.
     */
    fun substanceDao(): SubstanceDao
    fun substanceCategoryDao(): SubstanceCategoryDao

    fun splashPresenter(): SplashPresenter
    fun tutorialPresenter(): TutorialPresenter
    fun transcriptTrainingPresenter(): TranscriptTutorialPresenter
    fun photographyTrainingPresenter(): ScanningTutorialPresenter
    fun launchPresenter(): LaunchPresenter
    fun substanceSearchPresenter(): SubstanceSearchPresenter
    fun substanceInfoPresenter(): SubstanceInfoPresenter
    fun mainScreenPresenter(): MainScreenPresenter
    fun menuPresenter(): MenuPresenter
    fun subscriptionPresenter(): SubscriptionPresenter
    fun feedbackPresenter(): FeedbackPresenter
    fun politicPresenter(): PoliticPresenter
    fun aboutPresenter(): AboutPresenter
    fun agreementPresenter(): AgreementPresenter
    fun conditionPresenter(): ConditionPresenter
    fun recognizingPresenter(): RecognizingPresenter
    /**
     * This method and recognizingPresenter both resolve through the same RecognizingPresenter
     * binding.
     */
    fun scanPresenter(): RecognizingPresenter
    fun recognizingResultsPresenter(): RecognizingResultsPresenter

    fun inject(activity: SplashActivity)
    fun inject(activity: MainActivity)
    fun inject(worker: AcknowledgePurchaseWorker)
}
