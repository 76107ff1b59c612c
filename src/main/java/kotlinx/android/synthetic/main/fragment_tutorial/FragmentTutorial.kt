// Generated-style view accessors for layout fragment_tutorial, written by hand: the kotlin-android-extensions
// compiler plugin that made them does not run in this build. Each property looks its view up by id.
@file:Suppress("unused")

package kotlinx.android.synthetic.main.fragment_tutorial

import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.ui.global.views.TabViewPager
import com.google.android.material.tabs.TabLayout

val Fragment.tabsViewPager: TabViewPager get() = requireView().findViewById<TabViewPager>(R.id.tabsViewPager)!!
val Fragment.tabs: TabLayout? get() = view?.findViewById<TabLayout>(R.id.tabs)
val Fragment.toolbarTitle: TextView get() = requireView().findViewById<TextView>(R.id.toolbarTitle)!!
val Fragment.toolbar: Toolbar get() = requireView().findViewById<Toolbar>(R.id.toolbar)!!
