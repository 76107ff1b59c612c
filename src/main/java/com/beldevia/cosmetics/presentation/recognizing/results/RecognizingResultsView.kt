/*
 * Commands the results screen receives: start and stop the animation, run the scan, show the scan
 * results, and set the selection flag.
 */
package com.beldevia.cosmetics.presentation.recognizing.results

import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.presentation.global.BaseMvpView

interface RecognizingResultsView : BaseMvpView {

    fun startAnimation()

    fun stopAnimation()

    fun scanPhoto()

    fun showScanResults(scanResults: List<SubstanceCommon>)

    fun setSelect(isSelectCosmetic: Boolean)
}
