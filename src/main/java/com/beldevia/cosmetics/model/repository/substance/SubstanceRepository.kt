/*
 * Sends either a scanned photo or a search text to one of two backends and turns each reply into a
 * list of SubstanceCommon. Which backend is used is read from SelectRepository on every call: the
 * cosmetics API when it reports cosmetics as selected, otherwise the food API. Both paths unwrap
 * the reply with ApiResponse.fetchResult and map every item through toCommon, so callers get the
 * same shape either way. Photo scanning reads the file left in ScanPhoto, so that must be set
 * first.
 */
package com.beldevia.cosmetics.model.repository.substance

import android.net.Uri
import com.beldevia.cosmetics.entity.app.substance.SubstanceCommon
import com.beldevia.cosmetics.entity.app.substance.toCommon
import com.beldevia.cosmetics.extension.wrapToRequestBody
import com.beldevia.cosmetics.model.data.net.CosmeticsApi
import com.beldevia.cosmetics.model.data.net.food.FoodApi
import com.beldevia.cosmetics.model.data.net.response.ApiResponse
import com.beldevia.cosmetics.model.repository.SelectRepository
import com.beldevia.cosmetics.model.scan.ScanPhoto
import com.beldevia.cosmetics.utils.PictureUtils
import io.reactivex.Single
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

class SubstanceRepository @Inject constructor(
    private val api: CosmeticsApi,
    private val foodApi: FoodApi,
    private val selectRepository: SelectRepository
) {

    fun scanPhoto(isSelectCosmetics: Boolean): Single<List<SubstanceCommon>> {
        // Throws if ScanPhoto.file has not been set before this call.
        val filePhoto = ScanPhoto.file!!
        val scalePhoto = PictureUtils.createBitmap(filePhoto.path, 1000)
        val requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), filePhoto)
        MultipartBody.Part.createFormData("image", filePhoto.name, requestFile)
        // The body that gets sent is built from the bitmap made from the file, labelled with the
        // file's name.
        return scalePhoto
                .wrapToRequestBody(filePhoto.name)
                .run {
                    if (selectRepository.isSelectCosmetics()) {
                        api.scanPhoto(this)
                                .compose(ApiResponse.fetchResult())
                                .map { it.map { substance -> substance.toCommon() } }
                    } else {
                        // The food endpoint comes from the cosmetics.foodApiUrl system property,
                        // falling back to a built-in address when it is unset.
                        foodApi
                                .scanPhoto(Uri.parse(System.getProperty("cosmetics.foodApiUrl", "https://food.example/api/v1/search/")), this)
                                .compose(ApiResponse.fetchResult())
                                .map { it.map { substance -> substance.toCommon() } }
                    }
                }
    }

    fun search(text: String): Single<List<SubstanceCommon>> {
        // Same routing as scanPhoto, with the text passed through unchanged.
        return if (selectRepository.isSelectCosmetics()) {
            api.search(text)
                    .compose(ApiResponse.fetchResult())
                    .map { it.map { searchResult -> searchResult.toCommon() } }
        } else {
            foodApi.search(Uri.parse(System.getProperty("cosmetics.foodApiUrl", "https://food.example/api/v1/search/")), text)
                    .compose(ApiResponse.fetchResult())
                    .map { it.map { searchResult -> searchResult.toCommon() } }
        }
    }
}
