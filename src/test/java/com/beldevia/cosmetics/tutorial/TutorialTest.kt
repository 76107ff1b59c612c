package com.beldevia.cosmetics.tutorial

import android.graphics.drawable.ColorDrawable
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.model.data.storage.Prefs
import com.beldevia.cosmetics.presentation.menu.MenuItemInfo
import com.beldevia.cosmetics.waitFor
import com.beldevia.cosmetics.ui.launch.MainActivity
import com.beldevia.cosmetics.ui.tutorial.TutorialFragment
import com.beldevia.cosmetics.ui.tutorial.recognize.RecognizeTutorialFragment
import com.beldevia.cosmetics.ui.tutorial.transcript.TranscriptTutorialFragment
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TutorialTest {

    private fun ViewPager2.page(): View? = (getChildAt(0) as RecyclerView).getChildAt(0)

    @Test
    fun trainingOpensTutorialTabsWithTheirStagesAndStoresCompletion() {
        val context = RuntimeEnvironment.getApplication()
        assertEquals(false, Prefs(context).tutorialCompleted)
        val activity = Robolectric.buildActivity(MainActivity::class.java,
            MainActivity.getStartIntent(context, true)).setup().get()
        val menu = { activity.findViewById<RecyclerView>(R.id.rvMenu) }
        waitFor { menu()?.findViewHolderForAdapterPosition(MenuItemInfo.RULES_COSMETICS.ordinal) != null }
        menu().findViewHolderForAdapterPosition(MenuItemInfo.RULES_COSMETICS.ordinal)!!.itemView.performClick()
        waitFor { activity.supportFragmentManager.findFragmentById(R.id.mainContainer) is TutorialFragment }
        val tutorial = activity.supportFragmentManager.findFragmentById(R.id.mainContainer) as TutorialFragment

        assertEquals(activity.getString(R.string.training), activity.findViewById<TextView>(R.id.toolbarTitle).text)
        val tabs = activity.findViewById<TabLayout>(R.id.tabs)
        assertEquals(View.VISIBLE, tabs.visibility)
        assertEquals(listOf("Сканирование", "Результаты"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text })
        assertEquals(ContextCompat.getColor(activity, R.color.colorAccent), (tabs.background as ColorDrawable).color)

        val pages = tutorial.childFragmentManager.fragments
        val scanning = pages.filterIsInstance<RecognizeTutorialFragment>().single().requireView()
        val results = pages.filterIsInstance<TranscriptTutorialFragment>().single().requireView()
        for ((tab, count) in listOf(scanning to 3, results to 5)) {
            val pager = tab.findViewById<ViewPager2>(R.id.viewPagerTutorial)
            waitFor { pager.adapter?.itemCount == count && pager.page() != null }
            val stage = pager.page()!!
            assertEquals("1 из $count", stage.findViewById<TextView>(R.id.stageIndicator).text)
            assertNotNull(stage.findViewById<ImageView>(R.id.stagePhoto).drawable)
            val html = shadowOf(stage.findViewById<WebView>(R.id.description)).lastLoadDataWithBaseURL
            assertEquals("file:///android_asset/", html.baseUrl)
            // The images the text names are in the assets
            Regex("src=\"([^\"]+)\"").findAll(html.data).forEach { activity.assets.open(it.groupValues[1]).close() }
        }
        assertEquals(true, Prefs(context).tutorialCompleted)
    }
}
