/*
 * Holds one serializable tutorial step: an image, a text and a position pair.
 */
package com.beldevia.cosmetics.model.data.tutorial

import java.io.Serializable

data class TutorialStage(
        val stage: IntArray,
        val img: Int,
        val description: String
): Serializable {
    /**
     * Needs stage to hold at least two values; [2, 5] gives "2 из 5".
     */
    val stageIndicator get() = "${stage[0]} из ${stage[1]}"
}
