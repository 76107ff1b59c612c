/*
 * Shows the subscription purchase screen. At creation it asks the presenter for subscriptions, and
 * the presenter answers through init with a map from product id to display text. init labels the
 * yearly and monthly buttons from that map and stores each id in its button's tag. A click passes
 * that tag to buySubscription, so the purchase uses whatever id init stored. Other controls open
 * the policy and conditions through the presenter or the store's subscription management page, and
 * the presenter can show a message dialog.
 */
package com.beldevia.cosmetics.ui.subscription

import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import com.google.android.material.button.MaterialButton
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.extension.openWebUri
import com.beldevia.cosmetics.presentation.subscription.SubscriptionPresenter
import com.beldevia.cosmetics.presentation.subscription.SubscriptionView
import com.beldevia.cosmetics.ui.global.ToolbarFragment
import com.beldevia.cosmetics.ui.global.dialogs.AlertDialog

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SubscriptionFragment : ToolbarFragment(), SubscriptionView {

    @InjectPresenter
    lateinit var presenter: SubscriptionPresenter

    @ProvidePresenter
    fun providePresenter(): SubscriptionPresenter = App.appComponent.subscriptionPresenter()

    override val layoutRes: Int = R.layout.fragment_subscription


    companion object {

        private const val ARG_SUBSCRIPTION = "subscriptions"

        /**
         * The map is saved in the arguments bundle as a Serializable, so it is kept with the
         * fragment's arguments when the fragment is recreated.
         */
        fun newInstance(hashMap: HashMap<String, String>): SubscriptionFragment {
            val fragment = SubscriptionFragment()
            val args = Bundle()
            args.putSerializable(ARG_SUBSCRIPTION, hashMap)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // init calls requireView, so the presenter's reply to this request must arrive after the
        // view exists.
        presenter.setSubscriptions()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupListeners()
        // Characters 82 to 127 of subscription_term are made bold. The string must have at least
        // 127 characters in every translation, or setSpan throws.
        val spannableString = SpannableString(getString(R.string.subscription_term))
        spannableString.setSpan(
                StyleSpan(Typeface.BOLD),
                82,
                127, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        view.findViewById<TextView>(R.id.textView2).text = spannableString
    }

    override fun notifyToolbarAllowed() {
        // The toolbar is passed to the host through toolbarCallback; if no callback is set,
        // nothing happens.
        toolbarCallback?.onToolbarAllowed(requireView().findViewById<Toolbar>(R.id.toolbar))
    }

    override fun init(items: Map<String, String>) {
        for (item in items) {
            // Only these two product ids are handled. Any other key is ignored, and a button whose
            // key is missing keeps its layout text and has no tag.
            when (item.key) {
                "com.beldevia.cosmetics.year" -> {
                    // The id's value is formatted into the yearly label, then the last 14
                    // characters are set to 11dp (the true flag means dip). The label must be at
                    // least 14 characters long, or the span start is negative and setSpan throws.
                    val spannableString = SpannableString(getString(R.string.subscription_year, item.value))
                    // Smaller text for the last 14 characters of the label
                    spannableString.setSpan(
                            AbsoluteSizeSpan(11, true),
                            spannableString.length - 14,
                            spannableString.length,
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    requireView().findViewById<MaterialButton>(R.id.btn_year).text = spannableString
                    requireView().findViewById<MaterialButton>(R.id.btn_year).tag = item.key
                }
                "com.beldevia.cosmetics.paid_features.subscriptions.camera_and_gallery" -> {
                    requireView().findViewById<MaterialButton>(R.id.btn_month).text =
                            getString(R.string.subscription_month, item.value)
                    requireView().findViewById<MaterialButton>(R.id.btn_month).tag = item.key
                }
            }
        }
    }

    override fun showAlertDialog(message: String, buttonText: String) {
        // The dialog is shown with the child fragment manager under AlertDialog.TAG.
        AlertDialog.newInstance(message, buttonText).show(childFragmentManager, AlertDialog.TAG)
    }

    private fun setupListeners() {
        // The tag is read when the button is clicked, so it carries the id from the latest init.
        // If init never set a tag, toString on null yields the string "null". The host activity
        // must be an AppCompatActivity, or the cast throws.
        requireView().findViewById<MaterialButton>(R.id.btn_year).setOnClickListener {
            presenter.buySubscription(activity as AppCompatActivity,
                    requireView().findViewById<MaterialButton>(R.id.btn_year).tag.toString())
        }
        requireView().findViewById<MaterialButton>(R.id.btn_month).setOnClickListener {
            presenter.buySubscription(activity as AppCompatActivity,
                    requireView().findViewById<MaterialButton>(R.id.btn_month).tag.toString())
        }
        requireView().findViewById<Button>(R.id.btn_politic).setOnClickListener { presenter.openPolitic() }
        requireView().findViewById<Button>(R.id.btn_condition).setOnClickListener { presenter.openCondition() }
        requireView().findViewById<TextView>(R.id.tvRemoveSubscription).setOnClickListener {
            // Opens the store's subscription management page through the openWebUri extension.
            openWebUri(
                    Uri.parse("https://play.google.com/store/account/subscriptions")
            )
        }
    }
}
