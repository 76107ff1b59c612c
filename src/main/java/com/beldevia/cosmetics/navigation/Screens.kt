/*
 * Maps each navigable destination to a Cicerone screen object whose getFragment builds the
 * matching fragment. Screens that carry data keep it in a val and pass it to the fragment's
 * factory method when getFragment runs. Every screen extends BaseAppScreen, which adds
 * Serializable to SupportAppScreen so each screen instance can be serialized as a whole.
 */
package com.beldevia.cosmetics.navigation

import androidx.fragment.app.Fragment

import com.beldevia.cosmetics.entity.app.common.Select
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.ui.about.AboutFragment
import com.beldevia.cosmetics.ui.agreement.AgreementFragment
import com.beldevia.cosmetics.ui.main.MainScreenFragment
import com.beldevia.cosmetics.ui.menu.MenuFragment
import com.beldevia.cosmetics.ui.recognizing.RecognizingFragment
import com.beldevia.cosmetics.ui.recognizing.results.RecognizingResultsFragment
import com.beldevia.cosmetics.ui.subscription.SubscriptionFragment
import com.beldevia.cosmetics.ui.subscription.condition.ConditionFragment
import com.beldevia.cosmetics.ui.subscription.politic.PoliticFragment
import com.beldevia.cosmetics.ui.substance.info.SubstanceInfoFragment
import com.beldevia.cosmetics.ui.substance.search.SubstanceSearchFragment
import com.beldevia.cosmetics.ui.tutorial.TutorialFragment
import com.beldevia.cosmetics.ui.tutorial.recognize.RecognizeTutorialFragment
import com.beldevia.cosmetics.ui.tutorial.transcript.TranscriptTutorialFragment

import java.io.Serializable

import ru.terrakok.cicerone.android.support.SupportAppScreen

object Screens {
    /**
     * Java serialization also requires every field a subclass holds, such as Select or
     * SubstanceCommon, to be serializable, or writing that screen fails at runtime.
     */
    open class BaseAppScreen : SupportAppScreen(), Serializable

    class Menu : BaseAppScreen() {
        /**
         * Screens without arguments build a fresh fragment with the no-argument constructor on
         * each getFragment call.
         */
        override fun getFragment(): Fragment = MenuFragment()
    }

    class Recognizing(val photoUrl: String) : BaseAppScreen() {
        /**
         * The photo string is forwarded unchanged, so any empty or malformed value reaches the
         * fragment as is.
         */
        override fun getFragment(): Fragment = RecognizingFragment.newInstance(photoUrl)
    }

    class Politic : BaseAppScreen() {
        override fun getFragment(): Fragment = PoliticFragment()
    }

    class Condition : BaseAppScreen() {
        override fun getFragment(): Fragment = ConditionFragment()
    }

    class About : BaseAppScreen() {
        override fun getFragment(): Fragment = AboutFragment()
    }

    class ScanResult(val photoUri: String) : BaseAppScreen() {
        override fun getFragment(): Fragment = RecognizingResultsFragment.newInstance(photoUri)
    }

    class SubstanceSearch : BaseAppScreen() {
        override fun getFragment(): Fragment = SubstanceSearchFragment()
    }

    class Main : BaseAppScreen() {
        /**
         * Unlike the other parameterless screens, this one goes through
         * MainScreenFragment.getInstance rather than the constructor.
         */
        override fun getFragment(): Fragment = MainScreenFragment.getInstance()
    }

    class TutorialTranscript : BaseAppScreen() {
        override fun getFragment(): Fragment = TranscriptTutorialFragment()
    }

    class TutorialPhotography : BaseAppScreen() {
        override fun getFragment(): Fragment = RecognizeTutorialFragment()
    }

    class Tutorial(val select: Select) : BaseAppScreen() {
        override fun getFragment(): Fragment = TutorialFragment.getInstance(select)
    }

    class Agreement : BaseAppScreen() {
        override fun getFragment(): Fragment = AgreementFragment()
    }

    /**
     * The val holds a reference to the caller's map, so entries changed after construction are
     * what the fragment factory receives.
     */
    class Subscription(val data: HashMap<String, String>) : BaseAppScreen() {
        override fun getFragment(): Fragment = SubscriptionFragment.newInstance(data)
    }

    /**
     * The substance object is kept by reference and handed to the fragment only when getFragment
     * is called.
     */
    class SubstanceInfo(val substance: SubstanceCommon) : BaseAppScreen() {
        override fun getFragment(): Fragment = SubstanceInfoFragment.newInstance(substance)
    }
}
