package com.beldevia.cosmetics.subscription

import com.beldevia.cosmetics.waitFor
import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.webkit.WebView
import android.widget.TextView
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.ui.subscription.condition.ConditionFragment
import com.beldevia.cosmetics.ui.subscription.politic.PoliticFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionTest {

    @Test
    fun showsPricesAndUnpaidPurchaseShowsBillingError() {
        val activity = openSubscription()
        assertEquals("На месяц: 149,00 ₽", activity.findViewById<TextView>(R.id.btn_month).text.toString())
        val year = activity.findViewById<TextView>(R.id.btn_year).text as Spanned
        assertEquals("На год: 990,00 ₽\n2 месяца даром", year.toString())
        val small = year.getSpans(0, year.length, AbsoluteSizeSpan::class.java).single()
        assertEquals(listOf(year.length - 14, 11), listOf(year.getSpanStart(small), small.size))
        val term = activity.findViewById<TextView>(R.id.textView2).text as Spanned
        val bold = term.getSpans(0, term.length, StyleSpan::class.java).single()
        assertEquals(listOf(82, 127, Typeface.BOLD), listOf(term.getSpanStart(bold), term.getSpanEnd(bold), bold.style))

        activity.findViewById<TextView>(R.id.btn_year).performClick()
        waitFor { latestDialogMessage() == activity.getString(R.string.billing_error) }
    }

    @Test
    fun removeSubscriptionOpensStoreSubscriptionsPage() {
        val activity = openSubscription()
        activity.findViewById<TextView>(R.id.tvRemoveSubscription).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://play.google.com/store/account/subscriptions", intent.dataString)
    }

    @Test
    fun politicOpensPoliticsPage() {
        val activity = openSubscription()
        activity.findViewById<TextView>(R.id.btn_politic).performClick()
        waitFor { activity.current() is PoliticFragment && loaded(activity.findViewById(R.id.vPoliticText)) != null }
        assertEquals(asset(activity, "politics.html"), loaded(activity.findViewById(R.id.vPoliticText)))
    }

    @Test
    fun conditionOpensAgreementText() {
        val activity = openSubscription()
        activity.findViewById<TextView>(R.id.btn_condition).performClick()
        waitFor { activity.current() is ConditionFragment && loaded(activity.findViewById(R.id.vConditionText)) != null }
        // AgreementRepository joins the lines of agreement.html
        assertEquals(asset(activity, "agreement.html").replace("\n", ""), loaded(activity.findViewById(R.id.vConditionText)))
    }

    private fun loaded(view: WebView): String? = shadowOf(view).lastLoadDataWithBaseURL?.data

    private fun asset(activity: android.app.Activity, name: String) =
        activity.assets.open(name).bufferedReader().use { it.readText() }
}
