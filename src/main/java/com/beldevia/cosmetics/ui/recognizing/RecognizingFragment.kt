/*
 * Shows the photo stored in ScanPhoto.file and a recognize button that sends the URI argument from
 * newInstance to RecognizingPresenter.scanPhoto. The toolbar and button colours both follow
 * presenter.isSelectCosmetics(), and notifyToolbarAllowed passes the screen's toolbar to the host
 * callback.
 */
package com.beldevia.cosmetics.ui.recognizing

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.model.scan.ScanPhoto
import com.beldevia.cosmetics.presentation.recognizing.RecognizingPresenter
import com.beldevia.cosmetics.presentation.recognizing.RecognizingView
import com.beldevia.cosmetics.ui.global.BlueToolbarFragment
import com.beldevia.cosmetics.utils.PictureUtils
import kotlinx.android.synthetic.main.fragment_scan.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class RecognizingFragment : BlueToolbarFragment(), RecognizingView {

    companion object {
        private const val ARG_PHOTO_URI = "photo_uri"

        /**
         * Keeps the URI in arguments so it survives fragment re-creation; onViewCreated reads it
         * back.
         */
        fun newInstance(photoUri: String): RecognizingFragment {
            val fragment = RecognizingFragment()
            val args = Bundle()
            args.putString(ARG_PHOTO_URI, photoUri)
            fragment.arguments = args
            return fragment
        }
    }

    @InjectPresenter
    lateinit var presenter: RecognizingPresenter
    override val layoutRes = R.layout.fragment_scan

    @ProvidePresenter
    fun providePresenter(): RecognizingPresenter = App.appComponent.scanPresenter()

    /**
     * Reads the presenter, so it must not run before Moxy has assigned it.
     */
    override fun getToolbarBg() = if (presenter.isSelectCosmetics()) R.color.colorPrimaryDark else R.color.greenFood

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView()) {
            val photoUri = Uri.parse(arguments?.getString(ARG_PHOTO_URI))
            // ScanPhoto.file must be set before this view is created, because the !! throws
            // otherwise; the image shown comes from that file, not from the URI argument.
            val bitmap = PictureUtils.getBitmap(ScanPhoto.file!!, 1000, 1000)
            photo.setImageBitmap(bitmap)
            recognize.setBackgroundColor(
                    resources.getColor(if (presenter.isSelectCosmetics()) R.color.colorAccent else R.color.greenFood)
            )

            recognize.setOnClickListener { presenter.scanPhoto(photoUri.toString()) }
        }
    }

    override fun notifyToolbarAllowed() {
        // Does nothing when toolbarCallback is null; requireView throws if the view has not been
        // created.
        toolbarCallback?.onToolbarAllowed(requireView().findViewById<Toolbar>(R.id.toolbar))
    }

}
