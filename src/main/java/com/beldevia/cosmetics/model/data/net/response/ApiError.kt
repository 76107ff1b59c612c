/*
 * Gson-mapped error body that extends RuntimeException, so it can be emitted directly through
 * Single.error. Its "description" field becomes the exception message.
 */
package com.beldevia.cosmetics.model.data.net.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

data class ApiError(
        @SerializedName("code") val code: Int?,
        @SerializedName("description")
        override val message: String?,
        @SerializedName("text") val text: String?,
        @SerializedName("content") val content: JsonElement?
) : RuntimeException()
