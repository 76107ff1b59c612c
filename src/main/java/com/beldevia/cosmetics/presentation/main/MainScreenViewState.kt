/*
 * Stands between the presenter and any attached MainScreenView. Each method wraps its call in a
 * command, registers it with viewCommands, forwards it to every attached view, then reports
 * completion. The command's strategy decides what is kept for views that attach later:
 * AddToEndSingleStrategy keeps the latest init or setSelect for replay, while SkipStrategy keeps
 * nothing.
 */
package com.beldevia.cosmetics.presentation.main

import com.android.billingclient.api.SkuDetails
import moxy.viewstate.MvpViewState
import moxy.viewstate.ViewCommand
import moxy.viewstate.strategy.AddToEndSingleStrategy
import moxy.viewstate.strategy.SkipStrategy

class MainScreenViewState : MvpViewState<MainScreenView>(), MainScreenView {
  override fun init() {
    val command = InitCommand()
    // The command is queued before the view check, so an init made while no view is attached is
    // still replayed on the next attach.
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.init()
    }

    // afterApply lets the strategy update the queue once the views have run the command.
    viewCommands.afterApply(command)
  }



  /**
   * With AddToEndSingleStrategy a later init replaces an earlier queued one, so a reattaching view
   * gets init once.
   */
  inner class InitCommand : ViewCommand<MainScreenView>("init", AddToEndSingleStrategy::class.java) {
    override fun apply(view: MainScreenView) {
      view.init()
    }
  }
  override fun openGallery() {
    val command = OpenGalleryCommand()
    // With SkipStrategy the command is not kept, so an openGallery issued while detached is lost
    // rather than delivered later.
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openGallery()
    }

    viewCommands.afterApply(command)
  }



  inner class OpenGalleryCommand : ViewCommand<MainScreenView>("openGallery", SkipStrategy::class.java) {
    override fun apply(view: MainScreenView) {
      view.openGallery()
    }
  }
  override fun openCamera() {
    val command = OpenCameraCommand()
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.openCamera()
    }

    viewCommands.afterApply(command)
  }



  inner class OpenCameraCommand : ViewCommand<MainScreenView>("openCamera", SkipStrategy::class.java) {
    override fun apply(view: MainScreenView) {
      view.openCamera()
    }
  }
  override fun showAlertDialog(message: String, buttonText: String) {
    val command = ShowAlertDialogCommand(message, buttonText)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showAlertDialog(message, buttonText)
    }

    viewCommands.afterApply(command)
  }



  /**
   * Holds its arguments so apply can repeat the exact call on a given view.
   */
  inner class ShowAlertDialogCommand(val message: String, val buttonText: String) : ViewCommand<MainScreenView>("showAlertDialog", SkipStrategy::class.java) {
    override fun apply(view: MainScreenView) {
      view.showAlertDialog(message, buttonText)
    }
  }
  override fun showSubscriptionDialog(subscription: SkuDetails) {
    val command = ShowSubscriptionDialogCommand(subscription)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.showSubscriptionDialog(subscription)
    }

    viewCommands.afterApply(command)
  }



  inner class ShowSubscriptionDialogCommand(val subscription: SkuDetails) : ViewCommand<MainScreenView>("showSubscriptionDialog", SkipStrategy::class.java) {
    override fun apply(view: MainScreenView) {
      view.showSubscriptionDialog(subscription)
    }
  }
  override fun setSelect(isSelectCosmetics: Boolean) {
    val command = SetSelectCommand(isSelectCosmetics)
    viewCommands.beforeApply(command)

    if (hasNotView()) {
      return
    }

    for (view in views) {
      view.setSelect(isSelectCosmetics)
    }

    viewCommands.afterApply(command)
  }



  /**
   * Example: setSelect(true) then setSelect(false) while detached leaves only the false command,
   * which is applied when the view attaches.
   */
  inner class SetSelectCommand(val isSelectCosmetics: Boolean) : ViewCommand<MainScreenView>("setSelect", AddToEndSingleStrategy::class.java) {
    override fun apply(view: MainScreenView) {
      view.setSelect(isSelectCosmetics)
    }
  }
}
