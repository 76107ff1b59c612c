package com.beldevia.cosmetics.ui.global.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

/**
 * Returning false from the intercept lets child views handle touches first instead of the pager
 * claiming drags.
 */
class TabViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    // Swipe gestures are never intercepted, so pages change only programmatically.
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return false
    }
}
