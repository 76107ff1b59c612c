/*
 * Shows the splash screen and, when the presenter calls startMain, opens the main screen with the
 * agreement flag and closes itself.
 */
package com.beldevia.cosmetics.ui.splash

import android.os.Build
import android.os.Bundle
import android.view.WindowManager

import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.presentation.splash.SplashPresenter
import com.beldevia.cosmetics.presentation.splash.SplashView
import com.beldevia.cosmetics.ui.global.BaseActivity
import com.beldevia.cosmetics.ui.launch.MainActivity

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import timber.log.Timber

class SplashActivity : BaseActivity(), SplashView {

    @InjectPresenter
    lateinit var presenter: SplashPresenter

    @ProvidePresenter
    fun providePresenter(): SplashPresenter = App.appComponent.splashPresenter()

    override val layoutRes: Int = R.layout.fragment_splash


    override fun onCreate(savedInstanceState: Bundle?) {
        // The activity is injected before super.onCreate, so its injected members are set before
        // the base class runs its own creation steps.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
        // Window.statusBarColor exists only from API 21, and the color is drawn only while the
        // system-bar-background flag is set, so both sit under this check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.menu_bg_top_color)
        }
    }

    override fun startMain(agreement: Boolean) {
        Timber.d("AGREE $agreement")
        startActivity(MainActivity.getStartIntent(this, agreement))
        // Finishing takes the splash off the back stack, so Back from the main screen doesn't
        // return here.
        finish()
    }

}
