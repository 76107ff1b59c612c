/*
 * Envelope for API replies that carry no data. fetchResult validates the status and reduces
 * success to Unit.
 */
package com.beldevia.cosmetics.model.data.net.response

import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.SingleTransformer

class ApiResponseEmpty(
        @SerializedName("status") private val status: Boolean?,
        @SerializedName("error") val error: ApiError?,
        @SerializedName("content") val content: JsonElement?
) {

    /**
     * Unlike ApiResponse, this checks only status. A true status passes even when an error field
     * is present.
     */
    fun handleError(): Single<ApiResponseEmpty> = if (status == true) Single.just(this)
    else error?.let { Single.error<ApiResponseEmpty>(it) }
            ?: Single.error(WrongResponseException())

    companion object {
        fun fetchResult(): SingleTransformer<ApiResponseEmpty, Unit> = SingleTransformer { single ->
            single.flatMap { it.handleError() }
                    .map { }
        }
    }
}
