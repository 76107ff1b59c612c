/*
 * Shows the result of recognizing a scanned photo. While the presenter scans, an animated row of
 * dots runs. When results arrive, the progress view is hidden and either a list of found
 * substances or a no-results panel appears. The presenter drives the screen through the
 * RecognizingResultsView calls, and user actions (manual search, tapping a substance, back) are
 * passed straight to it. Colours, texts and images switch between a cosmetics variant and a food
 * variant, depending on the presenter's selection.
 */
package com.beldevia.cosmetics.ui.recognizing.results

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.model.scan.ScanPhoto
import com.beldevia.cosmetics.presentation.recognizing.results.RecognizingResultsPresenter
import com.beldevia.cosmetics.presentation.recognizing.results.RecognizingResultsView
import com.beldevia.cosmetics.ui.global.BlueToolbarFragment
import com.beldevia.cosmetics.ui.global.ItemClickSupport
import com.beldevia.cosmetics.ui.recognizing.results.adapters.RecognizingResultsAdapter
import com.beldevia.cosmetics.ui.recognizing.results.anim.TextAnimator
import com.beldevia.cosmetics.utils.PictureUtils

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RecognizingResultsFragment : BlueToolbarFragment(), RecognizingResultsView {
    companion object {
        private const val ARG_PHOTO_URI = "photo_uri"

        /**
         * The photo URI is stored as a string argument so that it survives fragment recreation,
         * and onViewCreated parses it back into photo.
         */
        fun newInstance(photoUri: String) = RecognizingResultsFragment().apply {
            arguments = Bundle().apply { putString(ARG_PHOTO_URI, photoUri) }
        }
    }

    @InjectPresenter
    lateinit var presenter: RecognizingResultsPresenter

    @ProvidePresenter
    fun providePresenter() = App.appComponent.recognizingResultsPresenter()

    /**
     * This reads the presenter, so it can run only after Moxy has injected it. Cosmetics gets the
     * dark primary colour and anything else gets the food green.
     */
    override fun getToolbarBg(): Int {
        val isCosmetics = presenter.isSelectCosmetics()
        return if (isCosmetics) R.color.colorPrimaryDark
        else R.color.greenFood
    }

    override val layoutRes = R.layout.fragment_scan_results

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        photo = Uri.parse(arguments?.getString(ARG_PHOTO_URI))
        view.findViewById<LinearLayout>(R.id.inputSubstance).setOnClickListener {
            presenter.openManualSearch()
        }
    }

    /**
     * This is set in onViewCreated from the argument, and because it is lateinit, reading it
     * earlier throws.
     */
    lateinit var photo: Uri
    lateinit var textAnimator: TextAnimator

    override fun notifyToolbarAllowed() {
        toolbarCallback?.onToolbarAllowed(requireView().findViewById(R.id.toolbar))
    }

    override fun startAnimation() {
        // The frames grow from zero to three dots, and they are shown in turn on the dots view.
        val list = listOf("", ".", "..", "...")
        // A running animation is stopped first, so its timer does not go on with the old view.
        if (::textAnimator.isInitialized) textAnimator.stop()
        textAnimator =
            TextAnimator(requireView().findViewById(R.id.dots), list, 500L, 500L)
        textAnimator.anim()
    }

    /**
     * Switches the no-results panel and the progress image between the cosmetics and food
     * variants, and shows the woman image only for cosmetics.
     */
    override fun setSelect(isSelectCosmetic: Boolean) {
        val container = requireView().findViewById<View>(R.id.scanNoResultsContainer)
        val color = container.resources.getColor(
            if (isSelectCosmetic) R.color.colorAccent else
                R.color.greenFood
        )
        container.findViewById<TextView>(R.id.title).setText(
            if (isSelectCosmetic) R.string.scan_no_results_title else
                R.string.scan_no_results_title_food
        )
        container.findViewById<TextView>(R.id.title).setTextColor(color)
        container.findViewById<LinearLayout>(R.id.inputSubstance).setBackgroundColor(color)
        container.findViewById<ImageView>(R.id.womanImage).visibility =
            if (isSelectCosmetic) View.VISIBLE else View.GONE
        requireView().findViewById<ImageView>(R.id.progressImage)
            .setImageResource(
                if (isSelectCosmetic) R.drawable.clock else R.drawable
                    .clock_food
            )

        container.findViewById<TextView>(R.id.itIsGood).setText(
            if (isSelectCosmetic) R.string.scan_no_results_description else
                R.string.scan_no_results_description_food
        )
    }


    override fun stopAnimation() {
        // This must follow startAnimation, because if textAnimator was never assigned, the
        // lateinit access throws.
        textAnimator.stop()
    }


    override fun scanPhoto() {
        presenter.scanPhoto()
    }

    override fun showScanResults(scanResults: List<SubstanceCommon>) {
        // The progress container is hidden in both outcomes, and an empty list reveals only the
        // no-results panel.
        requireView().findViewById<View>(R.id.scanProgressContainer).visibility = View.GONE
        if (scanResults.isEmpty()) {
            requireView().findViewById<View>(R.id.scanNoResultsContainer).visibility = View.VISIBLE
        } else {
            requireView().findViewById<View>(R.id.scanResultsContainer).visibility = View.VISIBLE

            val scanPhoto = requireView()
                .findViewById<View>(R.id.scanResultsContainer)
                .findViewById<ImageView>(R.id.scanPhoto)
            val scanResultList = requireView()
                .findViewById<View>(R.id.scanResultsContainer)
                .findViewById<RecyclerView>(R.id.scanResultList)

            // ScanPhoto.file must already hold the scanned file or the !! throws, and the bitmap
            // is requested with 1000 and 1000 as its size arguments.
            scanPhoto.setImageBitmap(PictureUtils.getBitmap(ScanPhoto.file!!, 1000, 1000))

            // A fresh adapter and layout manager are attached on every call, so a later result
            // replaces the earlier list instead of adding to it.
            val adapter = RecognizingResultsAdapter()

            val layoutManager = LinearLayoutManager(context)

            scanResultList.layoutManager = layoutManager
            scanResultList.adapter = adapter
            adapter.load(scanResults)

            // The position indexes scanResults directly, which matches the rows because the
            // adapter was loaded with this same list.
            ItemClickSupport.addTo(scanResultList).setOnItemClickListener { _, position, _ ->
                presenter.onSubstanceClicked(scanResults[position])
            }
        }
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

}
