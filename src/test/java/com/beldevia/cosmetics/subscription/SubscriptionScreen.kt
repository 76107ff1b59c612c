package com.beldevia.cosmetics.subscription

import android.app.Dialog
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.ui.launch.MainActivity
import com.beldevia.cosmetics.ui.subscription.SubscriptionFragment
import com.beldevia.cosmetics.waitFor
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

fun MainActivity.current(): Fragment? = supportFragmentManager.findFragmentById(R.id.mainContainer)

/** Starts the app at the Menu and opens Subscription through the router, as the Main screen does. */
fun openSubscription(): MainActivity {
    val activity = Robolectric.buildActivity(MainActivity::class.java,
        MainActivity.getStartIntent(RuntimeEnvironment.getApplication(), true)).setup().get()
    waitFor { activity.current() != null }
    App.appComponent.router().navigateTo(Screens.Subscription(hashMapOf()))
    waitFor {
        activity.current() is SubscriptionFragment &&
            activity.findViewById<TextView>(R.id.btn_month).text.contains("149,00")
    }
    return activity
}

fun latestDialogMessage(): String? =
    (ShadowDialog.getLatestDialog() as Dialog?)?.findViewById<TextView>(android.R.id.message)?.text?.toString()
