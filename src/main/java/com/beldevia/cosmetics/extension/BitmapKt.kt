/*
 * Encodes a bitmap as PNG in memory and wraps the bytes as a multipart form part named image.
 */
package com.beldevia.cosmetics.extension

import android.graphics.Bitmap

import java.io.ByteArrayOutputStream

import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

fun Bitmap.wrapToRequestBody(fileName: String): MultipartBody.Part {
    val bos = ByteArrayOutputStream()
    // PNG is lossless, so the quality argument of 100 has no effect.
    this.compress(Bitmap.CompressFormat.PNG, 100, bos)
    val byteArray: ByteArray? = bos.toByteArray()
    return MultipartBody.Part.createFormData(
        "image",
        fileName,
        RequestBody.create(MediaType.parse("multipart/form-data"), byteArray)
    )
}
