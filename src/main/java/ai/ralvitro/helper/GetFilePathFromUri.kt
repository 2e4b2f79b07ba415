/*
 * Copies a content Uri into the app cache, checks a Uri's MIME type and empties the cache.
 * getFileName queries the ContentResolver for a display name and stores it in the shared
 * displayName variable. copyFileToCache uses that name for the cache file, and getDisplayName
 * exposes the last value read. The JvmName wrappers give non-extension forms that take the Context
 * as an argument.
 */
package ai.ralvitro.helper

import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.provider.OpenableColumns
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

// Last display name read by getFileName
var displayName: String? = null

fun Context.copyFileToCache(uri: Uri): String? {

    try {
        val contentResolver = contentResolver


        val displayName = getFileName(contentResolver, uri)
        val inputStream = contentResolver.openInputStream(uri)
        // Keep only the last path segment so the copy stays inside the cache directory
        val cacheFile = File(cacheDir, File(displayName).name)
        // If openInputStream returned null, the copy is skipped, but the empty cache file is still
        // created and its path returned.
        inputStream.use { input ->
            FileOutputStream(cacheFile).use { outputStream ->
                input?.copyTo(outputStream)
            }
        }
        return cacheFile.absolutePath
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}

fun getFileName(contentResolver: ContentResolver, uri: Uri): String {

    // Resetting first means a failed or empty query leaves null in the shared variable, while the
    // return value falls back to "temp_file".
    displayName = null
    try {
        val cursor: Cursor? = contentResolver.query(uri, null, null, null, null)
        cursor?.use {
            if (it.moveToFirst()) {
                val index: Int = it.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                if (index != -1) {
                    displayName = it.getString(index)
                }
            }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }

    return displayName ?: "temp_file"
}


fun Context.isFileValid(uri: Uri): Boolean {
    // getType returns null for an unknown type, and null is not in the list, so the check fails.
    val mimeType = contentResolver.getType(uri)
    val allowedMimeTypes = mutableListOf<String>()
    allowedMimeTypes.add("application/pdf")
    allowedMimeTypes.add("application/msword") // .doc
    allowedMimeTypes.add("application/vnd.openxmlformats-officedocument.wordprocessingml.document") // .docx
    return mimeType in allowedMimeTypes
}

fun Context.clearCache() {
    val cacheDir = this.cacheDir
    // File.delete only removes files and empty directories, so non-empty subdirectories stay
    // behind.
    val files = cacheDir.listFiles()
    if (files != null) {
        for (file in files) {
            file.delete()
        }
    }
}

/**
 * The JvmName avoids a JVM signature clash with the generated getter of displayName, which is also
 * getDisplayName.
 */
@JvmName("lastDisplayName")
fun getDisplayName(): String? = displayName

/**
 * The extension function compiles to copyFileToCache(Context, Uri), so this wrapper needs a
 * different JVM name; the same applies to isFileValid below.
 */
@JvmName("copyFileToCacheIn")
fun copyFileToCache(context: Context, uri: Uri): String? = context.copyFileToCache(uri)

@JvmName("isFileValidIn")
fun isFileValid(context: Context, uri: Uri): Boolean = context.isFileValid(uri)
