/*
 * Turns an image file into a bitmap that fits given size limits, in two ways. createBitmap reads
 * only the file's dimensions, derives a divisor from the longer side, then decodes the whole file
 * and resizes it. getBitmap also reads dimensions first, decodes with a subsampling factor, then
 * builds one matrix that shrinks the result further if needed and rotates it by the EXIF
 * orientation tag. That matrix is applied in a single bitmap copy.
 */
package com.beldevia.cosmetics.utils

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface

import java.io.File

class PictureUtils {
    companion object {
        fun createBitmap(path: String, maxSize: Int): Bitmap {

            val bitmapOptions: BitmapFactory.Options = BitmapFactory.Options()

            // With inJustDecodeBounds set, decodeFile fills only outWidth and outHeight and
            // allocates no pixels.
            bitmapOptions.inJustDecodeBounds = true
            BitmapFactory.decodeFile(path, bitmapOptions)

            val outHeight: Int = bitmapOptions.outHeight
            val outWidth: Int = bitmapOptions.outWidth

            // The longer side decides, and a square uses the height branch. For example, 4000x3000
            // with maxSize 1000 gives 4.0, so the output is 1000x750. An image already within
            // maxSize keeps 1.0.
            val scaleFactor: Double = when {
                outWidth > outHeight -> if (outWidth <= maxSize) 1.0 else outWidth / maxSize.toDouble()
                else -> if (outHeight <= maxSize) 1.0 else outHeight / maxSize.toDouble()
            }

            // The second decodeFile loads the full-resolution image, and createScaledBitmap then
            // resizes it to the computed size without filtering.
            return Bitmap.createScaledBitmap(
                BitmapFactory.decodeFile(path), (outWidth / scaleFactor).toInt(),
                (outHeight / scaleFactor).toInt(), false
            )
        }

        fun getBitmap(
            file: File,
            maxWidth: Int,
            maxHeight: Int
        ): Bitmap {
            val options = BitmapFactory.Options()

            options.inJustDecodeBounds = true
            BitmapFactory.decodeFile(file.absolutePath, options)

            // The larger of the two ratios is taken, so both limits are respected. For example,
            // 4000x3000 within 1000x1000 gives 4.0.
            val scale = Math.max(
                options.outWidth / maxWidth.toFloat(), options.outHeight / maxHeight.toFloat()
            )

            options.inJustDecodeBounds = false
            // toInt truncates, for example 2.7 becomes 2, so the decoded bitmap can still exceed
            // the limits. The finalScale step below covers the remainder.
            options.inSampleSize = scale.toInt()
            var src = BitmapFactory.decodeFile(file.absolutePath, options)
            val sourceWidth = src.width
            val sourceHeight = src.height

            // The smaller ratio fits both bounds. For example, a decoded 2000x1500 within
            // 1000x1000 gives min(0.5, 0.67) = 0.5.
            val finalScale = Math.min(
                maxWidth / sourceWidth.toFloat(), maxHeight / sourceHeight.toFloat()
            )

            val matrix = Matrix()

            matrix.reset()

            // Scaling is applied only to shrink. A bitmap already inside the limits is never
            // enlarged.
            if (finalScale < 1)
                matrix.postScale(finalScale, finalScale)

            // Rotate according to the EXIF orientation of the file
            val exif = ExifInterface(file.path)
            // When the orientation tag is absent, normal orientation is used, so no rotation is applied.
            when (exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
                else -> matrix.postRotate(0f)
            }

            // The scale and the rotation are applied together in one copy, with filtering enabled.
            // Rotating by 90 or 270 swaps the output's width and height.
            src = Bitmap.createBitmap(
                src,
                0, 0, sourceWidth, sourceHeight, matrix, true
            )

            return src
        }

    }

}
