/*
 * Retrofit interface for the cosmetics search endpoint, resolved against the client's base URL.
 * One call uploads a photo as a multipart part, and the other sends text as a query parameter.
 * Both return a wrapped substance list.
 */
package com.beldevia.cosmetics.model.data.net

import com.beldevia.cosmetics.entity.app.substance.Substance
import com.beldevia.cosmetics.model.data.net.response.ApiResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface CosmeticsApi {

    @Multipart
    @POST("search/")
    fun scanPhoto(@Part photo: MultipartBody.Part)
            : Single<ApiResponse<List<Substance>>>

    @POST("search/")
    fun search(@Query("text") text: String)
            : Single<ApiResponse<List<Substance>>>
}
