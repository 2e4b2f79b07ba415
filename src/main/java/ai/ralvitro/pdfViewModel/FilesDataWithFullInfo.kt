/*
 * Extends FilesData's fields with last-modified date, time and size, each already formatted for
 * display.
 */
package ai.ralvitro.pdfViewModel

import android.net.Uri

data class FilesDataWithFullInfo(val fileName:String, val filePath:String, val uri: Uri, val date:String, val time:String, val size:String)
