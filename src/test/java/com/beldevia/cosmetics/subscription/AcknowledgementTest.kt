package com.beldevia.cosmetics.subscription

import com.beldevia.cosmetics.waitFor
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.testing.WorkManagerTestInitHelper
import com.android.billingclient.api.BillingClient.BillingResponseCode
import com.android.billingclient.api.Purchase.PurchaseState
import com.android.billingclient.api.TestBilling
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.billing.AcknowledgePurchaseWorker
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.presentation.subscription.SubscriptionPresenter
import com.beldevia.cosmetics.ui.menu.MenuFragment
import com.beldevia.cosmetics.ui.subscription.SubscriptionFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AcknowledgementTest {

    private val context = RuntimeEnvironment.getApplication()

    private var minutesPassed = 0L

    @Before
    fun initWorkManager() = WorkManagerTestInitHelper.initializeTestWorkManager(context,
        Configuration.Builder().setClock { System.currentTimeMillis() + minutesPassed * 60_000 }.build())

    @After
    fun unpaid() = TestBilling.reset()

    private fun ackWork() = WorkManager.getInstance(context)
        .getWorkInfosByTag(AcknowledgePurchaseWorker::class.java.name).get()

    @Test
    fun acknowledgedPurchaseSetsSubscriptionAndClosesScreen() {
        TestBilling.flowAnswers(BillingResponseCode.OK)
        TestBilling.acknowledgeAnswers(BillingResponseCode.OK)
        val activity = openSubscription()
        val presenter = (activity.current() as SubscriptionFragment).presenter
        val select = SubscriptionPresenter::class.java.getDeclaredField("selectRepository")
            .apply { isAccessible = true }.get(presenter) as SelectRepository
        assertEquals(false, select.userHasSubscriptions().blockingFirst())

        activity.findViewById<TextView>(R.id.btn_month).performClick()
        waitFor { activity.current() is MenuFragment }
        assertEquals(true, select.userHasSubscriptions().blockingFirst())
        assertTrue(ackWork().isEmpty())
    }

    @Test
    fun failedAcknowledgementIsRetriedByWorker() {
        TestBilling.flowAnswers(BillingResponseCode.OK)
        val activity = openSubscription()
        activity.findViewById<TextView>(R.id.btn_year).performClick()
        waitFor { activity.current() is MenuFragment && ackWork().isNotEmpty() }
        val work = ackWork().single()
        assertEquals(WorkInfo.State.ENQUEUED, work.state)

        val driver = WorkManagerTestInitHelper.getTestDriver(context)!!
        driver.setAllConstraintsMet(work.id)
        driver.setInitialDelayMet(work.id)
        // The failed acknowledgement asks for a retry: the work runs once and is enqueued again
        waitFor { ackWork().single().let { it.runAttemptCount == 1 && it.state == WorkInfo.State.ENQUEUED } }

        TestBilling.acknowledgeAnswers(BillingResponseCode.OK)
        minutesPassed = 11 // past the 10 minutes of linear backoff
        driver.setAllConstraintsMet(work.id)
        driver.setInitialDelayMet(work.id)
        waitFor { ackWork().single().state == WorkInfo.State.SUCCEEDED }
    }

    @Test
    fun pendingAndOwnedPurchasesShowTheirAlerts() {
        TestBilling.flowAnswers(BillingResponseCode.OK, PurchaseState.PENDING)
        val activity = openSubscription()
        activity.findViewById<TextView>(R.id.btn_month).performClick()
        waitFor { latestDialogMessage() == activity.getString(R.string.payment_pending) }

        TestBilling.flowAnswers(BillingResponseCode.ITEM_ALREADY_OWNED)
        activity.findViewById<TextView>(R.id.btn_month).performClick()
        waitFor { latestDialogMessage() == activity.getString(R.string.premium_already_activated) }
        // One alert per billing flow, and the screen stays
        assertEquals(2, ShadowDialog.getShownDialogs().size)
        assertTrue(activity.current() is SubscriptionFragment)
    }
}
