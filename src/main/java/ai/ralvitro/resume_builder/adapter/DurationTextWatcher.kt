/*
 * Keeps a row's degreeDurationList entry in step with its start and end year fields, rebuilding
 * one duration string whenever watched text changes.
 */
package ai.ralvitro.resume_builder.adapter

import ai.jalvonia.databinding.ItemEducationInfoBinding
import android.text.Editable
import android.text.TextWatcher

class DurationTextWatcher(
    private val binding: ItemEducationInfoBinding,
    private val adapter: EducationAdapter,
    private val holder: EducationAdapter.ViewHolder
): TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Reads both fields rather than s, so the entry is rebuilt whichever field fired; e.g. start
     * "2018" with an empty end gives "2018 - Present", and an empty start clears the entry even
     * when an end year is set.
     */
    override fun afterTextChanged(s: Editable?) {
        val edu = binding.startingYear.text.toString()
        val joiningDate = binding.endingYear.text.toString()
        when{
            edu.isNotEmpty() && joiningDate.isNotEmpty()->{
                adapter.degreeDurationList[holder.adapterPosition] = "$edu - $joiningDate"
            }
            edu.isNotEmpty()->{
                adapter.degreeDurationList[holder.adapterPosition] = "$edu - Present"
            }
            edu.isEmpty()->{
                adapter.degreeDurationList[holder.adapterPosition] = ""
            }
        }
    }
}
