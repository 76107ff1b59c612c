/*
 * Identifier strings for the paid camera-and-gallery features and a yearly subscription, kept as
 * compile-time constants.
 */
package com.beldevia.cosmetics.entity.app.billing

object Subscription {
    const val PAID_FEATURES_ID = "com.beldevia.cosmetics.paid_features.camera_and_gallery"
    const val PAID_FEATURES_CAMERA_AND_GALLERY_ID = "com.beldevia.cosmetics.paid_features.subscriptions.camera_and_gallery"
    const val SUBSCRIPTION_YEAR = "com.beldevia.cosmetics.year"
}
