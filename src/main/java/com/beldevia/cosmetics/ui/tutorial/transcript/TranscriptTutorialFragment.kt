/*
 * A Moxy view for the transcript tutorial, following the same flow as the recognize screen. It
 * reads the cosmetics flag from its arguments, has its presenter build the stages in onCreate and
 * receives them in initTrainingStages. Each stage becomes a TutorialItem page in a ViewPager2
 * through a FastAdapter. Back presses are not overridden here.
 */
package com.beldevia.cosmetics.ui.tutorial.transcript

import android.os.Bundle
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.extension.putExtra
import com.beldevia.cosmetics.model.data.tutorial.TutorialStage
import com.beldevia.cosmetics.presentation.tutorial.transcript.TranscriptTutorialPresenter
import com.beldevia.cosmetics.presentation.tutorial.transcript.TranscriptTutorialView
import com.beldevia.cosmetics.ui.global.BaseFragment
import com.beldevia.cosmetics.ui.tutorial.adapter.TutorialItem

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class TranscriptTutorialFragment : BaseFragment(), TranscriptTutorialView {

	companion object {
		private const val IS_SELECT_COSMETICS = "is_select_cosmetics"

		/**
		 * The flag travels in the arguments, so recreation keeps it.
		 */
		fun getInstance(select: Boolean) = TranscriptTutorialFragment().putExtra {
			putBoolean(IS_SELECT_COSMETICS, select)
		}
	}

	@InjectPresenter
	lateinit var presenter: TranscriptTutorialPresenter

	override val layoutRes = R.layout.fragment_transcript_tutorial

	/**
	 * The adapters are created with the fragment and hold items until the view attaches them.
	 */
	private val itemAdapter = ItemAdapter<TutorialItem>()
	private val adapterFast = FastAdapter.with(itemAdapter)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// A null bundle defaults to true, while a missing key returns false.
		val isSelectCosmetics: Boolean = arguments?.getBoolean(IS_SELECT_COSMETICS) ?: true
		presenter.initViewStages(isSelectCosmetics)
	}

	/**
	 * Moxy uses this factory instead of building the presenter itself.
	 */
	@ProvidePresenter
	fun providePresenter() = App.appComponent.transcriptTrainingPresenter()

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		requireView().findViewById<ViewPager2>(R.id.viewPagerTutorial).adapter = adapterFast
	}

	override fun initTrainingStages(trainingStages: List<TutorialStage>) {
		// Any earlier stages are replaced rather than appended.
		itemAdapter.setNewList(trainingStages.map { TutorialItem(it) })
	}
}
