/*
 * Hosts the training screen, a tabbed ViewPager of tutorial stages under the blue toolbar, run by
 * a Moxy TutorialPresenter. getInstance stores whether cosmetics was chosen, and init reads it
 * back to build the pager, while the tab colour follows init's own flag. The presenter calls back
 * through TutorialView to release the toolbar and report completion, and back presses go to it.
 */
package com.beldevia.cosmetics.ui.tutorial

import android.os.Build
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.common.Select
import com.beldevia.cosmetics.extension.putExtra
import com.beldevia.cosmetics.extension.vis
import com.beldevia.cosmetics.presentation.tutorial.TutorialPresenter
import com.beldevia.cosmetics.presentation.tutorial.TutorialView
import com.beldevia.cosmetics.ui.global.BlueToolbarFragment
import com.beldevia.cosmetics.ui.tutorial.adapter.TutorialPagerAdapter
import kotlinx.android.synthetic.main.fragment_tutorial.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TutorialFragment : BlueToolbarFragment(), TutorialView {

    companion object {
        private const val IS_SELECT_COSMETICS = "is_select_cosmetics"

        fun getInstance(select: Select): TutorialFragment {
            val fragment = TutorialFragment()
            // Only a boolean is stored: any Select other than COSMETICS becomes false.
            fragment.putExtra { putBoolean(IS_SELECT_COSMETICS, select == Select.COSMETICS) }
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: TutorialPresenter

    /**
     * Set by tutorialCompleted just before the options menu is rebuilt.
     */
    private var tutorialCompleted = false

    override val layoutRes = R.layout.fragment_tutorial

    @ProvidePresenter
    fun providePresenter() = App.appComponent.tutorialPresenter()

    override fun getToolbarBg(): Int = presenter.getToolbarColor()

    override fun init(isSelectCosmetic: Boolean) {
        // Without arguments this defaults to true; with arguments but no key, getBoolean gives
        // false.
        val isCosmetics = arguments?.getBoolean(IS_SELECT_COSMETICS) ?: true

        with(tabsViewPager) {
            adapter = TutorialPagerAdapter(childFragmentManager, isCosmetics)
        }
        // Needs the adapter assigned above so the tabs can be built from its pages; skipped when
        // tabs is null.
        tabs?.setupWithViewPager(tabsViewPager)
        tabs?.vis { true }
        toolbarTitle.setText(R.string.training)
        // getColor with a theme exists from API 23 (M), and older devices use the deprecated
        // one-argument form: accent for cosmetics, greenFood otherwise.
        tabs?.setBackgroundColor(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            resources.getColor(if (isSelectCosmetic) R.color.colorAccent else R.color.greenFood, null)
        else @Suppress("DEPRECATION") resources.getColor(if (isSelectCosmetic) R.color.colorAccent else R.color.greenFood))
    }

    override fun notifyToolbarAllowed() {
        toolbarCallback?.onToolbarAllowed(toolbar)
    }

    override fun tutorialCompleted(completed: Boolean) {
        tutorialCompleted = completed
        // Asks the activity to rebuild its options menu.
        activity?.invalidateOptionsMenu()
    }

    override fun onBackPressed() = presenter.onBackPressed()

}
