/*
 * Shows one tutorial stage, with a picture, an HTML description and a stage indicator, all taken
 * from the TutorialStage stored in its arguments.
 */
package com.beldevia.cosmetics.ui.tutorial

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.beldevia.cosmetics.R
import com.beldevia.cosmetics.model.data.tutorial.TutorialStage
import com.beldevia.cosmetics.ui.global.BaseFragment
import kotlinx.android.synthetic.main.fragment_tutorial_stage.*

class TutorialStageFragment : BaseFragment() {

    companion object {
        const val ARG_TUTORIAL_STAGE = "tutorial_stage"

        fun newInstance(
            stage: TutorialStage
        ): TutorialStageFragment {
            return TutorialStageFragment().apply {
                arguments = Bundle().apply {
                    // Kept in arguments, so the stage is still there when the framework recreates
                    // the fragment.
                    putSerializable(ARG_TUTORIAL_STAGE, stage)
                }
            }
        }
    }

    override val layoutRes = R.layout.fragment_tutorial_stage

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires creation through newInstance: missing arguments or a missing key make this cast
        // throw.
        val stage = arguments?.getSerializable(ARG_TUTORIAL_STAGE) as TutorialStage
        stagePhoto.setImageDrawable(ContextCompat.getDrawable(context!!, stage.img))
        // The asset base URL lets relative links and images in the HTML load from the app's
        // assets.
        description.loadDataWithBaseURL("file:///android_asset/", stage.description, "text/html", "UTF-8", null)
        stageIndicator.text = stage.stageIndicator
    }
}
