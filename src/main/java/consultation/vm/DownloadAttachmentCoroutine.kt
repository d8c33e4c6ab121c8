/*
 * Downloads a consultation attachment with an authenticated GET, saves it in a Consultation folder
 * under the cache directory, and reports the saved path. run does the network and file work on the
 * IO dispatcher through download. download takes the file name from the Content-Disposition header
 * or from the last segment of filePath, and saveToConsultationCache adds an extension from the
 * content type when the name has none. saveAndResolvePath writes the stream and returns the path
 * only if the file lies inside that folder. A non-OK response, a missing content type, a rejected
 * name or a failed copy each give an empty string, which the callback receives on the main
 * dispatcher along with type.
 */
package consultation.vm

import android.text.TextUtils
import app.consult2.ConsultationStore
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class DownloadAttachmentCoroutine(
    private val authToken: String,
    private val sessionId: String,
    private val filePath: String,
    private val viewModel: ChatViewModel,
    private val callback: (String, Int) -> Unit,
    private val type: Int
) {
    /**
     * The callback runs on the main dispatcher even when the path is empty, but an exception
     * thrown by download means it never runs.
     */
    suspend fun run() {
        val filepath = withContext(Dispatchers.IO) {
            download()
        }

        withContext(Dispatchers.Main) {
            callback(filepath, type)
        }
    }


    private suspend fun download(): String {
        // This stays empty unless a file is saved, so the callback gets an empty string for any
        // unsuccessful response.
        var filepath = ""
        val url = URL(ConsultationStore.INSTANCE.downloadAttachmentUrl)
        val connection = FirebasePerfUrlConnection.instrument(url.openConnection()) as HttpURLConnection
        connection.apply {
            requestMethod = "GET"
            setRequestProperty("Authorization", "Bearer $authToken")
            setRequestProperty("session", sessionId)
            connect()
        }

        val response = connection.responseCode
        // A response without a content type counts as a failure, so the connection is closed and
        // nothing is read.
        if (response == HttpURLConnection.HTTP_OK && connection.contentType != null) {
            val contentDisposition = withContext(Dispatchers.IO) {
                connection.getHeaderField("Content-Disposition")
            }
            val contentType = connection.contentType
            var fileName = ""
            if (contentDisposition != null) {
                // The value after "filename=", up to any following ';', with surrounding quotes
                // removed. For example, attachment; filename="a.pdf" gives a.pdf.
                val startIndex = contentDisposition.indexOf("filename=")
                if (startIndex > 0) fileName = contentDisposition.substring(startIndex + 9).substringBefore(';').trim().removeSurrounding("\"")
            }

            // With no usable header name, the name falls back to the text after the last '/' in
            // filePath, or to the whole string when it has no '/'.
            if (TextUtils.isEmpty(fileName)) fileName = filePath.substring(filePath.lastIndexOf("/") + 1)

            // The finally block disconnects even if reading or saving throws.
            try {
                val stream = connection.inputStream
                if (stream != null) filepath = saveToConsultationCache(contentType, fileName, stream)
            } finally {
                connection.disconnect()
            }
        } else {
            connection.disconnect()
        }

        return filepath
    }

    private fun saveToConsultationCache(
        contentType: String,
        fileName: String,
        stream: InputStream
    ): String {
        // Only the subtype of the content type is kept as a possible extension, so application/pdf
        // gives pdf.
        val fileNameFromContent = fileNameFromPath(contentType)
        val extensionValue = fileName.lastIndexOf('.')
        val extension = if ( extensionValue < 0 ) "" else fileName.substring(extensionValue)

        var finalFileName = fileName
        // The extension is added only when the name has no dot and does not already end with it:
        // report with application/pdf becomes report.pdf, while report.txt stays as it is.
        if (TextUtils.isEmpty(extension)) {
            if (!TextUtils.isEmpty(fileNameFromContent) && !fileName.endsWith(fileNameFromContent))
                finalFileName = "$fileName.$fileNameFromContent"
        }

        // mkdirs creates the folder on first use and just returns false when it already exists.
        val root = "${viewModel.callback.context.cacheDir}/Consultation/"
        File(root).mkdirs()
        return saveAndResolvePath(finalFileName, stream, root)
    }

    private fun copyStreamToFile(stream: InputStream, localFile: File) {
        try {
            // use closes both the network stream and the file stream when the copy ends or fails,
            // and a read returning zero or less ends the loop.
            stream.use {
                FileOutputStream(localFile).use { outStream ->
                    val buffer = ByteArray(1024)
                    var bytesRead: Int
                    do {
                        bytesRead = stream.read(buffer)
                        if (bytesRead <= 0) break
                        outStream.write(buffer, 0, bytesRead)
                    } while (true)
                }
            }
        } catch (ie: Exception) {
            ie.printStackTrace()
            localFile.delete()
        }
    }

    private fun fileNameFromPath(contentType: String): String {
        var filename = ""
        if (!TextUtils.isEmpty(contentType)) {
            val tokens = contentType.split("/")
            // Parameters after ';' are dropped, so text/plain; charset=utf-8 gives plain, and a
            // type without '/' gives an empty string.
            if (tokens.size > 1) filename = tokens[1].substringBefore(';').trim()
        }

        return filename
    }

    private fun saveAndResolvePath(name: String, stream: InputStream?, dirName: String): String {
        // File(name).name keeps only the last path segment, so ../x.pdf becomes x.pdf inside
        // dirName.
        val file = File("$dirName${File(name).name}")
        // Canonical paths are compared so that a name resolving outside dirName is rejected with
        // an empty string before anything is written.
        if (file.canonicalFile.parentFile != File(dirName).canonicalFile) return ""
        if (stream != null) copyStreamToFile(stream, file)

        // The path is returned only if the file exists after the copy.
        return if (TextUtils.isEmpty(file.path) || !file.exists()) "" else file.path
    }


}
