/*
 * Category shape shared by cosmetics and food, holding resolved resource ids; food categories pass
 * 0 as stringColorRes.
 */
package com.beldevia.cosmetics.entity.app.substance

import java.io.Serializable

data class SubstanceCommonCategory(var id: Int?,
                                   var name: String?,
                                   val signResource: Int,
                                   val stringRes: Int = 0,
                                   val stringColorRes: Int): Serializable
