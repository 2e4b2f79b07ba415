/*
 * Shows a date picker and returns its picks as a cold Flow of "dd/MM/yyyy" strings. The dialog is
 * created only when collection starts. Each pick is sent with trySend, and cancelling the
 * collector dismisses the dialog. The flow does not complete after a pick.
 */
package ai.ralvitro.resume_builder.utils

import ai.jalvonia.R
import android.app.DatePickerDialog
import android.content.Context
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Context.showDatePickerDialog(minDate: Long? = null): Flow<String> = callbackFlow {
    val calendar = Calendar.getInstance()
    // The picker opens on today's date; Calendar months run from 0.
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)


    val datePickerDialog = DatePickerDialog(
        this@showDatePickerDialog,
        R.style.CustomDatePickerDialogTheme,
        { _, selectedYear, selectedMonth, selectedDayOfMonth ->
            val selectedDate = Calendar.getInstance()
            // The listener's month is also zero-based, so it goes straight into Calendar.set;
            // month 0 formats as "01".
            selectedDate.set(selectedYear, selectedMonth, selectedDayOfMonth)
            // Locale.US keeps the digits ASCII whatever the device locale.
            val dateFormat = SimpleDateFormat("dd/MM/yyyy", Locale.US)
            val formattedDate = dateFormat.format(selectedDate.time)
            // Send selected date to Flow
            trySend(formattedDate)
        }, year, month, day
    )


    // minDate is in epoch milliseconds; null leaves the earlier dates selectable.
    minDate?.let { datePickerDialog.datePicker.minDate = it }
    datePickerDialog.show()
    // Keeps the producer open until the collector cancels, then dismisses the dialog.
    awaitClose { datePickerDialog.dismiss() }
}
