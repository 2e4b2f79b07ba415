package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.extensions.toast
import ai.ralvitro.resume_builder.dataBase.Project
import ai.ralvitro.resume_builder.utils.showDatePickerDialog
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemProjectInfoBinding
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Editable project rows, kept like the work experience rows: the four lists hold one entry per
 * row, in row order, and follow every edit. A duration is "start - end", or "start - Present"
 * while no end date is set, and every description line gets a bullet.
 */
class ProjectAdapter(
    val context: Context,
    private val scope: CoroutineScope,
    list: List<Project>
) : RecyclerView.Adapter<ProjectAdapter.ViewHolder>() {

    val companyNameList: MutableList<String> = list.map { it.productName.joinToString(",") }.toMutableList()
    val jobTypeList: MutableList<String> = list.map { it.orgName.joinToString(",") }.toMutableList()
    val companyDurationList: MutableList<String> = list.map { it.duration.joinToString(",") }.toMutableList()
    val experienceSummaryList: MutableList<String> = list.map { it.projectDescription.joinToString(",") }.toMutableList()
    private val checkboxEndDateStates: MutableList<Boolean> = companyDurationList.map { it.endsWith("Present") }.toMutableList()

    // Called once the last row has been removed.
    var onAllItemDelete: () -> Unit = {}

    // Gets the row's project title, its organisation and its position.
    var onGenerateAiSummary: (String, String, Int) -> Unit = { _, _, _ -> }

    /**
     * False while a row has a start date but neither an end date nor the end-date box checked.
     */
    val endDateCheck: Boolean
        get() = companyDurationList.indices.all { checkboxEndDateStates[it] || !companyDurationList[it].endsWith("Present") }

    inner class ViewHolder(val binding: ItemProjectInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val durationWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                if (adapterPosition == RecyclerView.NO_POSITION) return
                val start = binding.startingYear.text.toString()
                val end = binding.endingYear.text.toString()
                companyDurationList[adapterPosition] = when {
                    start.isEmpty() -> ""
                    end.isEmpty() -> "$start - Present"
                    else -> "$start - $end"
                }
            }
        }
        val summaryWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val text = s.toString()
                val bulleted = text.lines().joinToString("\n") { line ->
                    if (line.isNotEmpty() && !line.startsWith("•")) "• $line" else line
                }.lines().filter { it != "." }.joinToString("\n")
                if (text != bulleted) {
                    binding.summary.setText(bulleted)
                    binding.summary.setSelection(bulleted.length)
                }
                if (adapterPosition != RecyclerView.NO_POSITION) experienceSummaryList[adapterPosition] = bulleted
            }
        }

        init {
            binding.companyName.doAfterTextChanged {
                if (adapterPosition != RecyclerView.NO_POSITION) companyNameList[adapterPosition] = it.toString()
            }
            binding.jobType.doAfterTextChanged {
                if (adapterPosition != RecyclerView.NO_POSITION) jobTypeList[adapterPosition] = it.toString()
            }
            binding.startingYear.setOnClickListener {
                scope.launch {
                    binding.startingYear.text = context.showDatePickerDialog().first()
                }
            }
            binding.endingYear.setOnClickListener {
                val position = adapterPosition
                val start = binding.startingYear.text.toString()
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (start.isEmpty()) {
                    context.toast(context.getString(R.string.fill_your_start_year))
                    return@setOnClickListener
                }
                scope.launch {
                    val endDate = context.showDatePickerDialog().first()
                    val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    // An end date on the start day is accepted, one before it is not.
                    if (format.parse(endDate)!!.before(format.parse(start))) {
                        context.toast(context.getString(R.string.date_cannot_be_earlier))
                    } else {
                        binding.endingYear.text = endDate
                        binding.checkboxEndDate.isChecked = false
                        checkboxEndDateStates[position] = false
                    }
                }
            }
            // Checking the box means the project is ongoing, so any end date is cleared.
            binding.checkboxEndDate.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                checkboxEndDateStates[position] = binding.checkboxEndDate.isChecked
                if (binding.checkboxEndDate.isChecked) binding.endingYear.text = ""
            }
            binding.generateWithAiButton.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onGenerateAiSummary(companyNameList[position], jobTypeList[position], position)
            }
            binding.delete.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                companyNameList.removeAt(position)
                jobTypeList.removeAt(position)
                companyDurationList.removeAt(position)
                experienceSummaryList.removeAt(position)
                checkboxEndDateStates.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, companyNameList.size - position)
                if (companyNameList.isEmpty()) onAllItemDelete()
            }
        }
    }

    fun addItem() {
        companyNameList.add("")
        jobTypeList.add("")
        companyDurationList.add("")
        experienceSummaryList.add("")
        checkboxEndDateStates.add(false)
        notifyItemInserted(companyNameList.size - 1)
    }

    /**
     * Puts the generated text in the description of the row at position.
     */
    fun addAtSpecficSPlace(position: Int, updatedText: String) {
        if (position !in experienceSummaryList.indices) return
        experienceSummaryList[position] = updatedText
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemProjectInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = companyNameList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The watchers are off while the stored values are shown, so they don't rewrite them.
            startingYear.removeTextChangedListener(holder.durationWatcher)
            endingYear.removeTextChangedListener(holder.durationWatcher)
            summary.removeTextChangedListener(holder.summaryWatcher)

            heading.text = "${context.getString(R.string.project)} ${position + 1}"
            companyName.setText(companyNameList[position])
            jobType.setText(jobTypeList[position])
            val duration = companyDurationList[position].split(" - ", limit = 2)
            startingYear.text = duration[0]
            endingYear.text = duration.getOrNull(1)?.takeIf { it != "Present" } ?: ""
            checkboxEndDate.isChecked = checkboxEndDateStates[position]
            summary.setText(experienceSummaryList[position])

            startingYear.addTextChangedListener(holder.durationWatcher)
            endingYear.addTextChangedListener(holder.durationWatcher)
            summary.addTextChangedListener(holder.summaryWatcher)
        }
    }
}
