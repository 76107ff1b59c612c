/*
 * Presenter for the recognizing screen. It sends the photo URI on to the scan result screen,
 * reports the stored cosmetics selection, and leaves on back; it sends its view no commands.
 */
package com.beldevia.cosmetics.presentation.recognizing

import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.system.AppSchedulers
import com.beldevia.cosmetics.navigation.Screens
import com.beldevia.cosmetics.presentation.global.BasePresenter
import javax.inject.Inject
import moxy.InjectViewState
import ru.terrakok.cicerone.Router

@InjectViewState
class RecognizingPresenter @Inject constructor(
    private val router: Router,
    private val schedulers: AppSchedulers,
    private val select: SelectRepository
) : BasePresenter<RecognizingView>() {


    fun scanPhoto(photoUri: String?) {
        // A null URI becomes an empty string, so the screen always gets a String. replaceScreen
        // swaps out this screen, so back does not return to it.
        router.replaceScreen(Screens.ScanResult(photoUri ?: ""))
    }

    fun isSelectCosmetics() = select.isSelectCosmetics()

    fun onBackPressed() = router.exit()
}
