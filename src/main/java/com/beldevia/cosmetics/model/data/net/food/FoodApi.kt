/*
 * Retrofit interface for food search. Each call takes the full target address through @Url instead
 * of using the client's base path. Otherwise it mirrors the cosmetics API, with a photo upload and
 * a text query, returning wrapped SubstanceFood lists.
 */
package com.beldevia.cosmetics.model.data.net.food

import android.net.Uri
import com.beldevia.cosmetics.entity.app.substance.SubstanceFood
import com.beldevia.cosmetics.model.data.net.response.ApiResponse
import io.reactivex.Single
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

interface FoodApi {

    @Multipart
    @POST
    fun scanPhoto(@Url url: Uri, @Part photo: MultipartBody.Part): Single<ApiResponse<List<SubstanceFood>>>

    @POST
    fun search(@Url url: Uri, @Query("text") text: String): Single<ApiResponse<List<SubstanceFood>>>

}
