package ai.ralvitro.helper

import ai.ralvitro.extensions.toast
import ai.jalvonia.R
import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import java.io.File
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.TimeZone

object Helper {
    /**
     * Only the first clip item is read. No clip, no items, or an item without text each show a
     * toast and return an empty string.
     */
    fun pasteTextFromClipboard(activity: Activity): String {
        val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // Check if clipboard has text content
        if (clipboard.hasPrimaryClip()) {
            val clipData = clipboard.primaryClip
            if (clipData != null && clipData.itemCount > 0) {
                val clipboardItem = clipData.getItemAt(0)
                // Get text from clipboard
                if (clipboardItem != null && clipboardItem.text != null) {
                    // The clip text may be a styled CharSequence; toString keeps only the
                    // characters.
                    return clipboardItem.text.toString()  // Return clipboard text
                } else {
                    // Show a toast message if the clipboard appears empty
                    val message = activity.getString(R.string.clipboard_empty)
                    activity.toast(message)
                }
            } else {
                // Show a toast message if the clipboard appears empty
                val message = activity.getString(R.string.clipboard_empty)
                activity.toast(message)
            }
        } else {
            // Show a toast message if the clipboard appears empty
            val message = activity.getString(R.string.clipboard_empty)
            activity.toast(message)
        }
        return ""
    }

    /**
     * Empty text leaves the clipboard untouched and shows an error toast instead.
     */
    fun copyTextToClipboard(activity: Activity, textToCopy: String) {
        // Ensure textToCopy is not empty before proceeding
        if (textToCopy.isNotEmpty()) {
            // Get the system service for clipboard management
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Create a ClipData object using the text
            val clip = ClipData.newPlainText("Copied Text", textToCopy)

            // Set the ClipData to the clipboard (this performs the copy operation)
            clipboard.setPrimaryClip(clip)

            // Show a toast notification confirming the copy action
            val message = activity.getString(R.string.text_copied)
            activity.toast(message)
        } else {
            // If the textToCopy is empty, show an error message
            val message = activity.getString(R.string.nothing_to_copy)
            activity.toast(message)
        }
    }

    /**
     * Behaves like copyTextToClipboard but confirms with the link-copied message.
     */
    fun copyTextToClipboard1(activity: Activity, textToCopy: String) {
        // Ensure textToCopy is not empty before proceeding
        if (textToCopy.isNotEmpty()) {
            // Get the system service for clipboard management
            val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

            // Create a ClipData object using the text
            val clip = ClipData.newPlainText("Copied Text", textToCopy)

            // Set the ClipData to the clipboard (this performs the copy operation)
            clipboard.setPrimaryClip(clip)

            // Show a toast notification confirming the copy action
            val message = activity.getString(R.string.link_copied)
            activity.toast(message)
        } else {
            // If the textToCopy is empty, show an error message
            val message = activity.getString(R.string.nothing_to_copy)
            activity.toast(message)
        }
    }

    // Function to format a date-time string from "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" to "MMM dd, yyyy hh:mm a"
    fun formatDateTime(dateTimeString: String): String {
        // Define the input format of the date-time string
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // The quoted 'Z' is a literal, so no zone is read from the text and UTC must be set here.
        // Output uses the device zone, so 10:00 UTC shows as 15:30 at UTC+5:30. Malformed input
        // throws ParseException, which is not caught here.
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")  // Set the time zone to UTC for correct parsing

        // Parse the input string into a Date object
        val date = inputFormat.parse(dateTimeString) ?: return ""  // Return empty string if no date was parsed

        // Define the output format for the desired display
        val outputFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a")

        // Format the Date object into the desired format
        return outputFormat.format(date)
    }

    // Function to calculate the number of days between the given date-time and the current date
    fun daysBetween(dateTimeString: String): Long {
        // Define the input format of the date-time string
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")  // Set the time zone to UTC for correct parsing

        // Parse the input string into a Date object
        val date = inputFormat.parse(dateTimeString) ?: return 0L  // Return 0 if no date was parsed

        // Get the current date and calculate the difference in days
        val currentDate = Calendar.getInstance().time
        // Integer division truncates: 36 hours gives 1 day, and a moment in the future gives 0 or
        // a negative count. The divisor, 86,400,000 ms, still fits in an Int.
        return (currentDate.time - date.time) / (1000 * 60 * 60 * 24)
    }

    // Function to format a date-time string from "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'" to "MMM dd, yyyy hh:mm a"
    fun formatDateTime1(dateTimeString: String): String {
        // Define the input format of the date-time string
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
        // Same parsing rules as formatDateTime: input is read as UTC and output is shown in the
        // device zone.
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")  // Set the time zone to UTC for correct parsing

        // Parse the input string into a Date object
        val date = inputFormat.parse(dateTimeString) ?: return ""  // Return empty string if no date was parsed

        // Define the output format for the desired display
        val outputFormat = SimpleDateFormat("MMM dd, yyyy hh:mm a")

        // Format the Date object into the desired format
        return outputFormat.format(date)
    }

    /**
     * Returns the page count, or 0 when the file is missing, unreadable or not a PDF.
     */
    fun getNumberOfPages(pdfFile: File): Int {
        var fileDescriptor: ParcelFileDescriptor? = null
        var pdfRenderer: PdfRenderer? = null
        return try {
            // Open the file as a ParcelFileDescriptor in read-only mode
            fileDescriptor = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            // Initialize PdfRenderer with the file descriptor
            pdfRenderer = PdfRenderer(fileDescriptor)
            // Get the number of pages
            pdfRenderer.pageCount
        } catch (e: Exception) {
            e.printStackTrace()
            0 // Return 0 if there is an error
        } finally {
            // Close the renderer and the descriptor after use
            pdfRenderer?.close()
            // The renderer is closed before the descriptor it reads from. Either may still be null
            // if opening failed.
            fileDescriptor?.close()
        }
    }

    fun shareJob(context: Context, job: String) {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                val appLink =
                    "https://play.google.com/store/apps/details?id=${context.packageName}"
                putExtra(Intent.EXTRA_TEXT, job)
                putExtra(Intent.EXTRA_SUBJECT, "Thank You For Sharing Us!")
            }
            // The chooser appears even when a default share target exists. Only
            // ActivityNotFoundException is caught; other failures reach the caller.
            context.startActivity(Intent.createChooser(shareIntent, "Share Via"))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
            val message = context.getString(R.string.no_action_found)
            context.toast(message)
        }
    }
}
