/*
 * Shows the next string of the list in the TextView each time this handler receives any message,
 * and wraps back to the first one.
 */
package com.beldevia.cosmetics.ui.recognizing.results.anim

import android.os.Handler
import android.os.Message
import android.widget.TextView

class TextAnimHandler(private val textView: TextView, private val texts: List<String>) :
        Handler() {
    override fun handleMessage(msg: Message) {
        if (texts.isNotEmpty()) {
            textView.text = texts[item]
            // Modulo wraps the index: with 3 texts the shown indices run 0, 1, 2, 0.
            item = (item + 1) % texts.size
        }
    }

    companion object {
        // Shared by all handler instances
        var item = 0
    }
}
