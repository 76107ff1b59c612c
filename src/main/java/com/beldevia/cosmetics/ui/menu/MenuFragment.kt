/*
 * Shows the menu as a list and connects it to MenuPresenter. The presenter pushes MenuItemInfo
 * entries through setMenuItems, which wraps each one in an ItemMenu row for the FastAdapter, and a
 * tap on a row goes back to the presenter through onClickMenu. The presenter can also call
 * onClickFeedback to open an email composer, and each resume tints the status bar for this screen.
 */
package com.beldevia.cosmetics.ui.menu

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.adapters.ItemAdapter
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.presentation.menu.MenuItemInfo
import com.beldevia.cosmetics.presentation.menu.MenuPresenter
import com.beldevia.cosmetics.presentation.menu.MenuScreenView
import com.beldevia.cosmetics.ui.global.BaseFragment
import com.beldevia.cosmetics.ui.menu.adapter.ItemMenu
import kotlinx.android.synthetic.main.fragment_menu.view.*
import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class MenuFragment : BaseFragment(), MenuScreenView {

    /**
     * Filled in by MenuFragment$$PresentersBinder with the instance that providePresenter returns.
     */
    @InjectPresenter
    lateinit var presenter: MenuPresenter

    override val layoutRes: Int = R.layout.fragment_menu
    override val themeRes: Int = R.style.AppThemeMenu
    /**
     * itemAdapter holds the rows and fastAdapter wraps it as the RecyclerView's adapter, so list
     * changes go through itemAdapter.
     */
    private val itemAdapter = ItemAdapter<ItemMenu>()
    private val fastAdapter = FastAdapter.with(itemAdapter)

    @ProvidePresenter
    fun providePresenter(): MenuPresenter = App.appComponent.menuPresenter()


    override fun onResume() {
        super.onResume()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = requireActivity().window
            // statusBarColor only takes effect when the window draws the system bar backgrounds,
            // so the flag is added first; this runs on every resume, not just once.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = resources.getColor(R.color.menu_bg_top_color)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(requireView()) {
            rvMenu.layoutManager = LinearLayoutManager(requireContext())
            rvMenu.adapter = fastAdapter

            // Returning false tells FastAdapter the click was not consumed.
            fastAdapter.onClickListener = { v, adapter, item, position ->
                presenter.onClickMenu(item.item)
                false
            }
        }
    }

    override fun setMenuItems(items: List<MenuItemInfo>) {
        itemAdapter.setNewList(items.map { ItemMenu(it) })
    }

    override fun onClickFeedback() {
        val intent = Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "feedback@mail.example", null))
        intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.feedback_subject))
        startActivity(Intent.createChooser(intent, ""))
    }
}
