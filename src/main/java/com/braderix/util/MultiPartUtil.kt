package com.braderix.util

import android.net.Uri
import java.io.File
import javax.inject.Inject
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Each file part is sent under the given part name with a fixed filename ("image", "audio" or
 * "video"), not the real file name.
 */
class MultiPartUtil @Inject constructor(){
    /**
     * Method to convert String to RequestBody instance which will be sent to our Web Service
     *
     * @param stringToConvert: String that should be converted
     * @return RequestBody instance of converted String
     */
    fun convertStringToPart(stringToConvert: String) : RequestBody {
        // Sent as a plain-text part, so the server receives the value as an ordinary form field.
        return RequestBody.create(MediaType.parse("text/plain"), stringToConvert)

    }

    /**
     * This method prepares MultipartBody.Part using fileUri which will be used in api call
     *
     * @param fileUri: Uri of file which will be sent through api call
     * @return MultipartBody.Part instance which can be sent through api
     */
    fun prepareFilePart(partName: String, fileUri: Uri): MultipartBody.Part {
        // Only the Uri's path is used, so this suits file-scheme Uris that point to a local file.
        val file = File(fileUri.path)
        // The file is not read here. OkHttp opens it when the request body is written, so the file
        // must still exist then.
        val fileBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
        return MultipartBody.Part.createFormData(
            partName,
            "image",
            fileBody
        )
    }

    fun prepareFilePart(partName: String, path: String): MultipartBody.Part {
        val file = File(path)
        val fileBody: RequestBody = RequestBody.create(MediaType.parse("image/*"), file)
        return MultipartBody.Part.createFormData(
            partName,
            "image",
            fileBody
        )
    }

    fun preparePDFPart(partName: String, path: String): MultipartBody.Part {
        val file = File(path)
        val fileBody: RequestBody = RequestBody.create(MediaType.parse("application/pdf"), file)
        return MultipartBody.Part.createFormData(
            partName,
            "image",
            fileBody
        )
    }
    /**
     * Same as the image parts, but the filename sent is "audio".
     */
    fun prepareAudioPart(partName: String, path: String): MultipartBody.Part {
        val file = File(path)
        val fileBody: RequestBody = RequestBody.create(MediaType.parse("audio/*"), file)
        return MultipartBody.Part.createFormData(
            partName,
            "audio",
            fileBody
        )
    }

    /**
     * Same as the image parts, but the filename sent is "video".
     */
    fun prepareVideoPart(partName: String, path: String): MultipartBody.Part {
        val file = File(path)
        val fileBody: RequestBody = RequestBody.create(MediaType.parse("video/*"), file)
        return MultipartBody.Part.createFormData(
            partName,
            "video",
            fileBody
        )
    }


}
