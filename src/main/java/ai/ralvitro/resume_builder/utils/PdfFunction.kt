package ai.ralvitro.resume_builder.utils

import ai.ralvitro.extensions.loge
import ai.ralvitro.resume_builder.dataBase.Education
import ai.ralvitro.resume_builder.dataBase.Experience
import ai.ralvitro.resume_builder.dataBase.Project
import ai.ralvitro.resume_builder.dataBase.Ref
import ai.ralvitro.resume_builder.dataBase.Skill
import ai.jalvonia.R

import android.content.Context
import android.graphics.Color
import android.os.Environment
import android.widget.Toast

import com.itextpdf.text.BaseColor
import com.itextpdf.text.Chunk
import com.itextpdf.text.Document
import com.itextpdf.text.Element
import com.itextpdf.text.Font
import com.itextpdf.text.Paragraph
import com.itextpdf.text.Phrase
import com.itextpdf.text.pdf.PdfPCell
import com.itextpdf.text.pdf.PdfPTable
import com.itextpdf.text.pdf.PdfWriter
import com.itextpdf.text.pdf.draw.LineSeparator

import java.io.File
import java.io.FileOutputStream

/**
 * Writes one CV to Downloads/OfferLandedPdf as a PDF and reports the result with a toast. In this
 * layout the name is centered, there is a thin rule under the contact row, and most section titles
 * sit left over a 1.8pt rule. Which sections appear depends on the Constant flags at call time.
 * The order is fixed: summary, experience, education, projects, skills, additional information,
 * references. sucessFull runs only after the file has been closed without an exception.
 */
fun saveCVAsPdf1(
    context: Context,
    pdfName:String,
    name: String,
    email: String,
    phone: String,
    address: String,
    summary: String,
    experience: List<Experience>,
    education: List<Education>,
    project: List<Project>,
    skill: List<Skill>,
    lang: String,
    reference: List<Ref>,
    cert: String,
    sucessFull: (() -> Unit)? = null
) {
    // Logs the whole skill list through its toString before any file work starts.
    loge("in function $skill")

    val document = Document()
    val pdfFileName = pdfName
    val folderName = "OfferLandedPdf"
    // All three builders write into this same folder, so they share one set of taken file names.
    val downloadsDir =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName)

    // The result of mkdirs is not checked. If the folder is still missing, the FileOutputStream
    // below throws and the failure toast is shown.
    if (!downloadsDir.exists()) downloadsDir.mkdirs()

    // Pick a file name that does not exist yet: name.pdf, name(1).pdf, name(2).pdf, ...
    val fileName = "$pdfFileName.pdf"
    var file = File(downloadsDir, fileName)
    var counter = 1
    // The loop stops at the first free name, so an existing file is never picked. Example: with
    // cv.pdf and cv(1).pdf present, it tries cv(1).pdf and then cv(2).pdf, and keeps cv(2).pdf.
    while (file.exists()) {
        val newFileName = "${pdfFileName}($counter).pdf"
        file = File(downloadsDir, newFileName)
        counter++
    }

    var fos: FileOutputStream? = null
    try {
        // Opening the stream creates the file. Everything from here to the closes is inside the
        // try, so any exception, including an empty list indexed below, ends in the failure toast.
        fos = FileOutputStream(file)
        // The writer has to be attached before open(), so that the content added afterwards goes
        // into this stream.
        val writer = PdfWriter.getInstance(document, fos)
        document.open()

        val titleFont = Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD)
        val contentFont = Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL)
        // connect_color is a Font here, not a color value. It serves as the contact font and as
        // the font handed to the rule below.
        val connect_color = Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL)
        val nameFont = Font(Font.FontFamily.HELVETICA, 20f, Font.BOLD) // Larger font for the name


        // Name at the top with larger font size
        val namePhrase = Chunk(name, nameFont)
        val namePara = Paragraph(namePhrase)
        namePara.alignment = Element.ALIGN_CENTER
        // This puts 10pt between the name and the contact row.
        namePara.spacingAfter = 10f
        document.add(namePara)

        // Contact info in a table without borders, centered between three points
        val contactTable = PdfPTable(3)
        // Three columns of equal width, each a third of the page. iText renders a row only once
        // all three cells are in, so email, phone and address are always added, even when blank.
        contactTable.widthPercentage = 100f  // Use the full page width

        // Add Email (left)
        val emailCell = PdfPCell(Phrase(email, connect_color))
        emailCell.border = PdfPCell.NO_BORDER
        emailCell.horizontalAlignment = Element.ALIGN_LEFT
        emailCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(emailCell)

        // Add Phone (center)
        val phoneCell = PdfPCell(Phrase(phone, connect_color))
        phoneCell.border = PdfPCell.NO_BORDER
        phoneCell.horizontalAlignment = Element.ALIGN_CENTER
        phoneCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(phoneCell)

        // Add Address (right)
        val addressCell = PdfPCell(Phrase(address, connect_color))
        addressCell.border = PdfPCell.NO_BORDER
        addressCell.horizontalAlignment = Element.ALIGN_RIGHT
        addressCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(addressCell)

        // Add the table to the document
        val contactPara = Paragraph()
        contactPara.add(contactTable)
        // The negative spacing pulls the following rule 12pt up toward the contact row.
        contactPara.spacingAfter = -12f // Negative value to minimize space after
        document.add(Paragraph(contactPara))

        // Add a horizontal line
        val line = LineSeparator(connect_color)
        line.lineColor = BaseColor.BLACK  // Set the line color
        line.lineWidth = 0.6f  // Set the line thickness
        // Wrapped in a Chunk, the separator draws a 0.6pt rule across the full text width at the
        // current line.
        document.add(Chunk(line))


        // Each section below is emitted only while its Constant flag is true. A false flag drops
        // the title and the content together.
        if (Constant.checkSummary) {

            val sectionTitle = Chunk("SUMMARY", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            // The negative spacing lifts the rule 10pt so it sits right under the title. The same
            // value is used for the other ruled titles.
            headerPara.spacingAfter = -10f  // Controls the extra spacing after the header
            document.add(headerPara)

            // Underline
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK // Set line color to black
            lineSeparator.lineWidth = 1.8f // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            // The newline ends the line the rule occupies, so the body text starts below the rule
            // instead of beside it.
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)

            // Summary Text (left-aligned for multiple lines)
            val summaryParagraph = Chunk(summary, Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL))
            document.add(Paragraph(summaryParagraph))
        }

        if (Constant.checkWork) {


            val paraTitle = Chunk("EXPERIENCE", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val paraTitle1 = Paragraph(paraTitle)
            paraTitle1.spacingAfter = -10f  // Adjust spacing after title
            document.add(paraTitle1)

            // Line
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)


            // These two lists feed only the log lines below.
            val companyNames = experience.map { it.companyName }
            val jobTypes = experience.map { it.jobType }

            loge("Company Names: $companyNames")
            loge("Job Types: $jobTypes")
            // One block per entry, in list order. An empty list leaves only the title and rule.
            for (item in experience) {
                // Each field is a list, and only its first element is read here. All four lists
                // must hold at least one element, or the save aborts into the catch.
                val com_name = item.companyName[0]
                val start_end = item.duration[0]
                val job_title = item.jobType[0]
                val explain = item.experienceSummary[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                // Two equal columns of 50% each put the company name and the duration on one row.
                // Both cells must be added for the row to render.
                val table = PdfPTable(2)
                table.widthPercentage = 100f

                // Create PdfPCell for the left side (Company Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove the border
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove the border
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Job Title
                val projectDescription = Chunk(job_title, contentFont)
                // The job title goes on its own line under the name and duration row.
                document.add(Paragraph(projectDescription))

                // Summary text, with the list brackets stripped
                val close = item.experienceSummary.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // close is the joined summary with the brackets stripped. "] [" has to be replaced
                // before single brackets are removed, or the separator between items is lost.
                // Example: ["[a]", "[b]"] joins to "[a] [b]", then becomes "[a, b]", then "a, b]",
                // and ends as "a, b ".
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }

        // In this builder the education title keeps the default spacing and has no rule under it.
        if (Constant.checkEducation) {


            // Section Title
            val workTitle = Chunk("EDUCATION", titleFont)
            document.add(Paragraph(workTitle))

            // Education entries
            for (item in education) {
                // degreeName, degreeDuration, degreeTitle and eduSummary must each be non-empty,
                // or the save aborts into the catch.
                val com_name = item.degreeName[0]
                val start_end = item.degreeDuration[0]
                val job_title = item.degreeTitle[0]
                val explain = item.eduSummary[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                // Degree name on the left and duration on the right, each in half the width.
                val table = PdfPTable(2) // Create a table with 2 columns
                table.widthPercentage = 100f // Set the table width to 100% of the page

                // Create PdfPCell for the left side (Degree Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove border for left cell
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove border for right cell
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Degree Title
                val projectDescription = Chunk(job_title, contentFont)
                document.add(Paragraph(projectDescription))

                // Summary text, with the list brackets stripped
                val close = item.eduSummary.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // The same bracket stripping applies to eduSummary. Example: ["[x, y]"] becomes
                // "x, y ".
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }
        if (Constant.checkProject) {
            val partTitle = Chunk("PROJECTS", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val partTitleParagraph = Paragraph(partTitle)
            partTitleParagraph.spacingAfter = -10f // Reduce space after the title
            document.add(partTitleParagraph)

            // Line Separator
            val lineSeparator2 = LineSeparator()
            lineSeparator2.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator2.lineWidth = 1.8f  // Set line thickness
            val lineSeparatorPara2 = Paragraph()
            lineSeparatorPara2.add(lineSeparator2)
            lineSeparatorPara2.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara2)


            // Project entries
            for (item in project) {
                // productName, duration and projectDescription must each be non-empty.
                // projectDescription is also joined in full below.
                val com_name = item.productName[0]
                val start_end = item.duration[0]
                val explain = item.projectDescription[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                val table = PdfPTable(2) // Create a table with 2 columns
                table.widthPercentage = 100f // Set the table width to 100% of the page

                // Create PdfPCell for the left side (Project Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove border for left cell
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove border for right cell
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Project description, with the list brackets stripped
                val close = item.projectDescription.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // Example for the stripping: ["[p]", "[q]"] becomes "p, q ".
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }

        if (Constant.checkSkill) {
            // Section Title
            val sectionTitle = Chunk("SKILLS", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            headerPara.spacingAfter = -10f  // Controls the extra spacing after the header
            document.add(headerPara)

            // Underline
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)

            // Skills in Four Columns
            val bulletFont = Font(Font.FontFamily.HELVETICA, 25f, Font.BOLD)  // Set font size for the bullet
            // Four columns of 25% each, one skill per cell.
            val table = PdfPTable(4)  // Four columns for the table
            table.widthPercentage = 100f

            var index = 0
            for (item in skill) {
                // This runs when a new row of four is about to start, at index 0, 4, 8 and so on.
                if (index % 4 == 0) {
                    table.completeRow()
                }

                // Only the first element of each skill list is shown. An empty list aborts the
                // save.
                val skillText = item.skill[0]  // Skill text
                val cellContent = Phrase()  // Phrase to hold the bullet and the skill text

                // Add the bullet character with the increased font size
                val bullet = Chunk(
                    ".",
                    bulletFont
                )  // Use the font with a larger size for the bullet
                // The dot is set at 25pt bold next to 12pt text. This raises it 2pt relative to
                // the baseline.
                bullet.setTextRise(2f) // Adjust the vertical position of the bullet

                // Add the bullet and skill text
                cellContent.add(bullet)
                // The leading space keeps the skill text apart from the dot.
                cellContent.add(
                    Chunk(
                        " $skillText",
                        contentFont
                    )
                )  // Add skill text after the bullet with contentFont

                // Create a cell for the skill with the bullet point
                val skillCell = PdfPCell(cellContent)
                skillCell.border =
                    PdfPCell.NO_BORDER  // Optionally remove borders for a cleaner look
                skillCell.horizontalAlignment = Element.ALIGN_LEFT
                skillCell.verticalAlignment = Element.ALIGN_MIDDLE
                table.addCell(skillCell)

                // index counts the skill cells added so far. The padding below uses it.
                index++
            }

            // Fill the rest of the last row with empty cells
            if (index % 4 != 0) {
                // iText does not render an incomplete last row, so it is filled up to four.
                // Example: 6 skills give 6 % 4 = 2, so 2 empty cells are added. With 8 skills
                // nothing is added.
                val emptyCells = 4 - (index % 4)
                for (i in 0 until emptyCells) {
                    val emptyCell = PdfPCell()
                    emptyCell.border = PdfPCell.NO_BORDER
                    table.addCell(emptyCell)
                }
            }

            document.add(table)
        }

        // The shared title appears when either flag is set. Each line below has its own flag, so
        // the block can hold one line or two.
        if (Constant.checkLanguage || Constant.checkCertification) {
            val sectionTitle =
                Chunk("ADDITIONAL INFORMATION", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            headerPara.spacingAfter = -10f
            document.add(headerPara)

            // Line Separator
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK
            lineSeparator.lineWidth = 1.8f
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")
            document.add(lineSeparatorPara)

            // Language Section (Same Paragraph with Different Fonts)
            val boldFontAdditional = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
            if (Constant.checkLanguage) {  // Condition to check if language section is enabled
                // The bold 16pt label and the 12pt value share one paragraph, so they sit on the
                // same line.
                val languageTitle = Chunk("Languages:  ", boldFontAdditional)
                val languageText = Chunk(lang, contentFont)
                val paragraph = Paragraph()
                paragraph.add(languageTitle)
                paragraph.add(languageText)
                // A leading of 25pt sets the distance between baselines if the language text
                // wraps.
                paragraph.setLeading(25f)
                paragraph.spacingAfter = 10f
                paragraph.spacingBefore = 5f
                document.add(paragraph)
            }

            // Certification Section (Same Paragraph with Different Fonts)
            if (Constant.checkCertification) {  // Condition to check if certification section is enabled
                val certTitle = Chunk("Certifications:  ", boldFontAdditional)
                val certText = Chunk(cert, contentFont)
                val paragraph = Paragraph()
                paragraph.add(certTitle)
                paragraph.add(certText)
                // Certifications follow the languages line when both flags are set.
                paragraph.setPaddingTop(15f)
                paragraph.setLeading(25f)
                document.add(paragraph)
            }
        }


        // references
        if (Constant.checkReference) {

            val sectionTitle = Chunk("REFERENCES", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            headerPara.spacingAfter =
                -10f  // Controls the extra spacing after the header
            document.add(headerPara)

            // Line Separator
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)


            // Define the header font
            val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)

            // Create a table with 3 columns for references
            val table = PdfPTable(3)
            table.widthPercentage = 100f  // Set the table width to 100% of the page

            // Iterate over the reference list and display all items
            var columnIndex = 0
            // columnIndex holds the position in the current row, 0 to 2, and wraps after the third
            // cell.
            for (item in reference) {
                // name, phone and email must each be non-empty. The cell shows them as name,
                // email, phone.
                val referenceName = item.name[0]
                val referencePhone = item.phone[0]
                val referenceEmail = item.email[0]

                val nameText = Chunk(referenceName, headerFont)
                val emailText = Chunk(referenceEmail, contentFont)
                val phoneText = Chunk(referencePhone, contentFont)

                val cellContent = Paragraph()
                cellContent.add(nameText)
                // The blank paragraphs add vertical space between the lines inside one cell.
                cellContent.add(Paragraph("\n\n"))
                cellContent.add(emailText)
                cellContent.add(Paragraph("\n\n"))
                cellContent.add(phoneText)

                // Build the cell for the table
                val cell = PdfPCell(cellContent)
                cell.border = PdfPCell.NO_BORDER

                // Set layout based on column index
                when (columnIndex) {
                    0 -> {
                        cell.verticalAlignment = Element.ALIGN_LEFT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }

                    1 -> {
                        cell.verticalAlignment = Element.ALIGN_LEFT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }

                    2 -> {
                        cell.verticalAlignment = Element.ALIGN_RIGHT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }
                }
                // Each reference fills one of the three columns of the current row.
                table.addCell(cell)

                // Start a new row after the last column
                columnIndex++
                if (columnIndex >= table.numberOfColumns) {
                    // Back to column 0, so the next reference starts a new row.
                    columnIndex = 0
                }
            }

            // Fill the rest of the last row with empty cells
            while (columnIndex < table.numberOfColumns) {
                // This pads the last row, because iText drops incomplete rows. Example: 4
                // references leave columnIndex at 1, so 2 empty cells are added. When the count is
                // a multiple of 3, zero included, columnIndex is 0 and a full row of three empty
                // cells is added.
                val emptyCell = PdfPCell(Phrase(Chunk("", contentFont)))
                emptyCell.border = PdfPCell.NO_BORDER
                emptyCell.verticalAlignment = Element.ALIGN_TOP
                table.addCell(emptyCell)
                columnIndex++
            }

            document.add(table)

        }


        // Closing the document finishes the PDF. Until this has run, the file is not a complete
        // PDF.
        document.close()
        writer.close()
        fos.close()
        fos = null

        // This is reached only when every step above, including the closes, completed without
        // throwing.
        Toast.makeText(
            context,
            context.getString(R.string.pdf_saved_successfully),
            Toast.LENGTH_SHORT
        )
            .show()
        // The callback is optional and runs after the toast. It is never called on the failure
        // path.
        sucessFull?.invoke()
    } catch (e: Exception) {
        // Any Exception lands here: file, layout and empty-list index errors alike. The user gets
        // only the short toast.
        e.printStackTrace()
        if (fos != null) {
            try {
                fos.close()
            } catch (ignored: Exception) {
            }
            file.delete()
        }
        Toast.makeText(context, "Failed to save PDF", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The same CV sections and file naming as saveCVAsPdf1, in a different layout. The name is
 * left-aligned in a color, a blank line replaces the rule under the contacts, and no section title
 * has a rule. The titles read PROFESSIONAL SUMMARY, PROFESSIONAL EXPERIENCE, PROJECT and
 * EXPERT-LEVEL SKILLS.
 */
fun saveCVAsPdf2(
    context: Context,
    pdfName:String,
    name: String, email: String, phone: String, address: String,
    summary: String,
    experience: List<Experience>,
    education: List<Education>,
    project: List<Project>,
    skill: List<Skill>,
    lang: String,
    reference: List<Ref>,
    cert: String,
    sucessFull: (() -> Unit)? = null
) {
    // Logs the skill list before the file is chosen.
    loge("in funcation $skill")

    val document = Document()
    val pdfFileName = pdfName
    val folderName = "OfferLandedPdf"
    // Shared folder with the other builders, so numbered names such as cv(1).pdf may come from any
    // of them.
    val downloadsDir =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName)

    if (!downloadsDir.exists()) downloadsDir.mkdirs()

    // Pick a file name that does not exist yet: name.pdf, name(1).pdf, name(2).pdf, ...
    val fileName = "$pdfFileName.pdf"
    var file = File(downloadsDir, fileName)
    var counter = 1
    // Example: with cv.pdf present and cv(1).pdf absent, the result is cv(1).pdf.
    while (file.exists()) {
        val newFileName = "${pdfFileName}($counter).pdf"
        file = File(downloadsDir, newFileName)
        counter++
    }

    var fos: FileOutputStream? = null
    try {
        // From here on, every failure goes to the catch at the end.
        fos = FileOutputStream(file)
        val writer = PdfWriter.getInstance(document, fos)
        document.open()

        val titleFont = Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD)
        val contentFont = Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL)
        // connect_color is an ARGB Int here, produced by Color.parseColor from the hex string. It
        // is wrapped in BaseColor for the name font only.
        val connect_color = Color.parseColor("#0470CA")
        // bk is the plain 12pt font for the three contact cells.
        val bk = Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL)
        val nameFont = Font(
            Font.FontFamily.HELVETICA,
            20f,
            Font.BOLD,
            BaseColor(connect_color)
        ) // Apply color here

        // Add name field
        val namePhrase = Chunk(name, nameFont)
        val namePara = Paragraph(namePhrase)
        namePara.alignment = Element.ALIGN_LEFT
        namePara.spacingAfter = 10f
        document.add(namePara)

        // Contact info in a table without borders, centered between three points
        val contactTable = PdfPTable(3)
        // Three equal columns. All three cells must be added for the row to show.
        contactTable.widthPercentage = 100f  // Use the full page width

        // Add Email (left)
        val emailCell = PdfPCell(Phrase(email, bk))
        emailCell.border = PdfPCell.NO_BORDER
        emailCell.horizontalAlignment = Element.ALIGN_LEFT
        emailCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(emailCell)

        // Add Phone (center)
        val phoneCell = PdfPCell(Phrase(phone, bk))
        phoneCell.border = PdfPCell.NO_BORDER
        phoneCell.horizontalAlignment = Element.ALIGN_CENTER
        phoneCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(phoneCell)

        // Add Address (right)
        val addressCell = PdfPCell(Phrase(address, bk))
        addressCell.border = PdfPCell.NO_BORDER
        addressCell.horizontalAlignment = Element.ALIGN_RIGHT
        addressCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(addressCell)

        // Add the table to the document
        val contactPara = Paragraph()
        contactPara.add(contactTable)
        // The negative spacing pulls the next element 12pt closer to the contact row.
        contactPara.spacingAfter = -12f // Negative value to minimize space after
        document.add(Paragraph(contactPara))


        // A line break stands in for the rule the other two layouts draw here.
        document.add(Chunk("\n")) // Add a line break


        // The titles in this layout keep their default spacing and have no rule.
        if (Constant.checkSummary) {

            val sectionTitle =
                Chunk("PROFESSIONAL SUMMARY", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            document.add(Paragraph(sectionTitle))

            // Summary Text
            val summaryParagraph = Chunk(summary, Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL))
            document.add(Paragraph(summaryParagraph))

        }

        if (Constant.checkWork) {

            val paraTitle =
                Chunk("PROFESSIONAL EXPERIENCE", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            document.add(Paragraph(paraTitle))


            val companyNames = experience.map { it.companyName }
            val jobTypes = experience.map { it.jobType }

            loge("Company Names: $companyNames")
            loge("Job Types: $jobTypes")
            // An empty experience list leaves only the title.
            for (item in experience) {
                // companyName, duration, jobType and experienceSummary must each be non-empty, or
                // the whole save aborts into the catch.
                val com_name = item.companyName[0]
                val start_end = item.duration[0]
                val job_title = item.jobType[0]
                val explain = item.experienceSummary[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                // Two 50% columns: company name left, duration right.
                val table = PdfPTable(2)
                table.widthPercentage = 100f

                // Create PdfPCell for the left side (Company Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove the border
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove the border
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Job Title
                val projectDescription = Chunk(job_title, contentFont)
                document.add(Paragraph(projectDescription))

                // Summary text, with the list brackets stripped
                val close = item.experienceSummary.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // close strips the list brackets. Example: ["[a]", "[b]"] becomes "a, b ".
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }

        if (Constant.checkEducation) {


            // Section Title
            val workTitle = Chunk("EDUCATION", titleFont)
            document.add(Paragraph(workTitle))

            // Education entries
            for (item in education) {
                // The four education lists must each hold at least one element.
                val com_name = item.degreeName[0]
                val start_end = item.degreeDuration[0]
                val job_title = item.degreeTitle[0]
                val explain = item.eduSummary[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                val table = PdfPTable(2) // Create a table with 2 columns
                table.widthPercentage = 100f // Set the table width to 100% of the page

                // Create PdfPCell for the left side (Degree Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove border for left cell
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove border for right cell
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Degree Title
                val projectDescription = Chunk(job_title, contentFont)
                document.add(Paragraph(projectDescription))

                // Summary text, with the list brackets stripped
                val close = item.eduSummary.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // Same stripping as above, applied to eduSummary.
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }
        // This title has -10pt spacing after it but no rule follows, so the first project row
        // moves 10pt up toward the title.
        if (Constant.checkProject) {
            val partTitle = Chunk("PROJECT", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val partTitleParagraph = Paragraph(partTitle)
            partTitleParagraph.spacingAfter = -10f // Reduce space after the title
            document.add(partTitleParagraph)


            // Project entries
            for (item in project) {
                // productName, duration and projectDescription must be non-empty.
                val com_name = item.productName[0]
                val start_end = item.duration[0]
                val explain = item.projectDescription[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                val table = PdfPTable(2) // Create a table with 2 columns
                table.widthPercentage = 100f // Set the table width to 100% of the page

                // Create PdfPCell for the left side (Project Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove border for left cell
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove border for right cell
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Project description, with the list brackets stripped
                val close = item.projectDescription.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // Example: ["[x, y]"] becomes "x, y ".
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }

        // Here too the -10pt spacing applies with no rule, so the skills table sits 10pt closer to
        // the title.
        if (Constant.checkSkill) {
            // Section Title
            val sectionTitle =
                Chunk("EXPERT-LEVEL SKILLS", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            headerPara.spacingAfter = -10f  // Controls the extra spacing after the header
            document.add(headerPara)

            // Skills in Four Columns
            val bulletFont = Font(Font.FontFamily.HELVETICA, 25f, Font.BOLD)  // Set font size for the bullet
            // Four 25% columns.
            val table = PdfPTable(4)  // Four columns for the table
            table.widthPercentage = 100f

            var index = 0
            for (item in skill) {
                if (index % 4 == 0) {
                    table.completeRow()
                }

                // The first skill string is shown. An empty list aborts the save.
                val skillText = item.skill[0]  // Skill text
                val cellContent = Phrase()  // Phrase to hold the bullet and the skill text

                // Add the bullet character with the increased font size
                val bullet = Chunk(
                    ".",
                    bulletFont
                )  // Use the font with a larger size for the bullet
                bullet.setTextRise(2f) // Adjust the vertical position of the bullet

                // Add the bullet and skill text
                cellContent.add(bullet)
                cellContent.add(Chunk(" $skillText", contentFont))  // Add skill text after the bullet with contentFont

                // Create a cell for the skill with the bullet point
                val skillCell = PdfPCell(cellContent)
                skillCell.border = PdfPCell.NO_BORDER  // Optionally remove borders for a cleaner look
                skillCell.horizontalAlignment = Element.ALIGN_LEFT
                skillCell.verticalAlignment = Element.ALIGN_MIDDLE
                table.addCell(skillCell)

                index++
            }

            // Fill the rest of the last row with empty cells
            if (index % 4 != 0) {
                // Example: 5 skills give 5 % 4 = 1, so 3 empty cells complete the row.
                val emptyCells = 4 - (index % 4)
                for (i in 0 until emptyCells) {
                    val emptyCell = PdfPCell()
                    emptyCell.border = PdfPCell.NO_BORDER
                    table.addCell(emptyCell)
                }
            }

            document.add(table)
        }


        // The title appears if either flag is set. Each line below is still gated by its own flag.
        if (Constant.checkLanguage || Constant.checkCertification) {
            val sectionTitle = Chunk("ADDITIONAL INFORMATION", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            headerPara.spacingAfter = -10f
            document.add(headerPara)

            // Language Section (Same Paragraph with Different Fonts)
            val boldFontAdditional = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
            if (Constant.checkLanguage) {  // Condition to check if language section is enabled
                val languageTitle = Chunk("Languages:  ", boldFontAdditional)
                val languageText = Chunk(lang, contentFont)
                val paragraph = Paragraph()
                paragraph.add(languageTitle)
                paragraph.add(languageText)
                // spacingBefore here is 10pt, against 5pt in saveCVAsPdf1.
                paragraph.spacingAfter = 10f
                paragraph.spacingBefore = 10f
                paragraph.setLeading(25f)
                document.add(paragraph)
            }

            // Certification Section (Same Paragraph with Different Fonts)
            if (Constant.checkCertification) {  // Condition to check if certification section is enabled
                val certTitle = Chunk("Certifications:  ", boldFontAdditional)
                val certText = Chunk(cert, contentFont)
                val paragraph = Paragraph()
                paragraph.add(certTitle)
                paragraph.add(certText)
                // The label and the value share one paragraph with 25pt leading.
                paragraph.setPaddingTop(10f)
                paragraph.setLeading(25f)
                document.add(paragraph)
            }
        }


        // references
        if (Constant.checkReference) {

            val sectionTitle = Chunk("REFERENCES", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            headerPara.spacingAfter =
                -10f  // Controls the extra spacing after the header
            // The title stays left-aligned like the other titles in this layout.
            headerPara.setAlignment(Element.ALIGN_LEFT)
            document.add(headerPara)

            // Line Separator (not added to the document)
            val lineSeparator = LineSeparator()
            // Only a newline goes into this paragraph, which gives a blank line under the title
            // instead of a rule.
            val lineSeparatorPara = Paragraph()

            lineSeparatorPara.add("\n")  // Reset wrapping after the header
            document.add(lineSeparatorPara)


            // Define the header font
            val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)

            // Create a table with 3 columns for references
            val table = PdfPTable(3)
            table.widthPercentage = 100f  // Set the table width to 100% of the page

            // Iterate over the reference list and display all items
            var columnIndex = 0
            // References fill the three columns left to right and wrap every third entry.
            for (item in reference) {
                // name, phone and email must each be non-empty.
                val referenceName = item.name[0]
                val referencePhone = item.phone[0]
                val referenceEmail = item.email[0]

                val nameText = Chunk(referenceName, headerFont)
                val emailText = Chunk(referenceEmail, contentFont)
                val phoneText = Chunk(referencePhone, contentFont)

                val cellContent = Paragraph()
                cellContent.add(nameText)
                cellContent.add(Paragraph("\n\n"))
                cellContent.add(emailText)
                cellContent.add(Paragraph("\n\n"))
                cellContent.add(phoneText)

                // Build the cell for the table
                val cell = PdfPCell(cellContent)
                cell.border = PdfPCell.NO_BORDER

                // Set layout based on column index
                when (columnIndex) {
                    0 -> {
                        cell.verticalAlignment = Element.ALIGN_LEFT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }
                    1 -> {
                        cell.verticalAlignment = Element.ALIGN_LEFT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }
                    2 -> {
                        cell.verticalAlignment = Element.ALIGN_RIGHT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }
                }
                table.addCell(cell)

                // Start a new row after the last column
                columnIndex++
                if (columnIndex >= table.numberOfColumns) {
                    columnIndex = 0
                }
            }

            // Fill the rest of the last row with empty cells
            while (columnIndex < table.numberOfColumns) {
                // Padding as in saveCVAsPdf1. When the count is a multiple of 3, including zero, a
                // full row of three empty cells is added.
                val emptyCell = PdfPCell(Phrase(Chunk("", contentFont)))
                emptyCell.border = PdfPCell.NO_BORDER
                emptyCell.verticalAlignment = Element.ALIGN_TOP
                table.addCell(emptyCell)
                columnIndex++
            }

            document.add(table)

        }


        // Closing the document completes the PDF before the success toast.
        document.close()
        writer.close()
        fos.close()
        fos = null

        Toast.makeText(
            context,
            context.getString(R.string.pdf_saved_successfully),
            Toast.LENGTH_SHORT
        )
            .show()
        // The callback runs only on the success path.
        sucessFull?.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        if (fos != null) {
            try {
                fos.close()
            } catch (ignored: Exception) {
            }
            file.delete()
        }
        Toast.makeText(context, "Failed to save PDF", Toast.LENGTH_SHORT).show()
    }
}

/**
 * The same sections and file naming as saveCVAsPdf1. The name and most section titles are
 * centered, every section including education gets a 1.8pt rule, and the PROJECTS title is
 * left-aligned.
 */
fun saveCVAsPdf3(
    context: Context,
    pdfName: String,
    name: String, email: String, phone: String, address: String,
    summary: String,
    experience: List<Experience>,
    education: List<Education>,
    project: List<Project>,
    skill: List<Skill>,
    lang: String,
    reference: List<Ref>,
    cert: String,
    sucessFull: (() -> Unit)? = null
) {
    // Logs the skill list before any file work.
    loge("in funcation $skill")

    val document = Document()
    val pdfFileName = pdfName
    val folderName = "OfferLandedPdf"
    // The folder is shared with the other two builders.
    val downloadsDir =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), folderName)

    if (!downloadsDir.exists()) downloadsDir.mkdirs()

    // Pick a file name that does not exist yet: name.pdf, name(1).pdf, name(2).pdf, ...
    val fileName = "$pdfFileName.pdf"
    var file = File(downloadsDir, fileName)
    var counter = 1
    // Example: with cv.pdf, cv(1).pdf and cv(2).pdf present, the loop settles on cv(3).pdf.
    while (file.exists()) {
        val newFileName = "${pdfFileName}($counter).pdf"
        file = File(downloadsDir, newFileName)
        counter++
    }

    var fos: FileOutputStream? = null
    try {
        // The file exists from here on. Exceptions go to the catch and its failure toast.
        fos = FileOutputStream(file)
        val writer = PdfWriter.getInstance(document, fos)
        document.open()

        val titleFont = Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD)
        val contentFont = Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL)
        // In this builder the contact cells use contentFont, not connect_color.
        val connect_color = Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL)
        val nameFont = Font(Font.FontFamily.HELVETICA, 20f, Font.BOLD) // Larger font for the name


        // Name at the top with larger font size
        val namePhrase = Chunk(name, nameFont)
        val namePara = Paragraph(namePhrase)
        namePara.alignment = Element.ALIGN_CENTER
        namePara.spacingAfter = 10f
        document.add(namePara)

        // Contact info in a table without borders, centered between three points
        val contactTable = PdfPTable(3)
        // Three equal columns. All three cells must be added or the row is not rendered.
        contactTable.widthPercentage = 100f  // Use the full page width

        // Add Email (left)
        val emailCell = PdfPCell(Phrase(email, contentFont))
        emailCell.border = PdfPCell.NO_BORDER
        emailCell.horizontalAlignment = Element.ALIGN_LEFT
        emailCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(emailCell)

        // Add Phone (center)
        val phoneCell = PdfPCell(Phrase(phone, contentFont))
        phoneCell.border = PdfPCell.NO_BORDER
        phoneCell.horizontalAlignment = Element.ALIGN_CENTER
        phoneCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(phoneCell)

        // Add Address (right)
        val addressCell = PdfPCell(Phrase(address, contentFont))
        addressCell.border = PdfPCell.NO_BORDER
        addressCell.horizontalAlignment = Element.ALIGN_RIGHT
        addressCell.verticalAlignment = Element.ALIGN_MIDDLE
        contactTable.addCell(addressCell)

        // Add the table to the document
        val contactPara = Paragraph()
        contactPara.add(contactTable)
        // This pulls the rule 12pt up toward the contact row.
        contactPara.spacingAfter = -12f // Negative value to minimize space after
        document.add(Paragraph(contactPara))

        // Add a horizontal line
        val line = LineSeparator(contentFont)
        line.lineColor = BaseColor.BLACK  // Set the line color
        line.lineWidth = 0.6f  // Set the line thickness
        document.add(Chunk(line))


        if (Constant.checkSummary) {

            // Centered title
            val sectionTitle = Chunk("SUMMARY", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))

            val headerPara = Paragraph(sectionTitle)
            // Centering applies only to this title paragraph. The summary text below stays
            // left-aligned.
            headerPara.alignment = Element.ALIGN_CENTER  // Center align the title
            headerPara.spacingAfter = -10f  // Controls the extra spacing after the header
            document.add(headerPara)

            // Underline
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)

            // Summary Text (left-aligned for multiple lines)
            val summaryParagraph = Chunk(summary, Font(Font.FontFamily.HELVETICA, 12f, Font.NORMAL))
            document.add(Paragraph(summaryParagraph))
        }

        if (Constant.checkWork) {

            // Section Title
            val paraTitle = Chunk("EXPERIENCE", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val paraTitle1 = Paragraph(paraTitle)
            // The experience title is centered as well, with its rule pulled 10pt up.
            paraTitle1.alignment = Element.ALIGN_CENTER  // Center-align the section title
            paraTitle1.spacingAfter = -10f  // Adjust spacing after title
            document.add(paraTitle1)

            // Line Separator
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)


            val companyNames = experience.map { it.companyName }
            val jobTypes = experience.map { it.jobType }

            loge("Company Names: $companyNames")
            loge("Job Types: $jobTypes")
            // An empty experience list leaves only the title and rule.
            for (item in experience) {
                // All four experience lists must be non-empty, or the save aborts into the catch.
                val com_name = item.companyName[0]
                val start_end = item.duration[0]
                val job_title = item.jobType[0]
                val explain = item.experienceSummary[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                // Two 50% columns: company name left, duration right.
                val table = PdfPTable(2)
                table.widthPercentage = 100f

                // Create PdfPCell for the left side (Company Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove the border
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove the border
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Job Title
                val projectDescription = Chunk(job_title, contentFont)
                document.add(Paragraph(projectDescription))

                // Summary text, with the list brackets stripped
                val close = item.experienceSummary.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // Example of the stripping: ["[a]", "[b]"] becomes "a, b ".
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }

        if (Constant.checkEducation) {


            // Section Title
            val workTitle = Chunk("EDUCATION", titleFont)
            val paraTitle1 = Paragraph(workTitle)
            // Unlike saveCVAsPdf1, education here has a centered title and a rule.
            paraTitle1.alignment = Element.ALIGN_CENTER  // Center-align the section title
            paraTitle1.spacingAfter = -10f  // Adjust spacing after title
            document.add(paraTitle1)
            // Line Separator
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)

            // Education entries
            for (item in education) {
                // The four education lists must each hold at least one element.
                val com_name = item.degreeName[0]
                val start_end = item.degreeDuration[0]
                val job_title = item.degreeTitle[0]
                val explain = item.eduSummary[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                val table = PdfPTable(2) // Create a table with 2 columns
                table.widthPercentage = 100f // Set the table width to 100% of the page

                // Create PdfPCell for the left side (Degree Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove border for left cell
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove border for right cell
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Degree Title
                val projectDescription = Chunk(job_title, contentFont)
                document.add(Paragraph(projectDescription))

                // Summary text, with the list brackets stripped
                val close = item.eduSummary.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // The same bracket stripping, applied to eduSummary.
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }
        if (Constant.checkProject) {

            // Section Title
            val partTitle = Chunk("PROJECTS", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val partTitleParagraph = Paragraph(partTitle)
            // This title is not centered, unlike the other titles in this layout.
            partTitleParagraph.spacingAfter = -10f
            document.add(partTitleParagraph)

            // Line Separator
            val lineSeparator2 = LineSeparator()
            lineSeparator2.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator2.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara2 = Paragraph()
            lineSeparatorPara2.add(lineSeparator2)
            lineSeparatorPara2.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara2)

            // Project entries
            for (item in project) {
                // The project lists must be non-empty. projectDescription is shown in full below,
                // not just its first element.
                val com_name = item.productName[0]
                val start_end = item.duration[0]
                val explain = item.projectDescription[0]

                val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
                val table = PdfPTable(2) // Create a table with 2 columns
                table.widthPercentage = 100f // Set the table width to 100% of the page

                // Create PdfPCell for the left side (Project Name)
                val projectNameCell = PdfPCell()
                projectNameCell.addElement(Phrase(com_name, headerFont))
                projectNameCell.border = PdfPCell.NO_BORDER  // Remove border for left cell
                projectNameCell.horizontalAlignment = Element.ALIGN_LEFT  // Align left
                projectNameCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(projectNameCell)

                // Create PdfPCell for the right side (Duration)
                val durationCell = PdfPCell(Phrase(start_end, headerFont))
                durationCell.border = PdfPCell.NO_BORDER  // Remove border for right cell
                durationCell.horizontalAlignment = Element.ALIGN_RIGHT  // Align right
                durationCell.verticalAlignment = Element.ALIGN_MIDDLE  // Align middle
                table.addCell(durationCell)

                // Add the table to the document
                document.add(table)

                // Project description, with the list brackets stripped
                val close = item.projectDescription.joinToString(" ")
                    .replace("] [", ", ")  // Replace "] [" with ", "
                    .replace("[", "")
                    .replace("]", " ")

                // Example: ["[x, y]"] becomes "x, y ".
                val bulletPoint =
                    Chunk(close, contentFont)
                document.add(Paragraph(bulletPoint))

            }

        }

        if (Constant.checkSkill) {

            // Section Title
            val sectionTitle = Chunk("SKILLS", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            // Centered title with a rule 10pt closer below it.
            headerPara.alignment = Element.ALIGN_CENTER  // Center-align the section title
            headerPara.spacingAfter = -10f
            document.add(headerPara)

            // Line Separator
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)

            // Skills in Four Columns
            val bulletFont = Font(Font.FontFamily.HELVETICA, 25f, Font.BOLD)  // Set font size for the bullet
            // Four 25% columns.
            val table = PdfPTable(4)  // Four columns for the table
            table.widthPercentage = 100f

            var index = 0
            for (item in skill) {
                if (index % 4 == 0) {
                    table.completeRow()
                }

                // Only the first element is used. An empty list aborts the save.
                val skillText = item.skill[0]  // Skill text
                val cellContent = Phrase()  // Phrase to hold the bullet and the skill text

                // Add the bullet character with the increased font size
                val bullet = Chunk(
                    ".",
                    bulletFont
                )  // Use the font with a larger size for the bullet
                bullet.setTextRise(2f)  // Adjust the vertical position of the bullet

                // Add the bullet and skill text
                cellContent.add(bullet)
                cellContent.add(
                    Chunk(
                        " $skillText",
                        contentFont
                    )
                )  // Add skill text after the bullet with contentFont

                // Create a cell for the skill with the bullet point
                val skillCell = PdfPCell(cellContent)
                skillCell.border =
                    PdfPCell.NO_BORDER  // Optionally remove borders for a cleaner look
                skillCell.horizontalAlignment = Element.ALIGN_LEFT
                skillCell.verticalAlignment = Element.ALIGN_MIDDLE
                table.addCell(skillCell)

                index++
            }

            // Fill the rest of the last row with empty cells
            if (index % 4 != 0) {
                // Example: 7 skills give 7 % 4 = 3, so 1 empty cell is added.
                val emptyCells = 4 - (index % 4)
                for (i in 0 until emptyCells) {
                    val emptyCell = PdfPCell()
                    emptyCell.border = PdfPCell.NO_BORDER
                    table.addCell(emptyCell)
                }
            }

            document.add(table)
        }

        if (Constant.checkLanguage || Constant.checkCertification) {
            // Section Title
            val sectionTitle = Chunk("ADDITIONAL INFORMATION", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            headerPara.spacingAfter = -10f
            // Centered, like the other titles here except PROJECTS.
            headerPara.alignment = Element.ALIGN_CENTER  // Center-align the section title
            document.add(headerPara)

            // Line Separator
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)

            // Language Section (Same Paragraph with Different Fonts)
            val boldFontAdditional = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)
            if (Constant.checkLanguage) {  // Condition to check if language section is enabled
                val languageTitle = Chunk("Languages:  ", boldFontAdditional)
                val languageText = Chunk(lang, contentFont)
                val paragraph = Paragraph()
                paragraph.add(languageTitle)
                paragraph.add(languageText)
                paragraph.spacingAfter = 10f
                paragraph.spacingBefore = 5f
                // 25pt leading, with 5pt before and 10pt after the languages line.
                paragraph.setLeading(25f)
                document.add(paragraph)
            }

            // Certification Section (Same Paragraph with Different Fonts)
            if (Constant.checkCertification) {  // Condition to check if certification section is enabled
                val certTitle = Chunk("Certifications:  ", boldFontAdditional)
                val certText = Chunk(cert, contentFont)
                val paragraph = Paragraph()
                paragraph.add(certTitle)
                paragraph.add(certText)
                paragraph.setPaddingTop(10f)
                // Certifications use a tighter 20pt leading than the languages line.
                paragraph.setLeading(20f)
                document.add(paragraph)
            }
        }


        // references
        if (Constant.checkReference) {

            // Section Title
            val sectionTitle = Chunk("REFERENCES", Font(Font.FontFamily.HELVETICA, 18f, Font.BOLD))
            val headerPara = Paragraph(sectionTitle)
            headerPara.spacingAfter = -10f
            // The references title is centered as well.
            headerPara.alignment = Element.ALIGN_CENTER  // Center-align the section title
            document.add(headerPara)

            // Line Separator
            val lineSeparator = LineSeparator()
            lineSeparator.lineColor = BaseColor.BLACK  // Set line color to black
            lineSeparator.lineWidth = 1.8f  // Set the thickness of the line
            val lineSeparatorPara = Paragraph()
            lineSeparatorPara.add(lineSeparator)
            lineSeparatorPara.add("\n")  // Reset wrapping after the line
            document.add(lineSeparatorPara)


            // Define the header font
            val headerFont = Font(Font.FontFamily.HELVETICA, 16f, Font.BOLD)

            // Create a table with 3 columns for references
            val table = PdfPTable(3)
            table.widthPercentage = 100f  // Set the table width to 100% of the page

            // Iterate over the reference list and display all items
            var columnIndex = 0
            // Three columns, left to right, with a new row after every third reference.
            for (item in reference) {
                // name, phone and email must each be non-empty. The cell shows them as name,
                // email, phone.
                val referenceName = item.name[0]
                val referencePhone = item.phone[0]
                val referenceEmail = item.email[0]

                val nameText = Chunk(referenceName, headerFont)
                val emailText = Chunk(referenceEmail, contentFont)
                val phoneText = Chunk(referencePhone, contentFont)

                val cellContent = Paragraph()
                cellContent.add(nameText)
                cellContent.add(Paragraph("\n\n"))
                cellContent.add(emailText)
                cellContent.add(Paragraph("\n\n"))
                cellContent.add(phoneText)

                // Build the cell for the table
                val cell = PdfPCell(cellContent)
                cell.border = PdfPCell.NO_BORDER

                // Set layout based on column index
                when (columnIndex) {
                    0 -> {
                        cell.verticalAlignment = Element.ALIGN_LEFT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }

                    1 -> {
                        cell.verticalAlignment = Element.ALIGN_LEFT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }

                    2 -> {
                        cell.verticalAlignment = Element.ALIGN_RIGHT
                        cell.horizontalAlignment = Element.ALIGN_LEFT
                    }
                }
                table.addCell(cell)

                // Start a new row after the last column
                columnIndex++
                if (columnIndex >= table.numberOfColumns) {
                    columnIndex = 0
                }
            }

            // Fill the rest of the last row with empty cells
            while (columnIndex < table.numberOfColumns) {
                // Example: 5 references leave columnIndex at 2, so 1 empty cell is added. A
                // multiple of 3, zero included, adds a full empty row.
                val emptyCell = PdfPCell(Phrase(Chunk("", contentFont)))
                emptyCell.border = PdfPCell.NO_BORDER
                emptyCell.verticalAlignment = Element.ALIGN_TOP
                table.addCell(emptyCell)
                columnIndex++
            }

            document.add(table)

        }


        // The document is closed before the writer and the stream, which completes the PDF first.
        document.close()
        writer.close()
        fos.close()
        fos = null

        Toast.makeText(context, context.getString(R.string.pdf_saved_successfully), Toast.LENGTH_SHORT)
            .show()
        // Reached only after every close succeeded. The callback is optional.
        sucessFull?.invoke()
    } catch (e: Exception) {
        e.printStackTrace()
        if (fos != null) {
            try {
                fos.close()
            } catch (ignored: Exception) {
            }
            file.delete()
        }
        Toast.makeText(context, "Failed to save PDF", Toast.LENGTH_SHORT).show()
    }
}
