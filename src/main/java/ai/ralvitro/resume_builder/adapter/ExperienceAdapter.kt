/*
 * Keeps four parallel lists of strings: name, type, duration and description, all indexed by row.
 * A fifth list holds the end-date box states. Each row is filled from four lists of strings whose
 * parts are joined with commas. Edits in a row's fields go through text watchers and click
 * listeners into the lists at the holder's current position. Delete removes the same index from
 * all five lists, and addItem appends an empty entry to each, so the lists always stay the same
 * length. The date pickers and the end-date check run as coroutines in scope and write their
 * results back through the date fields' watcher.
 */
package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.extensions.toast
import ai.ralvitro.resume_builder.dataBase.Experience
import ai.ralvitro.resume_builder.utils.showDatePickerDialog
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemExperienceInfoBinding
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
 * Editable work experience rows (and, through ProjectAdapter, project rows), kept like the education
 * rows: the four lists hold one entry per row, in row order, and follow every edit. A duration is
 * "start - end", or "start - Present" while no end date is set, and every description line gets a bullet.
 * Each row given is its name, type, duration and description.
 */
open class ExperienceAdapter protected constructor(
    val context: Context,
    private val scope: CoroutineScope,
    rows: List<List<List<String>>>,
    private val headingRes: Int
) : RecyclerView.Adapter<ExperienceAdapter.ViewHolder>() {

    /**
     * Orders each Experience's fields as name, type, duration and description, which matches the
     * indices 0 to 3 read below.
     */
    constructor(context: Context, scope: CoroutineScope, list: List<Experience>) : this(
        context, scope, list.map { listOf(it.companyName, it.jobType, it.duration, it.experienceSummary) }, R.string.experience
    )

    /**
     * Each row must have at least four lists; row[0] parts "Acme" and "Ltd" become "Acme,Ltd".
     */
    val companyNameList: MutableList<String> = rows.map { it[0].joinToString(",") }.toMutableList()
    val jobTypeList: MutableList<String> = rows.map { it[1].joinToString(",") }.toMutableList()
    val companyDurationList: MutableList<String> = rows.map { it[2].joinToString(",") }.toMutableList()
    val experienceSummaryList: MutableList<String> = rows.map { it[3].joinToString(",") }.toMutableList()
    /**
     * Rows saved without an end date start with their box checked, because the duration watcher
     * stores a missing end as "Present".
     */
    private val checkboxEndDateStates: MutableList<Boolean> = companyDurationList.map { it.endsWith("Present") }.toMutableList()

    // Called once the last row has been removed.
    @set:JvmName("assignOnAllItemDelete")
    var onAllItemDelete: (() -> Unit)? = null

    // Gets the row's name, its type (job title or organisation) and its position.
    @set:JvmName("assignOnGenerateAiSummary")
    var onGenerateAiSummary: ((String, String, Int) -> Unit)? = null

    /**
     * False while a row has a start date but neither an end date nor the end-date box checked.
     */
    val endDateCheck: Boolean
        get() = companyDurationList.indices.all { checkboxEndDateStates[it] || !companyDurationList[it].endsWith("Present") }

    inner class ViewHolder(val binding: ItemExperienceInfoBinding) : RecyclerView.ViewHolder(binding.root) {
        val durationWatcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Rows are only written while the holder has a position, so the lists are never
                // indexed with NO_POSITION.
                if (adapterPosition == RecyclerView.NO_POSITION) return
                val start = binding.startingYear.text.toString()
                val end = binding.endingYear.text.toString()
                // For example, start "01/02/2020" with an empty end gives "01/02/2020 - Present",
                // and an empty start gives "" whatever the end holds.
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
                // Adds a bullet to each non-empty line that lacks one, then drops lines that are
                // only a full stop. For example, "Led team\n." becomes "• Led team\n• .", which
                // the filter turns into "• Led team".
                val bulleted = text.lines().joinToString("\n") { line ->
                    if (line.isNotEmpty() && !line.startsWith("•")) "• $line" else line
                }.lines().filter { it != "." && it != "• ." }.joinToString("\n")
                // setText fires this watcher again, but the new text is already bulleted, so the
                // second pass finds it unchanged and stops. The caret is moved to the end because
                // setText would otherwise reset it.
                if (text != bulleted) {
                    binding.summary.setText(bulleted)
                    binding.summary.setSelection(bulleted.length)
                }
                // Stores the bulleted form, so the saved description matches what the field shows.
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
                // Waits for the first date the picker emits. Setting the text fires the duration
                // watcher, which rewrites the row's duration.
                scope.launch {
                    binding.startingYear.text = context.showDatePickerDialog().first()
                }
            }
            binding.endingYear.setOnClickListener {
                // The position and start date are taken at tap time, so the date picked later goes
                // to the row that was tapped.
                val position = adapterPosition
                val start = binding.startingYear.text.toString()
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                if (start.isEmpty()) {
                    context.toast(context.getString(R.string.fill_your_start_year))
                    return@setOnClickListener
                }
                scope.launch {
                    val endDate = context.showDatePickerDialog().first()
                    // Both dates are parsed as day/month/year with a fixed locale, which matches
                    // the format the comparison expects.
                    val format = SimpleDateFormat("dd/MM/yyyy", Locale.US)
                    // An end date on the start day is accepted, one before it is not.
                    if (format.parse(endDate)!!.before(format.parse(start))) {
                        context.toast(context.getString(R.string.date_cannot_be_earlier))
                    } else {
                        binding.endingYear.text = endDate
                        // Setting isChecked from code does not fire the box's click listener, so
                        // the stored state is cleared by hand on the next line.
                        binding.checkboxEndDate.isChecked = false
                        checkboxEndDateStates[position] = false
                    }
                }
            }
            // Checking the box means the job or project is current, so any end date is cleared.
            binding.checkboxEndDate.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                checkboxEndDateStates[position] = binding.checkboxEndDate.isChecked
                // Clearing the end date fires the duration watcher, so the stored duration becomes
                // "start - Present".
                if (binding.checkboxEndDate.isChecked) binding.endingYear.text = ""
            }
            binding.generateWithAiButton.setOnClickListener {
                val position = adapterPosition
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                // The position is passed so the caller can later put the generated text back with
                // addAtSpecficSPlace.
                onGenerateAiSummary?.invoke(companyNameList[position], jobTypeList[position], position)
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
                // Rebinds the rows after the removed one so their headings are numbered again and
                // their watchers see the new indices.
                notifyItemRangeChanged(position, companyNameList.size - position)
                if (companyNameList.isEmpty()) onAllItemDelete?.invoke()
            }
        }
    }

    fun setOnAllItemDelete(listener: () -> Unit) {
        onAllItemDelete = listener
    }

    /**
     * The listener gets the row's company, its job title and its position.
     */
    fun setOnGenerateAiSummary(listener: (String, String, Int) -> Unit) {
        onGenerateAiSummary = listener
    }

    fun addItem() {
        companyNameList.add("")
        jobTypeList.add("")
        companyDurationList.add("")
        experienceSummaryList.add("")
        checkboxEndDateStates.add(false)
        // The empty row is appended last, and its box starts unchecked.
        notifyItemInserted(companyNameList.size - 1)
    }

    /**
     * Puts the generated text in the description of the row at position.
     */
    fun addAtSpecficSPlace(position: Int, updatedText: String) {
        if (position !in experienceSummaryList.indices) return
        // The text is stored as given. The bind then shows it with the watchers detached, so
        // bullets are added only when the user edits it later.
        experienceSummaryList[position] = updatedText
        notifyItemChanged(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(ItemExperienceInfoBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = companyNameList.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            // The watchers are off while the stored values are shown, so they don't rewrite them.
            startingYear.removeTextChangedListener(holder.durationWatcher)
            endingYear.removeTextChangedListener(holder.durationWatcher)
            summary.removeTextChangedListener(holder.summaryWatcher)

            heading.text = "${context.getString(headingRes)} ${position + 1}"
            companyName.setText(companyNameList[position])
            jobType.setText(jobTypeList[position])
            // A limit of 2 keeps any further " - " inside the end part. An empty duration splits
            // to [""], so both date fields show empty.
            val duration = companyDurationList[position].split(" - ", limit = 2)
            startingYear.text = duration[0]
            // "Present" means no end date, so the end field is left empty and the box state alone
            // records it.
            endingYear.text = duration.getOrNull(1)?.takeIf { it != "Present" } ?: ""
            checkboxEndDate.isChecked = checkboxEndDateStates[position]
            summary.setText(experienceSummaryList[position])

            startingYear.addTextChangedListener(holder.durationWatcher)
            endingYear.addTextChangedListener(holder.durationWatcher)
            summary.addTextChangedListener(holder.summaryWatcher)
        }
    }
}
