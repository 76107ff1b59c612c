// Generated-style view accessors for layout fragment_tutorial_stage, written by hand: the kotlin-android-extensions
// compiler plugin that made them does not run in this build. Each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_tutorial_stage

import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.beldevia.cosmetics.R

val Fragment.stagePhoto: ImageView get() = requireView().findViewById<ImageView>(R.id.stagePhoto)!!
val Fragment.description: WebView get() = requireView().findViewById<WebView>(R.id.description)!!
val Fragment.stageIndicator: TextView get() = requireView().findViewById<TextView>(R.id.stageIndicator)!!
