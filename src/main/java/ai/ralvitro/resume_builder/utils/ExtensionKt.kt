/*
 * Helpers for a fragment's resume screens: hard-coded entry lists, functions that connect a
 * RecyclerView to a GenericRvAdapter or ComasAdapter, rendering of a laid-out view into a PDF
 * under Downloads/resume, and small view utilities. Each list section comes in two forms. One
 * observes a ResumeViewModel LiveData and rebuilds the adapter on every emission; the other fills
 * the list once from the fixed entries built at the top of the file. For a PDF,
 * getBitmapFromImageView captures the view, then one of the save functions writes it; all of them
 * share the folder logic and the delete-on-failure handling. The observing functions use
 * viewLifecycleOwner, so they must be called after the fragment's view exists.
 */
package ai.ralvitro.resume_builder.utils

import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.resume_builder.adapter.ComasAdapter
import ai.ralvitro.resume_builder.adapter.GenericRvAdapter
import ai.ralvitro.resume_builder.dataBase.Education
import ai.ralvitro.resume_builder.dataBase.Experience
import ai.ralvitro.resume_builder.dataBase.Project
import ai.ralvitro.resume_builder.dataBase.Ref
import ai.ralvitro.resume_builder.dataBase.Skill
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.model.ExpItem
import ai.jalvonia.R
import ai.jalvonia.databinding.ExperienceItemBinding
import ai.jalvonia.databinding.ItemAddedRefBinding
import ai.jalvonia.databinding.SkillComasBinding
import ai.jalvonia.databinding.SkillLayoutBinding
import ai.zendalor.resume_builder.model.CVTemplate
import ai.zendalor.resume_builder.model.DumpySkill

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.itextpdf.text.Document
import com.itextpdf.text.Image
import com.itextpdf.text.PageSize
import com.itextpdf.text.pdf.PdfWriter

import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream

/**
 * Builds a new mutable list on each call, so a caller can change the result without affecting
 * later calls; emptyExpRecyclerView shows its three entries.
 */
fun exper():List<ExpItem>
{
   return ArrayList<ExpItem>().apply {
        this.add(ExpItem("Studio Showde","Lead Web Developer","2021 - 2022","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed consequat est augue, ut placerat ex venenatis id. In hendrerit nibh vitae facilisis blandit."))
        this.add(ExpItem("Wardiere Inc.","Senior Web Developer","2018 - 2020","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed consequat est augue, ut placerat ex venenatis id. In hendrerit nibh vitae facilisis blandit."))
        this.add(ExpItem("Warner & Spencer Co.","Junior Developer","2016 - 2017","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed consequat est augue, ut placerat ex venenatis id. In hendrerit nibh vitae facilisis blandit."))
    }
}
/**
 * Two fixed project entries in the same ExpItem shape as experience; emptyProjectRecyclerView
 * shows them.
 */
fun proj():List<ExpItem>
{
    return ArrayList<ExpItem>().apply {
        this.add(ExpItem("Microsoft","AI-Powered Chatbot","2021 - 2022","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed consequat est augue, ut placerat ex venenatis id. In hendrerit nibh vitae facilisis blandit."))
        this.add(ExpItem("Wardiere Inc.","Education Management System"," 2018 - 2020","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed consequat est augue, ut placerat ex venenatis id. In hendrerit nibh vitae facilisis blandit."))
    }
}

/**
 * Template list in display order; each CVTemplate pairs a drawable with the number passed as its
 * second argument, 1 to 3 in list order.
 */
fun  cV():ArrayList<CVTemplate>{
    return arrayListOf(
        CVTemplate(R.drawable.cv_one,1),CVTemplate(R.drawable.cv_three,2),CVTemplate(R.drawable.cv_two,3)
    )
}
/**
 * Fixed education entries in the ExpItem shape, so emptyEducationRecyclerView can bind them with
 * the experience item layout.
 */
fun education(): ArrayList<ExpItem> {
    return ArrayList<ExpItem>().apply {
        this.add(ExpItem("Salford University","Bachlors in Computer Science","2014 - 2018","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed consequat est augue, ut placerat ex venenatis id. In hendrerit nibh vitae facilisis blandit."))
        this.add(ExpItem("Dartmouth College","Information Technology","2012 - 2014","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed consequat est augue, ut placerat ex venenatis id. In hendrerit nibh vitae facilisis blandit."))
        this.add(ExpItem("Episcopal School","Computer Science","2010 - 2012","Lorem ipsum dolor sit amet, consectetur adipiscing elit. Sed consequat est augue, ut placerat ex venenatis id. In hendrerit nibh vitae facilisis blandit."))
    }
}

/**
 * Five skill labels for the grid in emptySkillRecyclerView.
 */
fun skill(): ArrayList<DumpySkill> {
    return arrayListOf(
        DumpySkill("Python"),DumpySkill("Java"),DumpySkill("C++"),DumpySkill("Rust"),DumpySkill(".Net")
    )
}

/**
 * Three identical entries, one per cell, which fill exactly one row of the three-column grid in
 * emptyRefRecyclerView.
 */
fun reference(): ArrayList<dummyRef> {
    return arrayListOf(
        dummyRef("Reference Name","hello@reallygreatsite.com","123-456-7890"),
        dummyRef("Reference Name","hello@reallygreatsite.com","123-456-7890"),
        dummyRef("Reference Name","hello@reallygreatsite.com","123-456-7890")
    )
}

/**
 * Same labels as skill(), but every label except the last ends with a comma, so side by side in
 * the horizontal list of emptySkillRecyclerViewComas they read as one comma-separated line.
 */
fun skillComas(): ArrayList<DumpySkill> {
    return arrayListOf(
        DumpySkill("Python,"),DumpySkill("Java,"),DumpySkill("C++,"),DumpySkill("Rust,"),DumpySkill(".Net")
    )
}

/**
 * Binds stored work entries to the list. Each time readWorkInfo emits, a new adapter is created,
 * attached and given the emitted list, so the view shows the latest full list. Observing with
 * viewLifecycleOwner stops updates when the fragment's view is destroyed; calling this before the
 * view exists throws.
 */
fun Fragment.experienceRecyclerView(recyclerView: RecyclerView,resumeViewModel: ResumeViewModel)
{
    resumeViewModel.readWorkInfo.observe(viewLifecycleOwner){
        val experienceAdapter = GenericRvAdapter({ inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
            ExperienceItemBinding.inflate(inflater,viewGroup,b)
        }){
                // map runs its block once per element in order, so each field's TextView ends up
                // with the text of that field's last element; an empty field leaves its view's
                // text as it was.
                item: Experience ->
            item.companyName.map {
                companyName.text =it
            }
            item.jobType.map {
                jobType.text =it
            }
            item.duration.map {
                duration.text =it
            }
            item.experienceSummary.map {
                jobDetail.text =it
            }
        }
        // The click listener is empty, so tapping a row does nothing.
        experienceAdapter.setOnItemClickListener {
        }

        recyclerView.hasFixedSize()
        // The layout manager and adapter are set again on each emission; the new adapter replaces
        // the previous one rather than comparing against its contents.
        recyclerView.layoutManager = LinearLayoutManager(recyclerView.context, LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = experienceAdapter
        experienceAdapter.submitList(it)
    }
}
/**
 * Version that needs no ViewModel: binds the fixed exper() entries once, with ExpItem fields going
 * straight to the views. It uses requireContext(), which throws if the fragment is not attached.
 */
fun Fragment.emptyExpRecyclerView(recyclerView: RecyclerView)
{
    val experienceAdapter = GenericRvAdapter({ inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
        ExperienceItemBinding.inflate(inflater,viewGroup,b)
    }){
        item: ExpItem ->
    companyName.text = item.cName
    jobType.text = item.jTitle
    duration.text = item.duration
    jobDetail.text = item.description
    }

    experienceAdapter.setOnItemClickListener {
    }

    recyclerView.hasFixedSize()
    recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = experienceAdapter
    experienceAdapter.submitList(exper())
}
/**
 * Shows stored references in a three-column grid, rebuilt from scratch on every readReference
 * emission. Name, email and phone are applied element by element, as the experience fields are.
 */
fun Fragment.RefRecyclerView(recyclerView:RecyclerView, resumeViewModel:ResumeViewModel)
{
    resumeViewModel.readReference.observe(viewLifecycleOwner){
        val adapter = GenericRvAdapter({ inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
            ItemAddedRefBinding.inflate(inflater,viewGroup,b)
        }){
                item: Ref ->
            item.name.map {
                name.text = it
            }
            item.email.map {
                email.text = it
            }
            item.phone.map {
                phone.text = it
            }
        }
        adapter.setOnItemClickListener {
        }

        recyclerView.hasFixedSize()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        recyclerView.adapter = adapter
        adapter.submitList(it)
    }
}
/**
 * Fills the same three-column reference grid once from reference().
 */
fun Fragment.emptyRefRecyclerView(recyclerView: RecyclerView)
{
    val adapter = GenericRvAdapter({ inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
        ItemAddedRefBinding.inflate(inflater,viewGroup,b)
    }){
            item: dummyRef ->
        name.text = item.name
        email.text = item.email
        phone.text = item.phone
    }
    adapter.setOnItemClickListener {
    }

    recyclerView.hasFixedSize()
    recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
    recyclerView.adapter = adapter
    adapter.submitList(reference())
}
/**
 * Shows stored skills in a four-column grid, one cell per Skill, recreated on each readSkill
 * emission.
 */
fun Fragment.skillRecyclerView(recyclerView: RecyclerView,resumeViewModel: ResumeViewModel)
{
    resumeViewModel.readSkill.observe(viewLifecycleOwner){
        val adapter = GenericRvAdapter({
                inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
            SkillLayoutBinding.inflate(inflater,viewGroup,b)
        }){
                item: Skill ->
            item.skill.map {
                text.text= it
            }
        }
        adapter.setOnItemClickListener {
        }

        recyclerView.hasFixedSize()
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        recyclerView.adapter = adapter
        adapter.submitList(it)
    }
}
/**
 * Comma-style skill row. Unlike the other functions, it passes the emitted list straight to
 * ComasAdapter's constructor instead of calling submitList, and it sets no click listener.
 */
fun Fragment.skillRecyclerViewComas(recyclerView: RecyclerView,resumeViewModel: ResumeViewModel)
{
    resumeViewModel.readSkill.observe(viewLifecycleOwner){
        val adapter = ComasAdapter(it)
        recyclerView.hasFixedSize()
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recyclerView.adapter = adapter
    }
}
/**
 * Four-column grid of the five skill() labels, which gives four cells in the first row and one in
 * the second.
 */
fun Fragment.emptySkillRecyclerView(recyclerView: RecyclerView)
{
    val adapter = GenericRvAdapter({
            inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
        SkillLayoutBinding.inflate(inflater,viewGroup,b)
    }){
            item: DumpySkill ->
        text.text = item.skill

    }
    adapter.setOnItemClickListener {
    }

    recyclerView.hasFixedSize()
    recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
    recyclerView.adapter = adapter
    adapter.submitList(skill())
}
/**
 * Horizontal single-row list built from skillComas(), using the comma item layout.
 */
fun Fragment.emptySkillRecyclerViewComas(recyclerView: RecyclerView)
{
    val adapter = GenericRvAdapter({
            inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
        SkillComasBinding.inflate(inflater,viewGroup,b)
    }){
            item: DumpySkill ->
        text.text = item.skill

    }
    adapter.setOnItemClickListener {
    }

    recyclerView.hasFixedSize()
    recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
    recyclerView.adapter = adapter
    adapter.submitList(skillComas())
}

/**
 * Education entries reuse the experience item layout: degree name, title and duration go into the
 * company, job and duration views. The list size is logged at error level on every emission.
 */
fun Fragment.educationRecyclerView(recyclerView: RecyclerView,resumeViewModel: ResumeViewModel)
{
   resumeViewModel.readEducationInfo.observe(viewLifecycleOwner){list ->

       loge(list.size.toString())
       val adapter = GenericRvAdapter({ inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
           ExperienceItemBinding.inflate(inflater,viewGroup,b)
       }){
               item: Education ->
           item.degreeName.map {

               companyName.text = it
           }
           item.degreeTitle.map {
               jobType.text = it
           }
           item.degreeDuration.map {
               duration.text = it
           }
           // Flatten the stored summary list into plain text without brackets
           val resultText=item.eduSummary.joinToString(" ")
                   .replace("] [",", ")
                   .replace("[","")
                   .replace("]"," ")

           // Worked example: summary elements "[a]" and "[b]" join to "[a] [b]". The first replace
           // gives "[a, b]", dropping "[" gives "a, b]", and the last replace leaves "a, b " with
           // a trailing space. An empty summary gives an empty string.
           jobDetail.text = resultText

       }
       recyclerView.hasFixedSize()
       recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
       recyclerView.adapter = adapter
       adapter.submitList(list)
   }
}
/**
 * Education list filled from the fixed education() entries in the experience layout.
 */
fun Fragment.emptyEducationRecyclerView(recyclerView: RecyclerView)
{
    val adapter = GenericRvAdapter({ inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
        ExperienceItemBinding.inflate(inflater,viewGroup,b)
    }){
        item: ExpItem ->
        companyName.text = item.cName
        jobType.text = item.jTitle
        duration.text = item.duration
        jobDetail.text = item.description
    }
    adapter.setOnItemClickListener {
    }

    recyclerView.hasFixedSize()
    recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = adapter
    adapter.submitList(education())
}
/**
 * Projects follow the education pattern: product name, organisation and duration fill the first
 * three views, and the description list is flattened into the detail text. The list size is logged
 * on every emission and each description on every bind.
 */
fun Fragment.projectRecyclerView(recyclerView: RecyclerView,resumeViewModel: ResumeViewModel)
{
    resumeViewModel.readProjuct.observe(viewLifecycleOwner){list ->

        loge(list.size.toString())
        val adapter = GenericRvAdapter({ inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
            ExperienceItemBinding.inflate(inflater,viewGroup,b)
        }){
                item: Project ->
            item.productName.map {

                companyName.text = it
            }
            item.orgName.map {
                jobType.text = it
            }
            item.duration.map {
                duration.text = it
            }
            logD("projectDescription ${item.projectDescription}")

            // Flatten the stored description list into plain text without brackets
            val resultText=item.projectDescription.joinToString(" ")
                    .replace("] [",", ")
                    .replace("[","")
                    .replace("]"," ")

            // Same flattening as the education summary: elements are joined with spaces, "] ["
            // becomes ", ", "[" is removed, and "]" becomes a space.
            jobDetail.text = resultText

        }
        recyclerView.hasFixedSize()
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        recyclerView.adapter = adapter
        adapter.submitList(list)
    }
}
/**
 * Project list filled from the two fixed proj() entries.
 */
fun Fragment.emptyProjectRecyclerView(recyclerView: RecyclerView)
{
    val adapter = GenericRvAdapter({ inflater: LayoutInflater, viewGroup: ViewGroup, b: Boolean ->
        ExperienceItemBinding.inflate(inflater,viewGroup,b)
    }){
        item: ExpItem ->
        companyName.text = item.cName
        jobType.text = item.jTitle
        duration.text = item.duration
        jobDetail.text = item.description
    }
    adapter.setOnItemClickListener {
    }

    recyclerView.hasFixedSize()
    recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
    recyclerView.adapter = adapter
    adapter.submitList(proj())
}

/**
 * Renders the given layout into a new ARGB_8888 bitmap of its current size by drawing it on a
 * canvas. Before the view has been laid out, its width or height is zero and createBitmap throws,
 * so null is returned; callers must check for null before saving.
 */
fun getBitmapFromImageView(imageView: ConstraintLayout): Bitmap? {
    var bitmap: Bitmap? = null
    try {
        bitmap = Bitmap.createBitmap(imageView.width, imageView.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        imageView.draw(canvas)
    } catch (e: Exception) {
        e.printStackTrace()
        bitmap = null
    }
    return bitmap
}
/**
 * Writes one bitmap as a single-page PDF in the public Downloads/resume folder, named with the
 * current time in milliseconds. Two saves in the same millisecond would share a name, and the
 * later one overwrites the earlier. The page has the default Document size, which is A4.
 */
fun saveImageAsPdf(bitmap: Bitmap,context: Context) {
    val document = Document()
    // Timestamped file name

    val fileName = "Resume_${System.currentTimeMillis()}.pdf"

    // Get the external storage directory
    val externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // Create a directory within the external storage directory
    val directoryName = "resume"
    val directory = File(externalStorageDir, directoryName)
    if (!directory.exists()) {
        // The result of mkdirs is not checked; if the folder cannot be made, opening the output
        // stream throws and the catch block reports the error.
        directory.mkdirs()
    }

    val file = File(directory, fileName)

    try {
        FileOutputStream(file).use { fileOutputStream ->
        val writer = PdfWriter.getInstance(document, fileOutputStream)
        document.open()

        // Set margins to zero to avoid extra space
        document.setMargins(0f, 0f, 0f, 0f)

        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality argument of 100 has no effect on the pixels.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val image = Image.getInstance(byteArrayOutputStream.toByteArray())

        val pageWidth = document.pageSize.width
        val pageHeight = document.pageSize.height
        val imageWidth = bitmap.width.toFloat()
        val imageHeight = bitmap.height.toFloat()

        // Scale image to fit within the page
        val scale = Math.min(pageWidth / imageWidth, pageHeight / imageHeight) * 100f
        val scaledWidth = imageWidth * scale / 100f
        val scaledHeight = imageHeight * scale / 100f

        // scalePercent takes a percentage, hence the factor of 100 on the fit ratio. Example on a
        // 595 by 842 point page with a 1080 by 1920 bitmap: the ratios are 0.551 and 0.439, the
        // smaller wins, and scale is about 43.9. The image becomes about 474 by 842 points.
        image.scalePercent(scale)
        // Absolute coordinates start at the page's lower-left corner, so these offsets centre the
        // image, about 61 points from the left and 0 from the bottom in the example above, and the
        // margins play no part.
        image.setAbsolutePosition(
            (pageWidth - scaledWidth) / 2f,
            (pageHeight - scaledHeight) / 2f
        )

        document.add(image)
        document.close()
        writer.close()
        fileOutputStream.close()
        Toast.makeText(context, "PDF saved successfully", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        // Removes the partly written file so a failed save does not leave a partial PDF; the error
        // is then shown in a toast and logged.
        file.delete()
        e.printStackTrace()
        Toast.makeText(context, "Failed to save PDF ${e.message}", Toast.LENGTH_SHORT).show()
        loge("Failed to save PDF ${e.message}")
    }
}
/**
 * Two-page version: the first bitmap goes on page one, and newPage starts page two for the second.
 * Both pages use addBitmapToPage, which fits and centres each image with the same arithmetic as
 * the single-bitmap save.
 */
fun saveImageAsPdf(bitmap1: Bitmap, bitmap2: Bitmap, context: Context) {
    val document = Document()
    // Timestamped file name
    val fileName = "Resume_${System.currentTimeMillis()}.pdf"

    // Get the external storage directory
    val externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    // Create a directory within the external storage directory
    val directoryName = "resume"
    val directory = File(externalStorageDir, directoryName)
    if (!directory.exists()) {
        directory.mkdirs()
    }

    val file = File(directory, fileName)

    try {
        FileOutputStream(file).use { fileOutputStream ->
        val writer = PdfWriter.getInstance(document, fileOutputStream)
        document.open()

        // Set margins to zero to avoid extra space
        document.setMargins(0f, 0f, 0f, 0f)

        // Add first bitmap to the first page
        addBitmapToPage(document, bitmap1)

        // Create a new page
        document.newPage()

        // Add second bitmap to the second page
        addBitmapToPage(document, bitmap2)

        document.close()
        writer.close()
        fileOutputStream.close()
        Toast.makeText(context, "PDF saved successfully", Toast.LENGTH_SHORT).show()
        }
    } catch (e: Exception) {
        file.delete()
        e.printStackTrace()
        Toast.makeText(context, "Failed to save PDF ${e.message}", Toast.LENGTH_SHORT).show()
        loge("Failed to save PDF ${e.message}")
    }
}

/**
 * Fits the bitmap inside the current page, keeping its aspect ratio, and centres it at absolute
 * coordinates. It must be called while the document is open, between open and close.
 */
private fun addBitmapToPage(document: Document, bitmap: Bitmap) {
    val byteArrayOutputStream = ByteArrayOutputStream()
    bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
    val image = Image.getInstance(byteArrayOutputStream.toByteArray())

    val pageWidth = document.pageSize.width
    val pageHeight = document.pageSize.height
    val imageWidth = bitmap.width.toFloat()
    val imageHeight = bitmap.height.toFloat()

    // Scale image to fit within the page
    val scale = Math.min(pageWidth / imageWidth, pageHeight / imageHeight) * 100f
    val scaledWidth = imageWidth * scale / 100f
    val scaledHeight = imageHeight * scale / 100f

    image.scalePercent(scale)
    image.setAbsolutePosition(
        (pageWidth - scaledWidth) / 2f,
        (pageHeight - scaledHeight) / 2f
    )

    document.add(image)
}
/**
 * Saves one bitmap into an A4 PDF named by the caller; an existing file with that name is
 * overwritten. Unlike the other saves, it keeps the document's default margins and stretches the
 * bitmap to fill the space between them, so the aspect ratio is not kept.
 */
fun saveImageAndTextAsPdf(fileName: String,bitmap: Bitmap, context: Context) {
    val document = Document(PageSize.A4)

    val pdfFileName = "$fileName.pdf"
    val externalStorageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
    val directoryName = "resume"
    val directory = File(externalStorageDir, directoryName)
    if (!directory.exists()) {
        directory.mkdirs()
    }

    val file = File(directory, pdfFileName)

    try {
        FileOutputStream(file).use { fileOutputStream ->
        val writer = PdfWriter.getInstance(document, fileOutputStream)
        document.open()

        // Get the document's width and height
        val documentWidth = document.pageSize.width - document.leftMargin() - document.rightMargin()
        val documentHeight = document.pageSize.height - document.topMargin() - document.bottomMargin()

        // Stretch the bitmap to the printable area of the page
        val resizedBitmap = Bitmap.createBitmap(documentWidth.toInt(), documentHeight.toInt(), Bitmap.Config.ARGB_8888)
        val canvas = Canvas(resizedBitmap)
        // A null source rect draws the whole bitmap, scaled into the destination rect. Example:
        // with iText's 36-point default margins, A4 gives 595 − 72 = 523 by 842 − 72 = 770, so a
        // 1080 by 1920 capture is squeezed to 523 by 770 pixels.
        canvas.drawBitmap(bitmap, null, Rect(0, 0, documentWidth.toInt(), documentHeight.toInt()), null)

        // Convert the resized bitmap to a byte array
        val byteArrayOutputStream = ByteArrayOutputStream()
        resizedBitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val imageBytes = byteArrayOutputStream.toByteArray()
        val image = Image.getInstance(imageBytes)

        // Added through the normal page flow, so it starts at the top-left margin corner rather
        // than at an absolute position.
        document.add(image)

        document.close()
        writer.close()
        fileOutputStream.close()
        Toast.makeText(context, "PDF saved successfully", Toast.LENGTH_SHORT).show()
        }

    } catch (e: Exception) {
        // On failure the partial file is removed and a toast is shown; unlike the other two saves,
        // this path does not log.
        file.delete()
        e.printStackTrace()
        Toast.makeText(context, "Failed to save PDF ${e.message}", Toast.LENGTH_SHORT).show()
    }
}
/**
 * Runs listener on the main thread after the delay, whatever thread calls this. The Handler is not
 * returned, so the posted call cannot be cancelled.
 */
fun afterTime(timeInMillis: Long, listener: () -> Unit)
{
    val handler = Handler(Looper.getMainLooper())
    handler.postDelayed({
        listener.invoke()
    }, timeInMillis)
}
/**
 * Converts dp to pixels using the screen density; for example, 200 dp at a density of 2.625 is 525
 * px.
 */
fun Context.dpToPx(valueInDp: Float): Float {
    val displayMetrics = resources.displayMetrics
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
        valueInDp, displayMetrics)
}

/**
 * Registers a global layout listener that, on every layout pass, compares the root view's height
 * with this view's height and reports true when the gap exceeds 200 dp. Example: a root of 2400
 * px, this view at 1500 px and density 2.625 give a gap of 900 against 525, so true. The listener
 * is never removed, so the callback keeps firing, often with the same value, and each call to this
 * function adds another listener.
 */
fun View.isKeyboardOpen(context: Context,isKeyBoardOpen:(Boolean)->Unit) {
    this.viewTreeObserver.addOnGlobalLayoutListener {
        val heightDiff = this.rootView.height - this.height
        val contentViewTop = context.dpToPx(200f)
        if (heightDiff > contentViewTop) {
            isKeyBoardOpen(true)
        } else {
            isKeyBoardOpen(false)
        }
    }
}

/**
 * Plain-function form of the extension above. The JvmName keeps its JVM signature apart from the
 * extension's, which would otherwise compile to the same static method on this file's class.
 */
@JvmName("isKeyboardOpenOf")
fun isKeyboardOpen(view: View, context: Context, isKeyBoardOpen: (Boolean) -> Unit) = view.isKeyboardOpen(context, isKeyBoardOpen)



/**
 * Treats the keyboard as shown when the screen area below the window's visible frame is more than
 * 15 percent of the root view's height. Example: a root height of 2400 and a visible bottom of
 * 1500 leave 900, above the 360 threshold, so true. Before layout the root height is 0, so the
 * result is false.
 */
fun View.isKeyboardVisible(): Boolean {
    val rect = Rect()
    this.getWindowVisibleDisplayFrame(rect)
    val screenHeight = this.rootView.height
    val keypadHeight = screenHeight - rect.bottom
    return keypadHeight > screenHeight * 0.15
}

/**
 * Non-extension wrapper with its own JVM name, for the same reason as isKeyboardOpenOf.
 */
@JvmName("isKeyboardVisibleOf")
fun isKeyboardVisible(view: View): Boolean = view.isKeyboardVisible()
