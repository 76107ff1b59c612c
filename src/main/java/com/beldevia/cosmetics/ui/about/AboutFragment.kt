/*
 * Shows the About screen's HTML in a WebView under a blue toolbar, with the presenter supplied by
 * the app component. The presenter pushes content through showContent and requests the toolbar
 * through notifyToolbarAllowed. The fragment also delegates back presses to the presenter.
 */
package com.beldevia.cosmetics.ui.about

import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.appcompat.widget.Toolbar

import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.presentation.about.AboutPresenter
import com.beldevia.cosmetics.presentation.about.AboutView
import com.beldevia.cosmetics.ui.global.BlueToolbarFragment

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class AboutFragment: BlueToolbarFragment(), AboutView {

    @InjectPresenter
    lateinit var presenter: AboutPresenter

    override val layoutRes = R.layout.fragment_about

    @ProvidePresenter
    fun providePresenter() = App.appComponent.aboutPresenter()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<WebView>(R.id.vContent).isHorizontalScrollBarEnabled = false

        // Pins the horizontal touch position to where the gesture started, so the page can't be scrolled sideways
        requireView().findViewById<WebView>(R.id.vContent).setOnTouchListener(object: View.OnTouchListener {
            var m_downX = 0f

            override fun onTouch(v: View, event: MotionEvent): Boolean {
                // Multi-touch events are consumed here, so pinch gestures never reach the WebView.
                if (event.pointerCount > 1)
                    return true

                when (event.action) {
                    MotionEvent.ACTION_DOWN -> m_downX = event.x
                    // Resetting x to the ACTION_DOWN position means the WebView sees no sideways
                    // movement. For example, a drag from x=100 to x=300 arrives as x=100
                    // throughout.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_CANCEL -> event.setLocation(m_downX, event.y)
                }

                // Returning false lets the WebView handle the adjusted event itself, so vertical
                // scrolling still works.
                return false
            }
        })
    }

    override fun notifyToolbarAllowed() {
        toolbarCallback?.onToolbarAllowed(requireView().findViewById<Toolbar>(R.id.toolbar))
    }

    override fun showContent(content: String) {
        requireView().findViewById<WebView>(R.id.vContent).loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    override fun onBackPressed() = presenter.onBackPressed()

}
