/*
 * A resume-builder step (5 of 9) where the user types skills into a list of rows, validates them
 * and saves them as the stored skill set. onViewCreated builds the list, either from the observed
 * stored skills when the caller asks for them or from an empty list with one blank row. Done runs
 * getTextFromRecycler, which must fill setText before addToDataBase reads it by row index.
 * addToDataBase then deletes all stored skills and inserts one Skill per row.
 */
package ai.ralvitro.resume_builder.fragment

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.dialog.ExitResumeDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.adapter.SkillAdapter
import ai.ralvitro.resume_builder.dataBase.Skill
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.afterTime
import ai.ralvitro.resume_builder.utils.isKeyboardOpen
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentSkillBinding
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

class SkillFragment : BaseFragment<FragmentSkillBinding>(FragmentSkillBinding::inflate) {

    /**
     * Starting list when stored skills are not requested; being empty, the screen opens with only
     * the blank row that addItem appends.
     */
    var skillList = listOf<Skill>()
    var item = 1
    private val resumeViewModel: ResumeViewModel = getKoinScope().get()
    private var exitResumeDialog: ExitResumeDialog? = null

    private lateinit var myAdapter: SkillAdapter
    /**
     * Holds the trimmed text of each row at the same index as the adapter's dataList;
     * getTextFromRecycler clears and refills it before each use.
     */
    private var setText = mutableListOf<String>("")
    /**
     * A single Bundle reused for every navigation, so flags put earlier stay in it; for example,
     * pressing back and then Done would carry both viewModelFetchProject and
     * viewModelFetchLanguage.
     */
    val bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Built in onCreate so the back-press handler can show it; the first callback leaves for
        // the resume creator screen, the second only closes the dialog.
        exitResumeDialog = ExitResumeDialog(requireActivity(), {
            findNavController().navigate(R.id.idResumeCreatorFragment)
            exitResumeDialog?.dismiss()
        }, {
            exitResumeDialog?.dismiss()
        })

        backPress {
            exitResumeDialog?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {

            firebaseAnalytics("skills_opened", "skills_opened->Opened")
            skipButton.clickListener {
                firebaseAnalytics("skill_skip", "skill_skip->Clicked")
                findNavController().navigate(R.id.idLanguagesFragment)
            }

            included.steps.text = requireContext().getString(R.string.step) + " 5/9"
            included.progressBar.progress = 50

            getMyAppPreferences().getBoolean("viewModelFetch", true)
            // A missing argument gives null, which takes the else branch just like false.
            val viewModelFetchSkill = this@SkillFragment.arguments?.getBoolean("viewModelFetchSkill")
            if (viewModelFetchSkill == true) {
                // Every emission rebuilds the adapter; an empty stored list still gets one blank
                // row so there is a field to type into.
                resumeViewModel.readSkill.observe(viewLifecycleOwner) {
                    if (it.isNotEmpty()) {
                        myRecyclerView(it)
                    } else myRecyclerView(it).run { myAdapter.addItem() }
                }
            } else myRecyclerView(skillList).run { myAdapter.addItem() }

            val resumeDraft = getMyAppPreferences().getInt("DraftResumeCounter", 0)
            // Raises DraftResumeCounter to 5 when it is lower and never lowers it; commit = true
            // writes synchronously.
            if (resumeDraft < 5) getMyAppPreferences().edit(commit = true) { putInt("DraftResumeCounter", 5) }

            backButton.setOnClickListener {
                bundle.putBoolean("viewModelFetchProject", true)
                findNavController().navigate(R.id.idProjectFragment, bundle)
            }

            root.isKeyboardOpen(requireContext()) { isOpen ->
                if (isOpen) {
                    done.gone()
                    addMore.gone()
                } else {
                    done.visible()
                    addMore.visible()
                }
            }

            done.setOnClickListener {
                firebaseAnalytics("skill_done", "skill_done->Clicked")
                addToDataBase(true)
            }

            addMore.setOnClickListener {
                // A new row is appended only when every existing row holds non-blank text.
                if (getTextFromRecycler()) {
                    myAdapter.addItem()
                }
            }
        }
    }

    /**
     * Replaces the layout manager and adapter on each call; list must be non-null because of
     * list!!.
     */
    private fun myRecyclerView(list: List<Skill>? = null) {
        binding?.apply {
            recyclerView.apply {
                layoutManager = LinearLayoutManager(requireContext())
                myAdapter = SkillAdapter(requireContext(), list!!)
                recyclerView.adapter = myAdapter
                // Removing every row clears the stored skills on an IO coroutine.
                myAdapter.setOnAllItemDelete {
                    CoroutineScope(Dispatchers.IO).launch {
                        resumeViewModel.deleteSkill()
                    }
                }
            }
        }
    }

    /**
     * check picks the destination: true goes to the languages step and asks it to load its stored
     * data, false goes to the resume creator.
     */
    private fun addToDataBase(check: Boolean) {
        (if (getTextFromRecycler()) true else false).apply {
            if (this) {
                val deleteJob = CoroutineScope(Dispatchers.IO).launch {
                    resumeViewModel.deleteSkill()
                }
                // Insert the new entries once the delete has finished
                afterTime(1000) {
                    // One coroutine stores the rows one after another, so they keep the order of the screen
                    CoroutineScope(Dispatchers.IO).launch {
                        // join guarantees the delete has finished before any insert, whatever the
                        // one-second delay allowed.
                        deleteJob.join()
                        // Rows " Kotlin" and "SQL " give setText ["Kotlin", "SQL"], so two rows
                        // are stored: Skill(["Kotlin"]) and then Skill(["SQL"]).
                        for (i in 0 until myAdapter.dataList.size) {
                            val skillAlignment: Skill = Skill(
                                listOf(setText[i])
                            )
                            resumeViewModel.insertSkill(skillAlignment)
                        }
                    }
                }
                // Navigation and the toast happen at once, before the delayed inserts run.
                if (check) {
                    bundle.putBoolean("viewModelFetchLanguage", true)
                    findNavController().navigate(R.id.idLanguagesFragment, bundle)
                    toast(getString(R.string.successfully_saved))
                } else {
                    findNavController().navigate(R.id.idResumeCreatorFragment)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(), R.color.app_color
            )
        )
    }

    // Collects the trimmed skill texts into setText; warns and returns false if any is blank.
    private fun getTextFromRecycler(): Boolean {
        // Clearing first keeps text from an earlier check from being stored again.
        setText.clear()
        return myAdapter.itemCount.let {
            var check = true
            repeat(it) { index ->
                myAdapter.dataList[index].trim().apply {
                    if (this.isNotEmpty()) {
                        if (setText.size > index) setText[index] = this
                        else setText.add(this)
                    } else check = false
                }
            }
            // The warning appears once, however many rows are blank, and the method returns false.
            if (!check) (toast(getString(R.string.fields_are_required_to_be_filled)))
            check
        }
    }
}
