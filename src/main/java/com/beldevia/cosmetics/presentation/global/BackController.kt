/*
 * Wraps the Cicerone router so callers can leave the current screen.
 */
package com.beldevia.cosmetics.presentation.global

import ru.terrakok.cicerone.Router
import javax.inject.Inject

class BackController @Inject constructor(
        private val router: Router
) {

    fun back() = router.exit()
}
