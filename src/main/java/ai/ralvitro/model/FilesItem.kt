/*
 * Holds one file's name, path, modified date, size and MIME type.
 */
package ai.ralvitro.model

data class FilesItem(
    var fileName: String,
    var filePath: String,
    val dateModified: String,
    var fileSize: Long,
    val mimeType: String
)
