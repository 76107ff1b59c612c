/*
 * Moxy view state for the results screen. Each view call becomes a command that is recorded, sent
 * to every attached view, and kept to replay to views that attach later. All five commands use
 * AddToEndSingleStrategy, which keeps only the latest command of each kind, at the end of the
 * queue. For example, after first attach the queue is start, scan, select. A later start then stop
 * makes it scan, select, start, stop, so a view that attaches again ends with the animation
 * stopped.
 */
package com.beldevia.cosmetics.presentation.recognizing.results

import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy

class `RecognizingResultsView$$State` : MvpViewState<RecognizingResultsView>(),
    RecognizingResultsView {

    override fun startAnimation() {
        val command = StartAnimationCommand()
        // beforeApply lets the strategy update the stored queue first, so the command is kept even
        // when no view is attached.
        viewCommands.beforeApply(command)

        // With no view attached, the command waits in the queue and is replayed when a view
        // attaches.
        if (hasNotView()) return

        views.forEach { it.startAnimation() }
        // afterApply passes the command back to the strategy after the views have run it.
        viewCommands.afterApply(command)
    }

    override fun stopAnimation() {
        val command = StopAnimationCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.stopAnimation() }
        viewCommands.afterApply(command)
    }

    override fun scanPhoto() {
        val command = ScanPhotoCommand()
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.scanPhoto() }
        viewCommands.afterApply(command)
    }

    override fun showScanResults(scanResults: List<SubstanceCommon>) {
        // The command holds the results list, so a view attaching later still gets these results.
        val command = ShowScanResultsCommand(scanResults)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.showScanResults(scanResults) }
        viewCommands.afterApply(command)
    }

    override fun setSelect(isSelectCosmetic: Boolean) {
        val command = SetSelectCommand(isSelectCosmetic)
        viewCommands.beforeApply(command)

        if (hasNotView()) return

        views.forEach { it.setSelect(isSelectCosmetic) }
        viewCommands.afterApply(command)
    }

    /**
     * Each command replays one view method with the arguments captured when it was issued; the
     * string is its tag.
     */
    inner class StartAnimationCommand : ViewCommand<RecognizingResultsView>(
        "startAnimation",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: RecognizingResultsView) {
            view.startAnimation()
        }
    }

    inner class StopAnimationCommand : ViewCommand<RecognizingResultsView>(
        "stopAnimation",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: RecognizingResultsView) {
            view.stopAnimation()
        }
    }

    inner class ScanPhotoCommand : ViewCommand<RecognizingResultsView>(
        "scanPhoto",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: RecognizingResultsView) {
            view.scanPhoto()
        }
    }

    inner class ShowScanResultsCommand(val scanResults: List<SubstanceCommon>) :
        ViewCommand<RecognizingResultsView>(
            "showScanResults",
            AddToEndSingleStrategy::class.java
        ) {

        override fun apply(view: RecognizingResultsView) {
            view.showScanResults(scanResults)
        }
    }

    inner class SetSelectCommand(val isSelectCosmetic: Boolean) : ViewCommand<RecognizingResultsView>(
        "setSelect",
        AddToEndSingleStrategy::class.java
    ) {

        override fun apply(view: RecognizingResultsView) {
            view.setSelect(isSelectCosmetic)
        }
    }
}
