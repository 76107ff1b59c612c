// Generated-style view accessors for layout item_tutorial_stage, written by hand: the kotlin-android-extensions
// compiler plugin that made them does not run in this build. Each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_tutorial_stage.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.beldevia.cosmetics.R

val View.stagePhoto: ImageView get() = findViewById<ImageView>(R.id.stagePhoto)!!
val View.description: WebView get() = findViewById<WebView>(R.id.description)!!
val View.stageIndicator: TextView get() = findViewById<TextView>(R.id.stageIndicator)!!
