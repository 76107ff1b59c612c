// Generated-style view accessors for layout fragment_scan, written by hand: the kotlin-android-extensions
// compiler plugin that made them does not run in this build. Each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_scan.view

import android.view.View
import android.widget.ImageView
import com.beldevia.cosmetics.R

val View.photo: ImageView get() = findViewById<ImageView>(R.id.photo)!!
val View.recognize: View get() = findViewById<View>(R.id.recognize)!!
