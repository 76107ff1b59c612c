/*
 * Navigation command holding the AlertModel that AppRouter.showSystemAlert passes on.
 */
package com.beldevia.cosmetics.model.system

import com.beldevia.cosmetics.entity.app.common.AlertModel
import ru.terrakok.cicerone.commands.Command

class SystemAlert(
    val alertData: AlertModel
) : Command
