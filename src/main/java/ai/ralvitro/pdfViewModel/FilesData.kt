/*
 * Holds one listed PDF's name, path and file Uri, as built by RecentPDfRepo.
 */
package ai.ralvitro.pdfViewModel

import android.net.Uri

data class FilesData(val fileName:String, val filePath:String,val uri: Uri)
