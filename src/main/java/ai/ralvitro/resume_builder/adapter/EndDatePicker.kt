/*
 * Lets the user pick an end date for an education row and keeps it only when it is not earlier
 * than the adapter's start date.
 */
package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.extensions.toast
import ai.ralvitro.resume_builder.utils.showDatePickerDialog
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemEducationInfoBinding
import kotlinx.coroutines.flow.first
import java.text.SimpleDateFormat
import java.util.Locale

suspend fun EducationAdapter.pickEndDate(binding: ItemEducationInfoBinding, position: Int) {
    val endDate = context.showDatePickerDialog().first()
    val dateEnd = SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(endDate)
    if (dateEnd != null && dateEnd.before(startDate)) {
        toast(
            context,
            context.getString(R.string.date_cannot_be_earlier)
        )
    } else {
        binding.endingYear.setText(endDate)
        // Choosing an end date unchecks the end-date box and records that at this position in
        // checkboxEndDateStates, so the view and the adapter's stored state agree.
        binding.checkboxEndDate.isChecked = false
        checkboxEndDateStates[position] = false
    }
}
