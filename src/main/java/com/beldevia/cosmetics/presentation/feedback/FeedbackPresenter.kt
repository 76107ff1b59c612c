/*
 * Presents the feedback screen. Its only action is back navigation through the Cicerone router.
 */
package com.beldevia.cosmetics.presentation.feedback

import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.presentation.global.BasePresenter
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class FeedbackPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers
) : BasePresenter<FeedbackView>() {

    fun onBackPressed() {
        // Cicerone's exit closes the current screen and returns to the previous one in the stack.
        router.exit()
    }
}
