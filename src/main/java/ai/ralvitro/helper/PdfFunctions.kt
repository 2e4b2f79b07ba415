/*
 * Streams a downloaded PDF body into a fixed cache file, copies that cache file into a public
 * Downloads subfolder, opens a share chooser for a file, and builds interview question-and-answer
 * PDFs with iText directly in that same subfolder. createPdf must run before
 * savePdfToExternalStorage, because the copy reads the cache file that createPdf writes, and each
 * createPdf call replaces it. Saved names end with getCurrentTimeInMillis(), so repeated saves get
 * distinct names whenever that value differs. The three PDF builders pair questions[i] with
 * answers[i] and show a toast on success or failure; only the last two accept an optional success
 * callback.
 */
package ai.ralvitro.helper

import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.jalvonia.R
import ai.zendalor.helper.MyMediaScanner
import ai.zendalor.helper.getCurrentTimeInMillis
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Environment
import android.widget.Toast
import androidx.core.content.FileProvider
import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.draw.LineSeparator
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import okhttp3.ResponseBody

/**
 * Copies the response body's byte stream into cacheDir/pdfFile.pdf in 4 KiB chunks, so a large
 * body is never held in memory all at once.
 */
fun createPdf(context: Context, responseBody: ResponseBody?) {
    val outputFile = File(context.cacheDir, "pdfFile.pdf")
    // The !! throws NullPointerException when responseBody is null; this happens before the output
    // file is opened, so no file is created in that case.
    val inputStream = responseBody?.byteStream()!!
    // Opening this stream creates or truncates the cache file, so any earlier download is lost
    // from this point on.
    val outputStream = FileOutputStream(outputFile)

    val buffer = ByteArray(4 * 1024)
    var bytesRead: Int
    try {
        // read returns the byte count or -1 at the end, and also stores it in bytesRead so only
        // the filled part is written; a 10,000-byte body is read as 4096, 4096 and 1808 bytes.
        while ((inputStream.read(buffer).also { bytesRead = it }) != -1) {
            outputStream.write(buffer, 0, bytesRead)
        }
        outputStream.flush()
        loge("PDF file saved in cache: ${outputFile.absolutePath}")
        loge("PDF file saved in cache: ${outputFile.absolutePath}")
    } catch (e: IOException) {
        e.printStackTrace()
        // A failed copy deletes the partial file, so a later savePdfToExternalStorage call fails
        // with an error toast instead of copying a truncated PDF.
        outputFile.delete()
    } finally {
        // Both streams are closed here whether the copy succeeded or failed.
        inputStream.close()
        outputStream.close()
    }
}


/**
 * The receiver supplies cacheDir and the scanner's context, and the context parameter only
 * resolves the success string; the cached PDF is copied to Downloads/OfferLandedPdf as, for
 * example, Resume_<millis>.pdf when folderName is "Resume".
 */
fun Context.savePdfToExternalStorage(context: Context, folderName: String, sucessFull: (() -> Unit)? = null) {
    val cacheFile = File(this.cacheDir, "pdfFile.pdf")
    val outputDir = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "OfferLandedPdf")
    if (!outputDir.exists()) {
        // The mkdirs result is ignored; if the folder still cannot be created, opening the output
        // below throws an IOException and the error toast is shown.
        outputDir.mkdirs()  // Create the directory if it doesn't exist
    }

    val outputFile = File(outputDir, "${folderName}_${getCurrentTimeInMillis()}.pdf")

    try {
        // use closes both streams even when the copy throws; a missing cache file raises
        // FileNotFoundException, which is an IOException and so reaches the catch.
        cacheFile.inputStream().use { input ->
            outputFile.outputStream().use { output ->
                input.copyTo(output)
            }
        }
        toast(context.getString(R.string.successfully_saved))
        MyMediaScanner(this).scanFile(outputFile.absolutePath)
        // The callback runs only after the copy, toast and scan request complete without an
        // IOException.
        sucessFull?.invoke()
    } catch (e: IOException) {
        toast("Error saving PDF to external storage")
        e.printStackTrace()
    }
}



/**
 * Both this function and the extension below would compile to a static sharePdfFile(Context, File)
 * in the same class, so the JVM name is changed here to avoid that clash.
 */
@JvmName("sharePdfFileOf")
fun sharePdfFile(context: Context, pdfFile: File) = context.sharePdfFile(pdfFile)

fun Context.sharePdfFile(pdfFile: File) {
    // The authority must match a FileProvider declared for the app, and the file must lie under
    // one of its configured paths, or getUriForFile throws IllegalArgumentException.
    val pdfUri = FileProvider.getUriForFile(this, "${this.applicationContext.packageName}.fileprovider", pdfFile)
    val shareIntent = Intent().apply {
        action = Intent.ACTION_SEND
        type = "application/pdf"
        putExtra(Intent.EXTRA_STREAM, pdfUri)
        // Without this read grant, the receiving app could not open the content URI.
        addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
    }
    startActivity(Intent.createChooser(shareIntent, "Share PDF file"))
}



/**
 * Builds an 18pt black title, a thin black rule directly under it, role and type lines in 16pt
 * blue bold italic, then the question-and-answer pairs; no callback is offered.
 */
fun saveTextAsPdf1(context: Context, questions: List<String>, answers: List<String>, preferredRole: String, interviewType: String) {
    val document = Document()
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "OfferLandedPdf")
    if (!file.exists()) {
        file.mkdirs()  // Create the directory if it doesn't exist
    }

    val fileName = "interviewPrep_${getCurrentTimeInMillis()}.pdf"
    val outputFile = File(file, fileName)

    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(outputFile)
        // The writer binds the document to the stream and must be created before document.open(),
        // or iText has nowhere to write the pages.
        val writer = PdfWriter.getInstance(document, fileOutputStream)

        document.open()

        // Title
        val titleFont = Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD)
        val title = Paragraph(Chunk("Interview Preparation", titleFont))
        title.alignment = Element.ALIGN_CENTER
        document.add(title)

        // Add a line separator
        val separator = LineSeparator()
        separator.lineColor = BaseColor.BLACK
        separator.lineWidth = 1f
        // Wrapping the separator in a Chunk adds it as an inline element that draws a horizontal
        // rule across the line.
        document.add(Chunk(separator))

        // Add some space between the sections
        document.add(Paragraph("\n"))

        // Preferred Role
        val roleFont = Font(Font.FontFamily.HELVETICA, 16f, Font.ITALIC)
        val roleTitle = Chunk("Your Preferred Role :  ", roleFont)

        val blueFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLDITALIC, BaseColor.BLUE)
        val roleContent = Chunk(preferredRole, blueFont)

        val preferredRoleParagraph = Paragraph()
        preferredRoleParagraph.add(roleTitle)
        preferredRoleParagraph.add(roleContent)

        document.add(preferredRoleParagraph)

        // Interview Type
        val typeFont = Font(Font.FontFamily.HELVETICA, 16f, Font.ITALIC)
        val typeTitle = Chunk("Your Interview Type :  ", typeFont)

        val blueTypeFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLDITALIC, BaseColor.BLUE)
        val typeContent = Chunk(interviewType, blueTypeFont)

        val interviewTypeParagraph = Paragraph()
        interviewTypeParagraph.add(typeTitle)
        interviewTypeParagraph.add(typeContent)

        document.add(interviewTypeParagraph)

        // Add some space between sections
        document.add(Paragraph("\n"))

        // Questions and Answers
        for (i in questions.indices) {
            val questionFont = Font(Font.FontFamily.HELVETICA, 12f, Font.BOLD)
            val questionText = Chunk("Question ${i + 1}: ", questionFont)
            val questionContent = Chunk(questions[i])

            val answerFont = Font(Font.FontFamily.HELVETICA, 12f, Font.BOLD)
            val answerText = Chunk("Answer: ", answerFont)
            val answerContent = Chunk(answers[i])

            val paragraph = Paragraph()
            paragraph.add(questionText)
            paragraph.add(questionContent)
            // The newline chunk puts the answer on its own line inside the same paragraph as its
            // question.
            paragraph.add(Chunk("\n"))
            paragraph.add(answerText)
            paragraph.add(answerContent)

            document.add(paragraph)

            // Add some space between each qa pair
            if (i < questions.size - 1) {
                document.add(Paragraph("\n"))
            }
        }

        // Closing the document finishes the PDF structure before the writer and stream are closed;
        // the second close in finally then has no further effect.
        document.close()
        writer.close()
        fileOutputStream.close()

        Toast.makeText(context, context.getString(R.string.pdf_saved_successfully), Toast.LENGTH_SHORT).show()
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "Failed to save PDF", Toast.LENGTH_SHORT).show()
    } finally {
        fileOutputStream?.close()
    }
}



/**
 * Same flow as saveTextAsPdf1, but with a 24pt title in #0470CA, 12pt role and type lines, and a
 * 2pt rule in that blue placed after them; sucessFull runs only on success.
 */
fun saveTextAsPdf(context: Context, questions: List<String>, answers: List<String>, preferredRole: String, interviewType: String, sucessFull: (() -> Unit)? = null) {
    val document = Document()
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "OfferLandedPdf")
    if (!file.exists()) {
        file.mkdirs()  // Create the directory if it doesn't exist
    }

    val fileName = "interviewPrep_${getCurrentTimeInMillis()}.pdf"
    val outputFile = File(file, fileName)

    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(outputFile)
        val writer = PdfWriter.getInstance(document, fileOutputStream)

        document.open()

        // Define the blue color
        val colorOne = BaseColor(Color.parseColor("#0470CA"))

        // Title
        val titleFont = Font(Font.FontFamily.HELVETICA, 24f, Font.BOLD, colorOne)
        val title = Paragraph(Chunk("Interview Preparation", titleFont))
        title.alignment = Element.ALIGN_CENTER
        document.add(title)

        // Add some space between the title and the content
        document.add(Paragraph("\n"))

        // Preferred Role
        val roleFont = Font(Font.FontFamily.HELVETICA, 12f, Font.ITALIC, BaseColor.BLACK)
        val roleTitle = Chunk("Your Preferred Role : ", roleFont)

        val roleContentFont = Font(Font.FontFamily.HELVETICA, 12f, Font.BOLD, colorOne)
        val roleContent = Chunk(preferredRole, roleContentFont)

        val preferredRoleParagraph = Paragraph()
        preferredRoleParagraph.add(roleTitle)
        preferredRoleParagraph.add(roleContent)

        document.add(preferredRoleParagraph)

        // Interview Type
        val typeFont = Font(Font.FontFamily.HELVETICA, 12f, Font.ITALIC, BaseColor.BLACK)
        val typeTitle = Chunk("Your Interview Type : ", typeFont)

        val typeContentFont = Font(Font.FontFamily.HELVETICA, 12f, Font.BOLD, colorOne)
        val typeContent = Chunk(interviewType, typeContentFont)

        val interviewTypeParagraph = Paragraph()
        interviewTypeParagraph.add(typeTitle)
        interviewTypeParagraph.add(typeContent)

        document.add(interviewTypeParagraph)

        // Add a line separator
        val separator = LineSeparator()
        separator.lineColor = colorOne
        separator.lineWidth = 2f
        document.add(Chunk(separator))

        // Add some space between the sections
        document.add(Paragraph("\n"))

        // Questions and Answers
        for (i in questions.indices) {
            val questionFont = Font(Font.FontFamily.HELVETICA, 12f, Font.BOLD, BaseColor.BLACK)
            val questionText = Chunk("Question ${i + 1} : ", questionFont)
            val questionContent = Chunk(questions[i])

            // The answer label reuses the question font, so both labels render identically in bold
            // black.
            val answerText = Chunk("Answer : ", questionFont)
            val answerContent = Chunk(answers[i])

            val paragraph = Paragraph()
            paragraph.add(questionText)
            paragraph.add(questionContent)
            paragraph.add(Chunk("\n"))
            paragraph.add(answerText)
            paragraph.add(answerContent)

            document.add(paragraph)

            // Add some space between each qa pair
            if (i < questions.size - 1) {
                document.add(Paragraph("\n"))
            }
        }

        document.close()
        writer.close()
        fileOutputStream.close()

        Toast.makeText(context, context.getString(R.string.pdf_saved_successfully), Toast.LENGTH_SHORT).show()
        // Reached only when every write and close above succeeded, so the callback never runs
        // after a failure.
        sucessFull?.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "Failed to save PDF", Toast.LENGTH_SHORT).show()
    } finally {
        fileOutputStream?.close()
    }
}

/**
 * Same layout as saveTextAsPdf without the role and type lines; the file gets the Copilot_ prefix
 * while the title text stays the same.
 */
fun saveCopilotInterviewPdf(context: Context, questions: List<String>, answers: List<String>, successful: (() -> Unit)? = null) {
    val document = Document()
    val file = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "OfferLandedPdf")
    if (!file.exists()) {
        file.mkdirs()  // Create the directory if it doesn't exist
    }

    val fileName = "Copilot_${getCurrentTimeInMillis()}.pdf"
    val outputFile = File(file, fileName)

    var fileOutputStream: FileOutputStream? = null
    try {
        fileOutputStream = FileOutputStream(outputFile)
        val writer = PdfWriter.getInstance(document, fileOutputStream)

        document.open()

        // Define the blue color
        val colorOne = BaseColor(Color.parseColor("#0470CA"))

        // Title
        val titleFont = Font(Font.FontFamily.HELVETICA, 24f, Font.BOLD, colorOne)
        val title = Paragraph(Chunk("Interview Preparation", titleFont))
        title.alignment = Element.ALIGN_CENTER
        document.add(title)

        // Add some space between the title and the content
        document.add(Paragraph("\n"))

        // Add a line separator
        val separator = LineSeparator()
        separator.lineColor = colorOne
        separator.lineWidth = 2f
        document.add(Chunk(separator))

        // Add some space between the sections
        document.add(Paragraph("\n"))

        // Questions and Answers
        for (i in questions.indices) {
            val questionFont = Font(Font.FontFamily.HELVETICA, 12f, Font.BOLD, BaseColor.BLACK)
            val questionText = Chunk("Question ${i + 1} : ", questionFont)
            val questionContent = Chunk(questions[i])

            val answerText = Chunk("Answer : ", questionFont)
            val answerContent = Chunk(answers[i])

            val paragraph = Paragraph()
            paragraph.add(questionText)
            paragraph.add(questionContent)
            paragraph.add(Chunk("\n"))
            paragraph.add(answerText)
            paragraph.add(answerContent)

            document.add(paragraph)

            // Add some space between each qa pair
            if (i < questions.size - 1) {
                document.add(Paragraph("\n"))
            }
        }

        document.close()
        writer.close()
        fileOutputStream.close()

        Toast.makeText(context, context.getString(R.string.pdf_saved_successfully), Toast.LENGTH_SHORT).show()
        // The callback runs only after the file has been written and closed without an exception.
        successful?.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        Toast.makeText(context, "Failed to save PDF", Toast.LENGTH_SHORT).show()
    } finally {
        fileOutputStream?.close()
    }
}
