/*
 * Formats a row's summary field as a bulleted list while typing and saves the result into the
 * adapter's experienceSummaryList at that row's position.
 */
package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.extensions.loge
import ai.jalvonia.databinding.ItemEducationInfoBinding
import android.text.Editable
import android.text.TextWatcher

class SummaryTextWatcher(
    private val binding: ItemEducationInfoBinding,
    private val adapter: EducationAdapter,
    private val holder: EducationAdapter.ViewHolder
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Works in two passes, adding bullets and then dropping lines that are only a dot; e.g. "Led
     * team\n." becomes "• Led team\n• ." and then "• Led team".
     */
    override fun afterTextChanged(s: Editable?) {
        val text = s.toString()
        // prefixing every non-empty line with a bullet
        val temp1 = text.lines().map { line ->
            if (line.isNotEmpty() && !line.startsWith("•")) {
                "• $line"
            } else {
                line
            }
        }.joinToString("\n")
        // setting the selection while bullet is added
        if(text!=temp1){
            // Rewriting the text moves the caret, so it is put back at the end; setText also
            // notifies attached watchers, and that rerun finds nothing left to change.
            binding.summary.setText(temp1)
            binding.summary.setSelection(temp1.length)
        }
        // removing lines that consist of a single dot
        val temp2 = temp1.lines().filter { it != "." && it != "• ." }.joinToString("\n")
        if (temp1 != temp2) {
            binding.summary.setText(temp2)
            binding.summary.setSelection(temp2.length)
        }
        adapter.experienceSummaryList[holder.adapterPosition] = temp2
        loge("modified text $temp2")
    }
}
