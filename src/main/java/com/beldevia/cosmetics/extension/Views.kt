/*
 * View helpers for inflating layouts, toggling visibility, and turning given substrings of a
 * TextView into clickable links.
 */
package com.beldevia.cosmetics.extension

import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes

/**
 * By default the view is inflated against this parent for its layout params but is not attached.
 */
fun ViewGroup.inflate(@LayoutRes layoutRes: Int, attachToRoot: Boolean = false): View =
        LayoutInflater.from(context).inflate(layoutRes, this, attachToRoot)

/**
 * When false, the view becomes GONE, not INVISIBLE, so it takes no layout space.
 */
fun View.vis(expression: () -> Boolean) {
    visibility = if (expression()) View.VISIBLE else View.GONE
}


fun TextView.makeLinks(links: Array<String>?, click: (link: String) -> Unit) {
    if (links == null) return
    val spannableString = SpannableString(this.text)
    if (spannableString.isEmpty()) return
    var startIndexOfLink = -1
    for (link in links) {
        val clickableSpan = object : ClickableSpan() {
            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.color = textPaint.linkColor
                textPaint.isUnderlineText = true
            }

            override fun onClick(view: View) {
                // Collapses the selection to offset 0 so the pressed link no longer stays
                // highlighted.
                Selection.setSelection((view as TextView).text as Spannable, 0)
                view.invalidate()
                click(link)
            }
        }
        // Each search starts one past the previous match, so links are matched in order. For "see
        // a.com b.com", a.com is found at 4 and the search for b.com starts at 5. A repeated link
        // therefore maps to its next occurrence.
        startIndexOfLink = this.text.toString().indexOf(link, startIndexOfLink + 1, false)
        spannableString.setSpan(clickableSpan, startIndexOfLink, startIndexOfLink + link.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    // LinkMovementMethod is needed for the spans to receive taps.
    this.movementMethod = LinkMovementMethod.getInstance()
    this.setText(spannableString, TextView.BufferType.SPANNABLE)
}
