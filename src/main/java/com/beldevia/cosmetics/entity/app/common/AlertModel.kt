/*
 * Data for one alert: title, header and message are required, while the icon and both button
 * labels default to null.
 */
package com.beldevia.cosmetics.entity.app.common

data class AlertModel(val title: String,
                      val header: String,
                      val message: String,
                      val icon: Int? = null,
                      val positiveButton: String? = null,
                      val negativeButton: String? = null)
