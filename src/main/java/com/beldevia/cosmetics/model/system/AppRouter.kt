/*
 * Adds to the Cicerone router one call that sends a SystemAlert command carrying the given alert.
 */
package com.beldevia.cosmetics.model.system

import com.beldevia.cosmetics.entity.app.common.AlertModel
import ru.terrakok.cicerone.Router

class AppRouter : Router() {

    fun showSystemAlert(data: AlertModel) {
        executeCommands(SystemAlert(data))
    }
}
