/*
 * Shows a substance search screen in which typing, debounced, either shows the search history or
 * runs a search through the presenter. The presenter answers through showSearchHistory,
 * showSearchResult and showProgress, and each of them sets which of the four containers is
 * visible. One SerialDisposable holds the text subscription: onDestroyView clears it,
 * onViewCreated sets a new one when the view is rebuilt, and onDestroy ends it for good. Moxy gets
 * the presenter from providePresenter through the generated binder.
 */
package com.beldevia.cosmetics.ui.substance.search

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jakewharton.rxbinding2.widget.RxTextView
import com.beldevia.cosmetics.App
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.extension.hideKeyboard
import com.beldevia.cosmetics.extension.vis
import com.beldevia.cosmetics.presentation.global.ErrorHandler
import com.beldevia.cosmetics.presentation.substance.search.SubstanceSearchPresenter
import com.beldevia.cosmetics.presentation.substance.search.SubstanceSearchView
import com.beldevia.cosmetics.ui.global.BlueToolbarFragment
import com.beldevia.cosmetics.ui.global.ItemClickSupport
import com.beldevia.cosmetics.ui.substance.search.adapters.SearchHistoryAdapter
import com.beldevia.cosmetics.ui.substance.search.adapters.SearchResultsAdapter

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import moxy.presenter.InjectPresenter
import moxy.presenter.ProvidePresenter

class SubstanceSearchFragment : BlueToolbarFragment(), SubstanceSearchView {

    @InjectPresenter
    lateinit var presenter: SubstanceSearchPresenter

    /**
     * Moxy calls this through the binder and takes the presenter from the application component
     * rather than building one itself.
     */
    @ProvidePresenter
    fun providePresenter(): SubstanceSearchPresenter = App.appComponent.substanceSearchPresenter()

    override val layoutRes: Int = R.layout.fragment_substance_search

    private val historyAdapter = SearchHistoryAdapter()
    private val searchResultAdapter = SearchResultsAdapter()
    /**
     * Holds at most one subscription, and setting a new value disposes the old one, so a rebuilt
     * view never leaves an earlier listener running.
     */
    private val disposable: SerialDisposable = SerialDisposable()
    /**
     * Reads the presenter, so it is only valid once Moxy has bound the presenter field.
     */
    override fun getToolbarBg() = presenter.getToolbarColor()

    /**
     * These getters look the view up again on every access with requireView, so they throw outside
     * the span from view creation to onDestroyView.
     */
    private val searchField: AppCompatEditText
        get() = requireView().findViewById(R.id.searchField)

    private val resultsContainer: ConstraintLayout
        get() = requireView().findViewById(R.id.resultsContainer)
    private val searchHistoryContainer: ConstraintLayout
        get() = requireView().findViewById(R.id.searchHistoryContainer)
    private val progressContainer: ConstraintLayout
        get() = requireView().findViewById(R.id.progressContainer)
    private val noResultsContainer: ConstraintLayout
        get() = requireView().findViewById(R.id.noResultsContainer)
    /**
     * Nullable, and only reached through a safe call, so a layout without this view just skips the
     * message.
     */
    private val noResultsMessage: TextView?
        get() = requireView().findViewById(R.id.noResultsMessage)
    private val vHistoryList: RecyclerView
        get() = requireView().findViewById(R.id.vHistoryList)
    private val vResultList: RecyclerView
        get() = requireView().findViewById(R.id.vResultList)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        vHistoryList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = historyAdapter
        }
        vResultList.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = searchResultAdapter
        }
        // textChanges emits the field's current text on subscribe, so an empty field shows the
        // history once the debounce elapses. The subscription lives until onDestroyView.
        disposable.set(
            RxTextView.textChanges(searchField)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .debounce(DEBOUNCE_TIME, TimeUnit.MILLISECONDS)
                .map {
                    // Converts the CharSequence to a String, so later steps keep no reference to
                    // the live, editable text.
                    it.toString()
                }.subscribe({
                    // Queries shorter than three characters show the history instead of searching
                    if (it.length < 3) {
                        // For example, "li" (length 2) lands here and "lip" (length 3) goes to
                        // search.
                        presenter.showSearchHistory()
                    } else {
                        // debounce with no scheduler emits on RxJava's computation scheduler, so
                        // the search is posted to the UI thread, and the query is dropped when the
                        // fragment has no activity.
                        activity?.runOnUiThread {
                            presenter.search(it)
                        }
                    }
                }, ErrorHandler::handle)
        )
    }

    override fun notifyToolbarAllowed() {
        // The toolbar is handed over only when a callback is registered.
        if (toolbarCallback != null) {
            toolbarCallback?.onToolbarAllowed(requireView().findViewById<Toolbar>(R.id.toolbar))
        }
    }

    override fun init() {
        searchField.requestFocus()
        // The field must have focus before the keyboard is requested.
        val imm = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT)
    }

    /**
     * The history container shows only for a non-empty list, so an empty history leaves all four
     * containers hidden.
     */
    override fun showSearchHistory(searchHistory: List<SubstanceCommon>) {
        resultsContainer.vis { false }
        searchHistoryContainer.vis { searchHistory.isNotEmpty() }
        noResultsContainer.vis { false }
        progressContainer.vis { false }

        historyAdapter.load(searchHistory)
        // The listener captures this call's list, so a clicked position indexes into the list that
        // was just loaded.
        ItemClickSupport.addTo(vHistoryList).setOnItemClickListener { _, position, _ ->
            presenter.onSubstanceClicked(searchHistory[position])
            requireActivity().hideKeyboard()
        }
    }

    override fun showSearchResult(searchResult: List<SubstanceCommon>) {
        searchHistoryContainer.vis { false }
        progressContainer.vis { false }
        searchResultAdapter.load(searchResult)
        if (searchResult.isEmpty()) {
            resultsContainer.vis { false }
            noResultsContainer.vis { true }
            // The message is built from the field's current text, which is not passed in with the
            // results.
            noResultsMessage?.text = getString(
                R.string.substance_not_found,
                searchField.text.toString()
            )
        } else {
            resultsContainer.vis { true }
            noResultsContainer.vis { false }
            // The click listener is registered only when there are results, and it captures this
            // list for its positions.
            ItemClickSupport.addTo(vResultList).setOnItemClickListener { _, position, _ ->
                presenter.onSubstanceClicked(searchResult[position])
                requireActivity().hideKeyboard()
            }
        }
    }

    /**
     * Shows only the progress container until the next history or result call replaces it.
     */
    override fun showProgress() {
        resultsContainer.vis { false }
        searchHistoryContainer.vis { false }
        noResultsContainer.vis { false }
        progressContainer.vis { true }
    }

    override fun onDestroyView() {
        searchField.clearFocus()
        // Setting null disposes the current subscription but leaves the SerialDisposable usable,
        // so the next onViewCreated can set a new one.
        disposable.set(null)
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Final disposal: after this, any value set on it would be disposed at once.
        if (!disposable.isDisposed) disposable.dispose()
    }

    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    companion object {
        /**
         * Milliseconds the text must stay unchanged before it is handled.
         */
        private const val DEBOUNCE_TIME = 1000L
    }
}
