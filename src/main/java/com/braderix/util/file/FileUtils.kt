package com.braderix.util.file

import android.app.Application
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File

class FileUtils(private val application: Application) {

    /**
     * Copies the picked document into the app's files and returns the copy's path, which the
     * multipart upload reads.
     */
    fun saveFileInStorage(uri: Uri): String {
        val resolver = application.contentResolver
        var name = uri.lastPathSegment?.substringAfterLast('/') ?: "document"
        resolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst() && !it.isNull(0)) name = it.getString(0)
        }
        val file = File(File(application.filesDir, "documents").apply { mkdirs() }, name)
        resolver.openInputStream(uri)!!.use { input -> file.outputStream().use { input.copyTo(it) } }
        return file.absolutePath
    }
}
