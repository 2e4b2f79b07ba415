/*
 * Asks Android's media scanner to index a single file or a directory path. Each method checks the
 * path on disk first, then logs either the scanned path and its content URI, or an error when
 * nothing suitable exists.
 */
package ai.zendalor.helper

import android.content.Context
import android.media.MediaScannerConnection
import android.util.Log
import java.io.File

class MyMediaScanner(private val context: Context) {

    fun scanFile(filePath: String) {
        val file = File(filePath)
        if (file.exists()) {
            // Scanning is asynchronous, so this returns before the callback logs the URI; the null
            // MIME type leaves detection to the scanner.
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                null
            ) { path, uri ->
                Log.i("MyMediaScanner", "Scanned $path:")
                Log.i("MyMediaScanner", "-> uri=$uri")
            }
        } else {
            Log.e("MyMediaScanner", "File not found: $filePath")
        }
    }

    fun scanDirectory(directoryPath: String) {
        val file = File(directoryPath)
        // Unlike scanFile, this also rejects paths that exist but are not directories.
        if (file.exists() && file.isDirectory) {
            MediaScannerConnection.scanFile(
                context,
                arrayOf(file.absolutePath),
                null
            ) { path, uri ->
                Log.i("MyMediaScanner", "Scanned $path:")
                Log.i("MyMediaScanner", "-> uri=$uri")
            }
        } else {
            Log.e("MyMediaScanner", "Directory not found: $directoryPath")
        }
    }
}
