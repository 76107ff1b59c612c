/*
 * Hosts the launch screen as a Moxy view of LaunchPresenter and drives fragment navigation in
 * R.id.mainContainer through a Cicerone router. Dependencies are injected before the base onCreate
 * runs, and the navigator is attached only between onResume and onPause. Back presses and the
 * toolbar's up arrow both end in router.exit, and a storage-permission grant is forwarded to the
 * fragment currently in the container.
 */
package com.beldevia.cosmetics.ui.launch

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager

import androidx.appcompat.widget.Toolbar

import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.extension.hideKeyboard
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.launch.LaunchPresenter
import com.beldevia.cosmetics.presentation.launch.LaunchView
import com.beldevia.cosmetics.presentation.launch.SelectTheme
import com.beldevia.cosmetics.ui.global.BaseActivity
import com.beldevia.cosmetics.ui.global.BaseFragment
import com.beldevia.cosmetics.ui.global.OnToolbarAllowedListener
import com.beldevia.cosmetics.ui.main.MainScreenFragment
import com.beldevia.presentation.navigation.DialogScopedAppNavigator

import javax.inject.Inject

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

import ru.terrakok.cicerone.NavigatorHolder
import ru.terrakok.cicerone.Router

class MainActivity : BaseActivity(), LaunchView, OnToolbarAllowedListener {

    companion object {
        private const val PERMISSION_READ_EXTERNAL_STORAGE = 0
        private const val AGREEMENT = "agreement"

        /**
         * Clears any existing task so this activity starts as its only root; showMainScreen reads
         * the agreement flag later.
         */
        fun getStartIntent(context: Context, agreement: Boolean): Intent {
            val intent = Intent(context, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra(AGREEMENT, agreement)
            return intent
        }
    }

    @InjectPresenter
    lateinit var presenter: LaunchPresenter

    /**
     * Created on first use in onResume and reused on every later resume; it targets
     * R.id.mainContainer and uses this activity as its scope provider.
     */
    private val activityNavigator by lazy {
        DialogScopedAppNavigator(this, R.id.mainContainer, scopeProvider = this)
    }

    @Suppress("LateinitUsage")
    @Inject
    lateinit var router: Router

    @Inject
    lateinit var navigationHolder: NavigatorHolder

    override val layoutRes: Int = R.layout.activity_main

    private fun getCurrentFragment(): BaseFragment? {
        return supportFragmentManager.findFragmentById(R.id.mainContainer) as? BaseFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so router and navigationHolder are already set when
        // the base class lifecycle starts.
        App.appComponent.inject(this)
        super.onCreate(savedInstanceState)
    }

    @ProvidePresenter
    fun providePresenter(): LaunchPresenter {
        return App.appComponent.launchPresenter()
    }

    /**
     * Applies the theme resource, then from Lollipop on colors the status bar per theme; for
     * example, FOOD gives R.color.greenFood. From Marshmallow on, the status bar icons use the
     * light-background style.
     */
    override fun setTheme(theme: SelectTheme) {
        setTheme(theme.theme)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(
                when (theme) {
                    SelectTheme.COSMETICS -> R.color.colorPrimaryDark
                    SelectTheme.FOOD -> R.color.greenFood
                    SelectTheme.MENU -> R.color.menu_bg_top_color
                }
            )
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decor = window.decorView
            decor.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        when (requestCode) {
            PERMISSION_READ_EXTERNAL_STORAGE -> {
                // Opens the gallery only when the first requested permission was granted; a denial
                // or an empty result does nothing.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    (getCurrentFragment() as MainScreenFragment).openGallery()
                }
            }
        }
    }

    override fun onToolbarAllowed(toolbar: Toolbar) {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        toolbar.setNavigationOnClickListener { onBackPressed() }
    }

    override fun onResume() {
        super.onResume()
        // Cicerone holds commands issued while paused until a navigator is set here again.
        navigationHolder.setNavigator(activityNavigator)
    }

    override fun onPause() {
        super.onPause()
        navigationHolder.removeNavigator()
    }

    override fun onBackPressed() {
        this.hideKeyboard()
        router.exit()
    }

    override fun showMainScreen() {
        // A missing or non-Boolean extra counts as false, which makes Agreement the root screen;
        // true opens Menu.
        val agreement = intent?.extras?.get(AGREEMENT) as? Boolean ?: false
        val screen = if (agreement) Screens.Menu() else Screens.Agreement()
        router.newRootScreen(screen)
    }

    override fun showTutorial() {

    }

}
