/*
 * Checks the request parts that MultiPartUtil builds. A string becomes a UTF-8 text/plain body,
 * and a file path becomes a form-data part whose body carries that file's bytes under a PDF or an
 * image type.
 */
package com.braderix.util

import java.io.File
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Test

class MultiPartUtilTest {
    private val util = MultiPartUtil()

    @Test
    fun textIsAPlainTextBody() {
        val body = util.convertStringToPart("teacher")
        assertEquals("text/plain; charset=utf-8", body.contentType().toString())
        // Writing the body into an okio Buffer reads back exactly the bytes a request would send.
        assertEquals("teacher", Buffer().also { body.writeTo(it) }.readUtf8())
    }

    @Test
    fun filePartsCarryTheNameTheTypeAndTheFileBytes() {
        val file = File.createTempFile("contract", ".pdf").apply { writeText("%PDF-1.4") }
        val pdf = util.preparePDFPart("fileAttach", file.path)
        assertEquals("form-data; name=\"fileAttach\"; filename=\"image\"", pdf.headers()!!.get("Content-Disposition"))
        assertEquals("application/pdf", pdf.body().contentType().toString())
        assertEquals("%PDF-1.4", Buffer().also { pdf.body().writeTo(it) }.readUtf8())

        val image = util.prepareFilePart("certifications", file.path)
        assertEquals("image/*", image.body().contentType().toString())
        // For a file body the content length equals the file's size on disk, here the eight bytes
        // written above.
        assertEquals(file.length(), image.body().contentLength())
    }
}
