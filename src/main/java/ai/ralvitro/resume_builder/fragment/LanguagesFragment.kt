/*
 * Shows step 6 of 9 of the resume flow, where the user edits a list of language rows held by
 * LanguageAdapter. The view model's readLanguages LiveData fills the list, and an empty result
 * gets one blank row. Add more and Done both first run getTextFromRecycler, which trims each row
 * into setText and rejects blanks. Done then deletes the stored languages, inserts one Lang per
 * row and moves to the references step. The system back action opens an exit dialog, while the
 * back button returns to the skills step.
 */
package ai.ralvitro.resume_builder.fragment

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.dialog.ExitResumeDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.adapter.LanguageAdapter
import ai.ralvitro.resume_builder.dataBase.Lang
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.afterTime
import ai.ralvitro.resume_builder.utils.isKeyboardOpen
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentLanguagesBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

class LanguagesFragment :
    BaseFragment<FragmentLanguagesBinding>(FragmentLanguagesBinding::inflate) {
    val resumeViewModel: ResumeViewModel = getKoinScope().get()
    /**
     * Holds the trimmed row texts from the last check; addToDataBase reads it by row index, so
     * getTextFromRecycler must run before it.
     */
    private val setText = mutableListOf("")
    var item = 1
    private lateinit var myAdapter: LanguageAdapter
    var lang = emptyList<Lang>()
    private var exitResumeDialog: ExitResumeDialog? = null
    val bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Confirm goes to the resume creator screen and closes the dialog, and cancel only closes
        // it; it is built here so the backPress handler can show it.
        exitResumeDialog =
            ExitResumeDialog(requireActivity(), {
                findNavController().navigate(R.id.idResumeCreatorFragment)
                exitResumeDialog?.dismiss()
            }) {
                exitResumeDialog?.dismiss()
            }
        backPress { exitResumeDialog?.show() }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            firebaseAnalytics("languages_opened", "languages_opened->Opened")
            // The label is the step string followed by 6/9, and the bar matches it at 60.
            included.steps.text =
                "${requireContext().getString(R.string.step)}" + " " + "6/9"
            included.progressBar.progress = 60
            clickListener(skipButton) {
                firebaseAnalytics("languages_skip", "languages_skip->Clicked")
                findNavController().navigate(R.id.idReferencesFragment)
            }
            // Remember that the draft has reached step 6
            if (getMyAppPreferences().getInt("DraftResumeCounter", 0) < 6) {
                // The counter only moves up: a stored 8 stays 8, while a stored 3 becomes 6;
                // commit = true writes it synchronously.
                getMyAppPreferences().edit(commit = true) {
                    putInt("DraftResumeCounter", 6)
                }
            }
            clickListener(backButton) {
                // The flag goes into the bundle field, which the same fragment reuses on every
                // click.
                bundle.putBoolean("viewModelFetchSkill", true)
                findNavController().navigate(R.id.idSkillFragment, bundle)
            }
            // Done and Add more are hidden while the keyboard shows and return when it closes.
            isKeyboardOpen(root, requireContext()) { isKeyboardShowing ->
                if (isKeyboardShowing) {
                    done.gone()
                    addMore.gone()
                } else {
                    done.visible()
                    addMore.visible()
                }
            }
            // Each emission builds a new adapter from the stored rows, so the list shown always
            // follows the latest stored data; an empty list gets one blank row to type into.
            resumeViewModel.readLanguages.observe(viewLifecycleOwner) { data ->
                if (data.isNotEmpty()) {
                    myRecyclerView(data)
                    return@observe
                } else {
                    myRecyclerView(data)
                    myAdapter.addItem()
                }
            }

            done.setOnClickListener {
                firebaseAnalytics("languages_done", "languages_done->Clicked")
                addToDataBase(true)
            }

            addMore.setOnClickListener {
                // A row is added only when every current row has text; rows "English" and "" block
                // it and show the required-fields toast.
                if (getTextFromRecycler()) {
                    myAdapter.addItem()
                    val lastItemPosition = myAdapter.itemCount - 1
                    if (lastItemPosition >= 0)
                        binding?.recyclerView?.scrollToPosition(lastItemPosition)
                }
            }
        }
    }

    /**
     * l!! throws on the default null, but both callers pass the observed list.
     */
    private fun myRecyclerView(l: List<Lang>? = null) {
        val binding = binding ?: return
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        myAdapter = LanguageAdapter(requireContext(), l!!)
        binding.recyclerView.adapter = myAdapter
        // Removing the last row clears the stored languages on an IO coroutine.
        myAdapter.setOnAllItemDelete {
            CoroutineScope(Dispatchers.IO).launch {
                resumeViewModel.delLang()
            }
        }
    }

    private fun addToDataBase(check: Boolean) {
        if (getTextFromRecycler()) {
            // Replace the stored entries after a short delay
            afterTime(1000) {
                // One coroutine clears the old rows first, then stores the new rows one after another, so they keep the order of the screen
                CoroutineScope(Dispatchers.IO).launch {
                    resumeViewModel.delLang()
                    for (i in 0 until myAdapter.dataList.size) {
                        // Each Lang wraps a one-item list with that row's text.
                        val insertLang = Lang(listOf(setText[i]))
                        resumeViewModel.insertLang(insertLang)
                    }
                }
            }
            // Navigation runs at once, while the save runs later from the delayed block; true goes
            // to references with a toast, false to the resume creator.
            if (check) {
                findNavController().navigate(R.id.idReferencesFragment)
                toast(getString(R.string.successfully_saved))
            } else {
                findNavController().navigate(R.id.idResumeCreatorFragment)
            }
        }
    }

    private fun getTextFromRecycler(): Boolean {
        var areAllFieldsValid = true
        // Cleared first so each check starts empty; valid texts are then stored by row index or
        // appended.
        setText.clear()
        for (i in 0 until myAdapter.itemCount) {
            val editText = myAdapter.dataList[i].trim()
            if (editText.isNotEmpty()) {
                if (i < setText.size) setText[i] = editText else setText.add(editText)
            } else {
                areAllFieldsValid = false
            }
        }
        loge("setText is $setText")
        // A single toast covers any number of blank rows.
        if (!areAllFieldsValid) toast(getString(R.string.fields_are_required_to_be_filled))
        return areAllFieldsValid
    }

    override fun onResume() {
        // Status bar styling is reapplied on every resume, and both calls are skipped when
        // activity is null.
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.app_color
            )
        )
    }
}
