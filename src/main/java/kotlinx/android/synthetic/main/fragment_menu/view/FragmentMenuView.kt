// Generated-style view accessors for layout fragment_menu, written by hand: the kotlin-android-extensions
// compiler plugin that made them does not run in this build. Each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_menu.view

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.beldevia.cosmetics.R

val View.rvMenu: RecyclerView get() = findViewById<RecyclerView>(R.id.rvMenu)!!
