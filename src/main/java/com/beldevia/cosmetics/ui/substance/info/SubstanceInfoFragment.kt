/*
 * Shows one SubstanceCommon taken from the fragment arguments: category sign and name, display
 * name, optional source links and description. A Moxy SubstanceInfoPresenter decides whether the
 * category color is applied. Build the fragment with newInstance, because onCreate reads the
 * substance from the Serializable argument stored under ARG_SUBSTANCE, and init needs it to be
 * set.
 */
package com.beldevia.cosmetics.ui.substance.info

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView

import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.extension.extractLinks
import com.beldevia.cosmetics.extension.makeLinks
import com.beldevia.cosmetics.extension.openWebUri
import com.beldevia.cosmetics.extension.vis
import com.beldevia.cosmetics.presentation.substance.info.SubstanceInfoPresenter
import com.beldevia.cosmetics.presentation.substance.info.SubstanceInfoView
import com.beldevia.cosmetics.ui.global.ToolbarFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SubstanceInfoFragment : ToolbarFragment(), SubstanceInfoView {

    override val layoutRes = R.layout.fragment_substance_info

    @InjectPresenter
    lateinit var presenter: SubstanceInfoPresenter

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var substance: SubstanceCommon

    @ProvidePresenter
    fun providePresenter() = App.appComponent.substanceInfoPresenter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If arguments are missing or have no entry under ARG_SUBSTANCE, null is cast to a
        // non-null type and a NullPointerException is thrown.
        substance = arguments?.getSerializable(ARG_SUBSTANCE) as SubstanceCommon
    }

    /**
     * Fills the views from substance, so both the view and onCreate must already exist and have
     * run.
     */
    override fun init() {
        // Without a category the sign has no background and the group name falls back below.
        requireView().findViewById<View>(R.id.groupSign)
            .setBackgroundResource(substance.category?.signResource ?: 0)

        requireView().findViewById<TextView>(R.id.groupName).apply {
            setText(substance.category?.stringRes ?: R.string.cosmetics_category_else)
            // The category color is applied only when the presenter reports selected cosmetics
            // and the substance has a category.
            if (presenter.isSelectCosmetics() && substance.category != null) {
                // The null check in the condition above keeps the !! from throwing.
                setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        substance.category!!.stringColorRes
                    )
                )
            }
        }

        requireView().findViewById<TextView>(R.id.substanceName).apply {
            // foundBy takes priority when it is present: foundBy "X" with name "Y" shows "X", and
            // a null foundBy shows "Y".
            text = substance.foundBy ?: substance.name
        }

        // The title and link views are switched on with vis only when sourceLink is non-null;
        // otherwise they keep the visibility set in the layout.
        substance.sourceLink?.let {
            requireView().findViewById<TextView>(R.id.linksTitle).vis { true }
            val links = substance.sourceLink?.extractLinks()
            requireView().findViewById<TextView>(R.id.sourceLink).apply {
                // The whole source string is displayed, and a link handled through makeLinks is
                // parsed into a Uri and opened with openWebUri.
                text = substance.sourceLink
                makeLinks(links) { link ->
                    this@SubstanceInfoFragment.openWebUri(Uri.parse(link))
                }
                vis { true }
            }
        }

        requireView().findViewById<TextView>(R.id.substanceDescription).text =
            substance.description
    }

    override fun notifyToolbarAllowed() {
        toolbarCallback?.onToolbarAllowed(requireView().findViewById(R.id.toolbar))
    }

    // Scrolls the content back to the top after the next layout pass
    override fun scrollToStart() {
        requireView().findViewById<ConstraintLayout>(R.id.rootContainer)?.viewTreeObserver?.addOnGlobalLayoutListener(
            object :
                ViewTreeObserver.OnGlobalLayoutListener {
                // Runs on the first layout pass after registration and then unregisters itself, so
                // each scrollToStart call scrolls only once; if the view is gone by then, the ?.
                // calls skip both steps.
                override fun onGlobalLayout() {
                    this@SubstanceInfoFragment.view?.findViewById<NestedScrollView>(
                        R.id.scrollContainer
                    )?.smoothScrollTo(0, 0)
                    this@SubstanceInfoFragment.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                }
            })
    }

    companion object {
        /**
         * The same key is used when newInstance writes the argument and when onCreate reads it
         * back.
         */
        const val ARG_SUBSTANCE = "substance"

        fun newInstance(substance: SubstanceCommon): SubstanceInfoFragment {
            return SubstanceInfoFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(ARG_SUBSTANCE, substance)
                }
            }
        }
    }

}
