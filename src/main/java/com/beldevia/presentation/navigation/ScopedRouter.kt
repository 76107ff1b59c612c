/*
 * A Cicerone router with a name and an optional parent. rootRouter follows the parent links upward
 * and returns the topmost router, or this router itself.
 */
package com.beldevia.presentation.navigation

import ru.terrakok.cicerone.Router

class ScopedRouter(val name: String, val parentRouter: ScopedRouter?) : Router() {
    val rootRouter: ScopedRouter
        get() {
            var router: ScopedRouter = this
            while (router.parentRouter != null) {
                router = router.parentRouter!!
            }
            return router
        }
}
