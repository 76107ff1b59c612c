/*
 * Generic Gson envelope for API replies. fetchResult plugs into compose, checks each response
 * through handleError, and unwraps data on success.
 */
package com.beldevia.cosmetics.model.data.net.response

import com.google.gson.annotations.SerializedName
import io.reactivex.Single
import io.reactivex.SingleTransformer

open class ApiResponse<T : Any?>(
        @SerializedName("status") private val status: Boolean?,
        @SerializedName("data") val data: T,
        @SerializedName("error") private val error: ApiError?
) {

    /**
     * Succeeds only when status is exactly true and data is non-null. A null status, or a true
     * status with null data, yields the server error if present and otherwise
     * WrongResponseException.
     */
    open fun handleError(): Single<ApiResponse<T>> = if (status == true && data != null) Single.just(this)
    else error?.let { Single.error<ApiResponse<T>>(it) }
            ?: Single.error(WrongResponseException())

    companion object {
        fun <T : Any?> fetchResult(): SingleTransformer<ApiResponse<T>, T> = SingleTransformer { single ->
            single.flatMap { it.handleError() }
                    .map { it.data }
        }
    }
}
