/*
 * Compile-time base URLs for the cosmetics API, its server root, and the food search endpoint.
 */
package com.beldevia.cosmetics.model.data.net

object RemoteConfig {
    const val API_ENDPOINT = "https://cosmetics-app.example/api/v1/"
    const val SERVER_URL = "https://cosmetics-app.example/"
    const val FOOD_API = "https://nutrition-app.example/api/v1/search/"
}
