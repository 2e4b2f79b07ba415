/*
 * Finds PDF documents in the device's shared media store on a background thread and publishes them
 * as a LiveData list that the UI can observe. loadPdfFiles starts the work in viewModelScope,
 * moves the query to the IO dispatcher, and posts the finished list. fetchFiles turns a FileType
 * into a content URI, a MIME filter and a sort order, then reads each cursor row into a FilesItem.
 * The public entry point only asks for PDF, while fetchFiles can also build queries for the other
 * file types.
 */
package ai.ralvitro.helper

import ai.ralvitro.model.FileType
import ai.ralvitro.model.FilesItem
import android.app.Application
import android.provider.MediaStore
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GetPdfViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * Only this class writes the mutable holder; pdfFiles exposes the same data to observers as
     * read-only LiveData.
     */
    private val _pdfFiles = MutableLiveData<List<FilesItem>>()
    val pdfFiles: LiveData<List<FilesItem>> get() = _pdfFiles

    /**
     * Each call starts a separate query, and an earlier query is not cancelled, so each result is
     * posted when its own query finishes.
     */
    fun loadPdfFiles() {
        viewModelScope.launch {
            val files = withContext(Dispatchers.IO) {
                fetchFiles(FileType.PDF)
            }
            // postValue is used, so if several values are posted before the main thread runs,
            // observers receive only the last one.
            _pdfFiles.postValue(files)
        }
    }

    private fun fetchFiles(fileType: FileType): List<FilesItem> {
        val fileList = mutableListOf<FilesItem>()
        // Every type except IMAGES searches the general files table on the external volume; IMAGES
        // searches the images table instead.
        val collection = when (fileType) {
            FileType.PDF,
            FileType.WORD,
            FileType.TXT,
            FileType.XLS,
            FileType.PRESENTATION,
            FileType.DOCUMENTS,
            FileType.ALL -> MediaStore.Files.getContentUri("external")

            FileType.IMAGES -> MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        }
        val projection = arrayOf(
            MediaStore.Files.FileColumns.DISPLAY_NAME,
            MediaStore.Files.FileColumns.DATA,
            MediaStore.Files.FileColumns.MIME_TYPE,
            MediaStore.Files.FileColumns.DATE_MODIFIED,
            MediaStore.Files.FileColumns.SIZE
        )
        // The number of ? placeholders must match the length of selectionArgs for each type; for
        // example, ALL has one LIKE plus seven IN slots, which needs eight arguments.
        val selection = when (fileType) {
            // This LIKE pattern has no wildcard, so it matches only the single MIME string given
            // below.
            FileType.PDF -> "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ?"
            FileType.WORD -> "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?)"
            FileType.TXT -> "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ?"
            FileType.XLS -> "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?)"
            FileType.PRESENTATION -> "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ?"
            FileType.DOCUMENTS -> "${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?, ?, ?, ?, ?)"
            FileType.IMAGES -> "${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ?"
            FileType.ALL -> "(${MediaStore.Files.FileColumns.MIME_TYPE} LIKE ? OR ${MediaStore.Files.FileColumns.MIME_TYPE} IN (?, ?, ?, ?, ?, ?, ?))"
        }
        val selectionArgs = when (fileType) {
            FileType.PDF -> arrayOf("application/pdf")
            FileType.WORD -> arrayOf(
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document"
            )

            FileType.TXT -> arrayOf("text/plain")
            FileType.XLS -> arrayOf(
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )

            FileType.PRESENTATION -> arrayOf("application/vnd.ms-powerpoint")
            FileType.DOCUMENTS -> arrayOf(
                "application/pdf",
                "text/plain",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet"
            )

            // The trailing % makes LIKE match any MIME type that starts with "image".
            FileType.IMAGES -> arrayOf("image%")
            FileType.ALL -> arrayOf(
                "image%",
                "application/pdf",
                "text/plain",
                "application/msword",
                "application/vnd.openxmlformats-officedocument.wordprocessingml.document",
                "application/vnd.ms-excel",
                "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet",
                "application/vnd.ms-powerpoint"
            )
        }
        // Rows come back newest first by modification time, so the list keeps that order.
        val sortOrder = "${MediaStore.Files.FileColumns.DATE_MODIFIED} DESC"
        try {
            // If query returns null, the block is skipped and an empty list is returned; use
            // closes the cursor when reading ends.
            getApplication<Application>().contentResolver.query(
                collection, projection, selection, selectionArgs, sortOrder
            )?.use { cursor ->
                val nameColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                val pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA)
                val typeColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.MIME_TYPE)
                val createdColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATE_MODIFIED)
                // Get the column index for the size of the file
                val sizeColumn =
                    cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.SIZE)
                while (cursor.moveToNext()) {
                    val name = cursor.getString(nameColumn)
                    val path = cursor.getString(pathColumn)
                    val type = cursor.getString(typeColumn)
                    // DATE_MODIFIED is stored in seconds but Date expects milliseconds, so 1,000
                    // becomes 1,000,000.
                    val createdTime = cursor.getLong(createdColumn) * 1000
                    // Get the size of the file in bytes
                    val size = cursor.getLong(sizeColumn)
                    // Format the date to dd MMM yyyy, HH:mm:ss format
                    val dateFormat = SimpleDateFormat("dd MMM yyyy, HH:mm:ss", Locale.getDefault())
                    // The date is formatted in the device's default locale and time zone.
                    val formattedDate = dateFormat.format(Date(createdTime))
                    // Create a FilesItem object and add it to the list
                    fileList.add(FilesItem(name!!, path!!, formattedDate!!, size, type!!))
                }
            }
        } catch (e: Exception) {
            // Any exception, including a !! hitting a null column, ends the loop; rows read before
            // it stay in fileList.
            Log.e("fetchFiles", "Error fetching files: ${e.message}")
        }
        // The list may be empty or partial after an error.
        return fileList
    }
}
