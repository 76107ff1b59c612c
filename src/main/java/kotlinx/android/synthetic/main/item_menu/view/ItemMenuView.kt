// Generated-style view accessors for layout item_menu, written by hand: the kotlin-android-extensions
// compiler plugin that made them does not run in this build. Each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.item_menu.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.beldevia.cosmetics.R

val View.ivMenuImage: ImageView get() = findViewById<ImageView>(R.id.ivMenuImage)!!
val View.tvMenuTitle: TextView get() = findViewById<TextView>(R.id.tvMenuTitle)!!
val View.viewMenuDivider: View get() = findViewById<View>(R.id.viewMenuDivider)!!
