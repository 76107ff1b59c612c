/*
 * Shows one TutorialStage as a FastAdapter item in the item_tutorial_stage layout: the nested
 * ViewHolder puts the stage's drawable, its HTML description and its indicator text into the
 * views. The item's type and identity come from the layout id and the stage image.
 */
package com.beldevia.cosmetics.ui.tutorial.adapter

import android.view.View
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.mikepenz.fastadapter.FastAdapter
import com.mikepenz.fastadapter.items.AbstractItem
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.model.data.tutorial.TutorialStage

import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_tutorial_stage.view.*

class TutorialItem(val stage: TutorialStage)
	: AbstractItem<TutorialItem.ViewHolder>() {

	class ViewHolder(override val containerView: View) : FastAdapter.ViewHolder<TutorialItem>(containerView),
			LayoutContainer {

		override fun bindView(item: TutorialItem, payloads: List<Any>) = with(containerView) {
			(stagePhoto as ImageView).setImageDrawable(
					ContextCompat.getDrawable(
							context,
							item.stage.img
					)
			)
			// The base URL makes relative paths in the HTML resolve against the app's assets
			// folder.
			description.loadDataWithBaseURL(
					"file:///android_asset/",
					item.stage.description,
					"text/html",
					"UTF-8",
					null
			)
			stageIndicator.text = item.stage.stageIndicator
		}

		/**
		 * Nothing is released on unbind, because bindView overwrites every bound view.
		 */
		override fun unbindView(item: TutorialItem) {}
	}

	override fun getViewHolder(v: View) = ViewHolder(v)
	override val type: Int
		get() = R.id.item_tutorial_stage
	// The id is derived from the stage image, so img 2 gives 62, and stages sharing a drawable
	// share an id; assigned values are ignored.
	override var identifier: Long
		get() = stage.img * 31L
		set(value) {
		}

	override val layoutRes: Int
		get() = R.layout.item_tutorial_stage


}
