/*
 * Lists the .pdf files directly inside the OfferLandedPdf folder under the public Downloads
 * directory, without entering subfolders, and maps each one to a data object with its name, path
 * and file Uri. pdfReader returns the basic FilesData list. pdfReaderWithFullInfo also adds the
 * formatted modification date, time and size. Both return an empty list instead of null when the
 * folder is missing or cannot be listed.
 */
package ai.ralvitro.pdfViewModel

import android.content.Context
import android.net.Uri
import android.os.Environment

import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

class RecentPDfRepo(val context: Context) {

    val folderName = "OfferLandedPdf"

    fun pdfReader(): ArrayList<FilesData> {
        val downloadsPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        val folderPath = "$downloadsPath${File.separator}$folderName"

        val directory = File(folderPath)
        // listFiles returns null when the folder is absent or unreadable, and the elvis below
        // turns that into an empty list. The suffix test is case-sensitive, so a name ending in
        // .PDF is skipped.
        val pdfFiles = directory.listFiles { file ->
            file.isFile && file.name.endsWith(".pdf")
        }

        return pdfFiles?.map { file ->
            val fileName = file.name
            val filePath = file.path
            val uri = Uri.fromFile(file)
            FilesData(fileName, filePath, uri)
        }?.toCollection(ArrayList()) ?: ArrayList()
    }

    fun pdfReaderWithFullInfo(): ArrayList<FilesDataWithFullInfo> {
        val downloadsPath =
            Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).toString()
        val folderPath = "$downloadsPath${File.separator}$folderName"

        val directory = File(folderPath)
        if (!directory.exists() || !directory.isDirectory) return arrayListOf()

        return directory.listFiles { file -> file.isFile && file.name.endsWith(".pdf") }
            ?.map { file ->
                FilesDataWithFullInfo(
                    fileName = file.name,
                    filePath = file.path,
                    uri = Uri.fromFile(file),
                    date = formatDate(file.lastModified()),
                    time = formatTime(file.lastModified()),
                    size = formatSize(file.length())
                )
            }
            ?.toCollection(ArrayList()) ?: arrayListOf()
    }


    private fun formatDate(timeInMillis: Long): String {
        // Day without a leading zero followed by the full English month name, for example 3 March.
        val sdf = SimpleDateFormat("d MMMM", Locale.ENGLISH)
        return sdf.format(Date(timeInMillis))
    }

    private fun formatTime(timeInMillis: Long): String {
        val sdf = SimpleDateFormat("hh:mm a", Locale.ENGLISH)
        return sdf.format(Date(timeInMillis))
    }

    private fun formatSize(bytes: Long): String {
        val kb = bytes / 1024
        // Integer division truncates. For example, 1,572,864 bytes gives 1536 KB, which is not
        // below 1024, so it shows as 1 MB. Anything under 1024 bytes shows as 0 KB.
        return if (kb < 1024) "$kb KB" else "${kb / 1024} MB"
    }

}
