/*
 * Groups file extensions into named categories; several extensions appear in more than one entry,
 * so categories overlap.
 */
package ai.ralvitro.model

enum class FileType(val supportedExtensions: List<String>) {
    DOCUMENTS(listOf("pdf", "txt", "doc", "docx", "xls", "xlsx", "ppt")),
    IMAGES(listOf("jpg", "jpeg", "png", "gif")),
    PRESENTATION(listOf("ppt")),
    PDF(listOf("pdf")),
    WORD(listOf("docx","doc")),
    TXT(listOf("txt")),
    XLS(listOf("xls","xlsx")),
    ALL(listOf("pdf", "txt", "doc", "docx", "xls", "xlsx", "ppt", "jpg", "jpeg","png")),
}
