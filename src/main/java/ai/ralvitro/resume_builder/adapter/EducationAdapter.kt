package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.extensions.toast
import ai.ralvitro.resume_builder.dataBase.Education
import ai.ralvitro.resume_builder.utils.showDatePickerDialog
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemEducationInfoBinding
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Editable education rows. The four lists hold one entry per row, in row order, and follow every
 * edit; the fragment reads them when saving. A duration is "start - end", or "start - Present"
 * while no end date is set. The date pickers run in scope.
 */
class EducationAdapter(
    val context: Context,
    private val scope: CoroutineScope,
    list: List<Education>
) : RecyclerView.Adapter<EducationAdapter.ViewHolder>() {

    val degreeNameList: MutableList<String> = list.map { it.degreeName.joinToString(",") }.toMutableList()
    val degreeTitleList: MutableList<String> = list.map { it.degreeTitle.joinToString(",") }.toMutableList()
    val degreeDurationList: MutableList<String> = list.map { it.degreeDuration.joinToString(",") }.toMutableList()
    val experienceSummaryList: MutableList<String> = list.map { it.eduSummary.joinToString(",") }.toMutableList()

    // A stored row that ends in "Present" was saved with the end-date box checked.
    val checkboxEndDateStates: MutableList<Boolean> = degreeDurationList.map { it.endsWith("Present") }.toMutableList()

    // Start date of the row whose end date is being picked.
    var startDate: Date = Date(0)

    private var onAllItemDelete: (() -> Unit)? = null
    private var onGenerateAiSummary: ((String, String, Int) -> Unit)? = null

    /**
     * False while a row has a start date but neither an end date nor the end-date box checked.
     */
    val endDateCheck: Boolean
        get() = degreeDurationList.indices.all { checkboxEndDateStates[it] || !degreeDurationList[it].endsWith("Present") }

    inner class ViewHolder(val binding: ItemEducationInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val durationWatcher = DurationTextWatcher(binding, this@EducationAdapter, this)
        val summaryWatcher = SummaryTextWatcher(binding, this@EducationAdapter, this)

        init {
            binding.name.doAfterTextChanged {
                if (adapterPosition != RecyclerView.NO_POSITION) degreeNameList[adapterPosition] = it.toString()
            }
            binding.degreeType.doAfterTextChanged {
                if (adapterPosition != RecyclerView.NO_POSITION) degreeTitleList[adapterPosition] = it.toString()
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
                startDate = SimpleDateFormat("dd/MM/yyyy", Locale.US).parse(start) ?: return@setOnClickListener
                scope.launch { pickEndDate(binding, position) }
            }
            // Checking the box means the studies are ongoing, so any end date is cleared.
            binding.checkboxEndDate.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                checkboxEndDateStates[position] = binding.checkboxEndDate.isChecked
                if (binding.checkboxEndDate.isChecked) binding.endingYear.text = ""
            }
            binding.generateWithAiButton.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (degreeTitleList[position].isBlank()) {
                    context.toast(context.getString(R.string.please_enter_degree_type))
                    return@setOnClickListener
                }
                onGenerateAiSummary?.invoke(degreeTitleList[position], experienceSummaryList[position], position)
            }
            binding.delete.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                degreeNameList.removeAt(position)
                degreeTitleList.removeAt(position)
                degreeDurationList.removeAt(position)
                experienceSummaryList.removeAt(position)
                checkboxEndDateStates.removeAt(position)
                notifyItemRemoved(position)
                notifyItemRangeChanged(position, degreeNameList.size - position)
                if (degreeNameList.isEmpty()) onAllItemDelete?.invoke()
            }
        }
    }

    fun setOnAllItemDelete(listener: () -> Unit) {
        onAllItemDelete = listener
    }

    /**
     * The listener gets the row's degree, its description and its position.
     */
    fun setOnGenerateAiSummary(listener: (String, String, Int) -> Unit) {
        onGenerateAiSummary = listener
    }

    fun addItem() {
        degreeNameList.add("")
        degreeTitleList.add("")
        degreeDurationList.add("")
        experienceSummaryList.add("")
        checkboxEndDateStates.add(false)
        notifyItemInserted(degreeNameList.size - 1)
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
        return ViewHolder(ItemEducationInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = degreeNameList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The watchers are off while the stored values are shown, so they don't rewrite them.
            startingYear.removeTextChangedListener(holder.durationWatcher)
            endingYear.removeTextChangedListener(holder.durationWatcher)
            summary.removeTextChangedListener(holder.summaryWatcher)

            heading.text = "${context.getString(R.string.education)} ${position + 1}"
            name.setText(degreeNameList[position])
            degreeType.setText(degreeTitleList[position])
            val duration = degreeDurationList[position].split(" - ", limit = 2)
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
