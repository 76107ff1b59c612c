/*
 * Process-wide holder for the photo file and URI; SubstanceRepository.scanPhoto reads the file and
 * needs it to be non-null.
 */
package com.beldevia.cosmetics.model.scan

import android.net.Uri
import java.io.File

object ScanPhoto {

    const val FILE_PROVIDER_AUTHORITY = "com.beldevia.cosmetics.fileprovider"
    const val PHOTO_FILE_NAME = "substance_photo.jpg"

    var file: File? = null
    var uri: Uri? = null
}
