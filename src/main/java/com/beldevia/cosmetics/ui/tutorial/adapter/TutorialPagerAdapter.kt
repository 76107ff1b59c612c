/*
 * Backs a two-page pager. Position 0 builds the recognize tutorial, and any other position builds
 * the transcript tutorial. Both get the same isSelectCosmetics flag.
 */
package com.beldevia.cosmetics.ui.tutorial.adapter

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.beldevia.cosmetics.ui.global.BaseFragment
import com.beldevia.cosmetics.ui.tutorial.recognize.RecognizeTutorialFragment
import com.beldevia.cosmetics.ui.tutorial.transcript.TranscriptTutorialFragment

class TutorialPagerAdapter(
	fm: FragmentManager,
	private val isSelectCosmetics: Boolean
) : FragmentPagerAdapter(fm) {

	/**
	 * The title order must match the branches in getItem, and the list size sets the page count.
	 */
	private val pages = listOf("Сканирование", "Результаты")

	override fun getPageTitle(position: Int) = pages[position]

	/**
	 * With two pages, only position 1 reaches the transcript branch.
	 */
	override fun getItem(position: Int): BaseFragment =
		if (position != 0) TranscriptTutorialFragment.getInstance(isSelectCosmetics)
		else RecognizeTutorialFragment.getInstance(isSelectCosmetics)

	override fun getCount() = pages.size
}
