/*
 * A Moxy view for the recognize tutorial. On creation it reads the cosmetics flag from its
 * arguments and asks the presenter for stages. The presenter answers through initTrainingStages,
 * which fills a FastAdapter that the view attaches to a ViewPager2, one page per stage. Back
 * presses go to the presenter.
 */
package com.beldevia.cosmetics.ui.tutorial.recognize

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.extension.putExtra
import com.beldevia.cosmetics.model.data.tutorial.TutorialStage
import com.beldevia.cosmetics.presentation.tutorial.scanning.ScanningTutorialPresenter
import com.beldevia.cosmetics.presentation.tutorial.scanning.ScanningTutorialView
import com.beldevia.cosmetics.ui.global.BaseFragment
import com.beldevia.cosmetics.ui.tutorial.adapter.TutorialItem

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RecognizeTutorialFragment : BaseFragment(), ScanningTutorialView {

	companion object {
		private const val IS_SELECT_COSMETICS = "is_select_cosmetics"

		/**
		 * The flag is stored in the arguments so a recreated fragment reads the same value.
		 */
		fun getInstance(select: Boolean) = RecognizeTutorialFragment().putExtra {
			putBoolean(IS_SELECT_COSMETICS, select)
		}
	}

	@InjectPresenter
	lateinit var presenter: ScanningTutorialPresenter

	override val layoutRes = R.layout.fragment_scanning_tutorial

	/**
	 * The adapters live as long as the fragment, so stages delivered before the view exists are
	 * kept and shown once attached.
	 */
	private val itemAdapter = ItemAdapter<TutorialItem>()
	private val adapterFast = FastAdapter.with(itemAdapter)

	@ProvidePresenter
	fun providePresenter() = App.appComponent.photographyTrainingPresenter()

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// The fallback of true applies only when arguments are null; a bundle without the key
		// yields false.
		val isSelectCosmetics: Boolean = arguments?.getBoolean(IS_SELECT_COSMETICS) ?: true
		// Stages are requested before any view exists; the result waits in itemAdapter until
		// onViewCreated.
		presenter.initViewStages(isSelectCosmetics)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<ViewPager2>(R.id.viewPagerTutorial).adapter = adapterFast
	}

	override fun initTrainingStages(trainingStages: List<TutorialStage>) {
		// Replaces every current page with the new stages, in list order.
		itemAdapter.setNewList(trainingStages.map { TutorialItem(it) })
	}

	/**
	 * The presenter decides what back does here.
	 */
	override fun onBackPressed() {
		presenter.onBackPressed()
	}

}
