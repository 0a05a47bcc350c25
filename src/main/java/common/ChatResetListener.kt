package common

import android.content.Context
import android.net.Uri
import app.beacon.clearBeaconDir
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import java.io.File
import java.io.FileNotFoundException

/**
 * The widget's files: attachments go out as multipart parts read through the content resolver,
 * downloads are written into the widget's folder (files/beacon/), and a reset empties that folder.
 * Callers know it as ChatResetListener in several packages.
 */
class ChatResetListener(private val context: Context) {

    /**
     * The multipart part named [partName] with the content of [uri] under [fileName].
     */
    @Throws(FileNotFoundException::class)
    fun createFilePart(uri: Uri, fileName: String, partName: String): MultipartBody.Part {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)?.use { it.readBytes() }
            ?: throw FileNotFoundException("Not found: $uri")
        val body = bytes.toRequestBody(resolver.getType(uri)?.toMediaTypeOrNull())
        return MultipartBody.Part.createFormData(partName, fileName, body)
    }

    /**
     * Writes [body] into the widget's folder as [fileName]; null when it can't be written.
     */
    fun write(fileName: String, body: ResponseBody): File? =
        try {
            val dir = File(context.filesDir, "beacon/").apply { mkdirs() }
            File(dir, File(fileName).name).also { file ->
                body.byteStream().use { input -> file.outputStream().use { input.copyTo(it) } }
            }
        } catch (e: Exception) {
            null
        }

    /**
     * Empties the widget's folder.
     */
    fun onReset() {
        runBlocking { clearBeaconDir(context.filesDir) }
    }
}
