/*
 * Drives SplashActivity and MainActivity under Robolectric to check the launch flow. The splash
 * hands over to MainActivity, whose start-intent flag decides between the agreement screen and the
 * menu, and each menu row routes to its screen while setting the presenter's mode. The helpers
 * build the activity, read the fragment held in mainContainer, read the HTML a WebView was given
 * through its shadow, and wait for menu rows that are bound asynchronously. After each step that
 * posts work, such as a click, a back press or a navigator command, the main looper is idled so
 * that fragment transactions run before the asserts.
 */
package com.beldevia.cosmetics

import android.content.Intent
import android.os.Looper
import android.util.TypedValue
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.beldevia.cosmetics.model.data.storage.Prefs
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.presentation.launch.LaunchPresenter
import com.beldevia.cosmetics.presentation.launch.SelectTheme
import com.beldevia.cosmetics.presentation.menu.MenuItemInfo
import com.beldevia.cosmetics.ui.about.AboutFragment
import com.beldevia.cosmetics.ui.agreement.AgreementFragment
import com.beldevia.cosmetics.ui.global.dialogs.PromptDialog
import com.beldevia.cosmetics.ui.launch.MainActivity
import com.beldevia.cosmetics.ui.main.MainScreenFragment
import com.beldevia.cosmetics.ui.menu.MenuFragment
import com.beldevia.cosmetics.ui.splash.SplashActivity
import com.beldevia.cosmetics.ui.tutorial.TutorialFragment
import com.beldevia.presentation.navigation.DialogScopedAppNavigator
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.terrakok.cicerone.commands.BackTo
import ru.terrakok.cicerone.commands.Forward
import ru.terrakok.cicerone.android.support.SupportAppScreen

/** Jobs 1-5 and 17: start, launch, agreement, menu, about, feedback and back, from MainActivity on. */
@RunWith(RobolectricTestRunner::class)
class LaunchTest {

    /**
     * This is a getter, so it is read each time and always gives the application Robolectric set
     * up for the running test.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    @Test
    fun splashOpensMainActivityWithAgreementOnFirstRun() {
        // setup() runs create, start, resume and visible, so any work the splash starts on its own
        // is already under way here.
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // The splash's hand-over is polled rather than expected at once: every 50 ms the main
        // looper is idled and the shadow is asked for a started activity, for 15 s at most.
        val deadline = System.currentTimeMillis() + 15_000
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(splash).nextStartedActivity
        }
        // If nothing was started before the deadline, next is still null, and the !! makes the
        // test fail with a null pointer rather than a failed assert.
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        // The intent the splash started is passed to MainActivity unchanged, so its extras pick
        // the first screen, which on a first run is the agreement.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.mainContainer) is AgreementFragment)
    }

    @Test
    fun launchAfterAgreementOpensMenuWithModeThemeAndUnpaidFlag() {
        // The presenter routes before onResume sets the navigator: the command waits for it.
        val controller = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.getStartIntent(context, true)).create().start()
        // Idling after create and start lets the presenter issue its routing command. The empty
        // container then shows that the command is held, not applied.
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(screen(controller.get()))
        // Resuming sets the navigator, and the held command then opens the menu.
        val main = controller.resume().visible().get()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(main) is MenuFragment)

        val select = select(main)
        // The answer comes from another thread, so the test observer is polled until it has a
        // value. That value is false for the unpaid state the app starts in.
        val subscription = select.userHasSubscriptions().test()
        waitFor { subscription.valueCount() > 0 }
        subscription.assertValue(false)

        // Passing false switches the shared repository to food mode. The activity then recolours
        // its status bar asynchronously, so the colour is waited for.
        select.setSelectCosmetics(false)
        waitFor { main.window.statusBarColor == context.getColor(R.color.greenFood) }
        // With resolveRefs set to true, resolveAttribute follows the theme reference down to the
        // colour value in data, which must match the food green as well.
        val primary = TypedValue().also { main.theme.resolveAttribute(R.attr.colorPrimary, it, true) }
        assertEquals(context.getColor(R.color.greenFood), primary.data)
    }

    @Test
    fun acceptingAgreementStoresFlagAndOpensMenuWhereAgreementIsReadOnly() {
        // With the flag false the agreement screen comes first, and it shows its accept button.
        val main = launch(agreement = false)
        assertTrue(screen(main) is AgreementFragment)
        // page() returns the HTML last handed to the WebView, so this checks the agreement text
        // was loaded.
        assertTrue(page(main, R.id.vAgreementText).contains("Пользовательское соглашение"))
        val accept = main.findViewById<View>(R.id.acceptAgreement)
        assertEquals(View.VISIBLE, accept.visibility)

        // The click must both store the accepted flag in Prefs and route to the menu.
        accept.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(Prefs(context).agreementAccepted!!)
        assertTrue(screen(main) is MenuFragment)

        // When the agreement is opened from the menu, the same fragment hides its accept button,
        // so it can only be read.
        clickMenu(main, MenuItemInfo.AGREEMENT)
        assertTrue(screen(main) is AgreementFragment)
        assertEquals(View.GONE, main.findViewById<View>(R.id.acceptAgreement).visibility)
    }

    @Test
    fun menuShowsSixRowsAndEachClickSetsModeAndOpensItsScreen() {
        val main = launch(agreement = true)
        // Six adapter positions are compared, in order, with the MenuItemInfo values, so the two
        // lists match only if the enum has exactly six entries in row order.
        val rows = (0 until 6).map { menuRows(main).findViewHolderForAdapterPosition(it)!!.itemView }
        assertEquals(MenuItemInfo.values().map { context.getString(it.text) },
            rows.map { it.findViewById<TextView>(R.id.tvMenuTitle).text.toString() })
        assertEquals(MenuItemInfo.values().map { it.icon },
            rows.map { shadowOf(it.findViewById<ImageView>(R.id.ivMenuImage).drawable).createdFromResId })

        // Each triple is a menu item, the fragment class expected in mainContainer after its
        // click, and the mode the presenter must then report.
        val expected = listOf(
            Triple(MenuItemInfo.CHECK_FOOD, MainScreenFragment::class.java, SelectTheme.FOOD),
            Triple(MenuItemInfo.CHECK_COSMETICS, MainScreenFragment::class.java, SelectTheme.COSMETICS),
            Triple(MenuItemInfo.RULES_COSMETICS, TutorialFragment::class.java, SelectTheme.COSMETICS))
        for ((item, fragment, mode) in expected) {
            clickMenu(main, item)
            assertEquals(fragment, screen(main)!!.javaClass)
            assertEquals(mode, main.presenter.getSelect())
            // Going back returns to the menu, so the next item's row can be clicked.
            main.onBackPressed()
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun feedbackStartsMailChooserWithSubject() {
        val main = launch(agreement = true)
        clickMenu(main, MenuItemInfo.FEEDBACK)
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto", mail.data!!.scheme)
        assertEquals(context.getString(R.string.feedback_subject), mail.getStringExtra(Intent.EXTRA_SUBJECT))
        assertTrue(screen(main) is MenuFragment)
    }

    @Test
    fun aboutShowsAboutPage() {
        val main = launch(agreement = true)
        clickMenu(main, MenuItemInfo.ABOUT)
        assertTrue(screen(main) is AboutFragment)
        assertTrue(page(main, R.id.vContent).contains("Приложение помогает разобраться в составе"))
    }

    @Test
    fun backAndUpArrowPopScreensAndBackAtRootFinishes() {
        val main = launch(agreement = true)
        clickMenu(main, MenuItemInfo.ABOUT)
        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(main) is MenuFragment)

        clickMenu(main, MenuItemInfo.ABOUT)
        val toolbar = main.findViewById<Toolbar>(R.id.toolbar)
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.filterIsInstance<ImageButton>().single().performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen(main) is MenuFragment)
        assertFalse(main.isFinishing)

        main.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(main.isFinishing)
    }

    @Test
    fun backToAnOpenDialogDismissesOnlyTheDialogsAboveIt() {
        val main = launch(agreement = true)
        // The activity's kind of navigator; the app's router has no backTo of its own.
        val navigator = DialogScopedAppNavigator(main, R.id.mainContainer, scopeProvider = main)
        // Three Forward commands in one applyCommands call each open a dialog, found afterwards by
        // its key as the fragment tag.
        val keys = listOf("first", "second", "third")
        navigator.applyCommands(keys.map { Forward(DialogScreen(it)) }.toTypedArray())
        shadowOf(Looper.getMainLooper()).idle()
        // BackTo the second key must dismiss only the third dialog, leaving the first two open.
        navigator.applyCommands(arrayOf(BackTo(DialogScreen("second"))))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("first", "second"), keys.filter { main.supportFragmentManager.findFragmentByTag(it) != null })
        // The dialogs never replace the fragment in mainContainer, so the menu stays under them.
        assertTrue(screen(main) is MenuFragment)
    }

    /** A screen shown as a dialog, which none of the app's screens is yet. */
    private class DialogScreen(private val key: String) : SupportAppScreen() {
        /**
         * The key serves as the screen key for the navigator, and the test looks the dialog up by
         * that same string as its tag.
         */
        override fun getScreenKey() = key
        /**
         * A new PromptDialog is built for each call, so every Forward gets its own instance.
         */
        override fun getFragment(): Fragment = PromptDialog.newInstance(key, "OK")
    }

    /**
     * setup() runs the whole lifecycle up to visible, and the idle lets the first routing command
     * run before the caller looks at the screen.
     */
    private fun launch(agreement: Boolean): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.getStartIntent(context, agreement)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    /**
     * Null while mainContainer holds no fragment.
     */
    private fun screen(main: MainActivity): Fragment? = main.supportFragmentManager.findFragmentById(R.id.mainContainer)

    private fun page(main: MainActivity, webView: Int): String =
        shadowOf(main.findViewById<WebView>(webView)).lastLoadDataWithBaseURL.data

    /**
     * The last menu position must have a view holder before this returns, so every row is bound
     * before any row is clicked.
     */
    private fun menuRows(main: MainActivity): RecyclerView {
        val rows = main.findViewById<RecyclerView>(R.id.rvMenu)
        waitFor { rows.findViewHolderForAdapterPosition(MenuItemInfo.values().size - 1) != null }
        return rows
    }

    private fun clickMenu(main: MainActivity, item: MenuItemInfo) {
        // The item's ordinal is used as the adapter position, which holds because the menu lists
        // the enum in declaration order, as the six-row test checks.
        menuRows(main).findViewHolderForAdapterPosition(item.ordinal)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The launch presenter's SelectRepository: the one the app graph shares. */
    private fun select(main: MainActivity): SelectRepository =
        LaunchPresenter::class.java.getDeclaredField("select").apply { isAccessible = true }.get(main.presenter) as SelectRepository
}
