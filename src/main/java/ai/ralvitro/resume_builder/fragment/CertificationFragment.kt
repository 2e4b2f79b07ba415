/*
 * Shows one resume-builder step where the user enters certification rows, labelled step 8 of 9.
 * Certifications read from the view model fill a RecyclerView adapter, and an empty result gets
 * addItem on the new adapter. Done and add-more first copy the trimmed row texts into setText and
 * stop if any row is blank. Done then replaces the stored certifications after a one-second delay
 * and moves on to the summary. The system back press opens an exit dialog, while the back button
 * goes to the references step.
 */
package ai.ralvitro.resume_builder.fragment

import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentCertificationBinding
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
import ai.ralvitro.resume_builder.adapter.CertificationAdapter
import ai.ralvitro.resume_builder.dataBase.Certification
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.afterTime
import ai.ralvitro.resume_builder.utils.isKeyboardOpen

import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope

class CertificationFragment :
    BaseFragment<FragmentCertificationBinding>(FragmentCertificationBinding::inflate) {

    /**
     * Holds the row texts from the last getTextFromRecycler run, which clears and refills it;
     * addToDataBase copies it before writing.
     */
    private var setText: MutableList<String> = mutableListOf("")
    private val resumeViewModel: ResumeViewModel = this.getKoinScope().get()

    var certificationList: List<Certification> = emptyList()
    /**
     * One Bundle is reused for every back-button press, so the flag stays set once it has been
     * put.
     */
    val bundle= Bundle()
    private var exitResumeDialog: ExitResumeDialog? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The dialog is built once in onCreate; its yes action returns to the resume creator and
        // both actions dismiss it.
        exitResumeDialog = ExitResumeDialog(requireActivity(), onYesClick = {
            findNavController().navigate(R.id.idResumeCreatorFragment)
            exitResumeDialog?.dismiss()
        }, onNoClick = {
            exitResumeDialog?.dismiss()
        })
        backPress {
            exitResumeDialog?.show()
        }
    }

    private lateinit var myAdapter: CertificationAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {

            firebaseAnalytics("certification_opened","certification_opened->Opened")
            it.included.steps.text = "${requireContext().getString(R.string.step)} 8/9"
            it.included.progressBar.progress = 80
            // set current draft resume counter

            if (getMyAppPreferences().getInt("DraftResumeCounter",0) < 8){
                getMyAppPreferences().edit(commit = true) {
                    putInt("DraftResumeCounter",8 )
                }
            }

            it.skipButton.clickListener {
                firebaseAnalytics("certification_skip","certification_skip->Clicked")
                findNavController().navigate(R.id.idSummaryFragment)
            }
            it.backButton.setOnClickListener {
                Log.e("newLog", "onCreateView: backPress")
                loge("backPress")
                bundle.putBoolean("viewModelFetchReference",true)
                findNavController().navigate(R.id.idReferencesFragment,bundle)
            }

            // Each emission builds a fresh adapter through myRecyclerView, so typed but unsaved
            // row text is replaced whenever the stored data changes.
            resumeViewModel.readCertification.observe(viewLifecycleOwner) { data ->

                if (data.isNotEmpty()) {
                    myRecyclerView(data)
                } else {
                    myRecyclerView(data)
                    myAdapter.addItem()
                }
            }

            // Done and add-more are hidden while the keyboard is open and shown again when it
            // closes.
            isKeyboardOpen(it.root, requireContext()) { isOpen ->
                if (isOpen) {
                    gone(it.done)
                    gone(it.addMore)
                } else {
                    visible(it.done)
                    visible(it.addMore)
                }
            }

            it.done.setOnClickListener {
                firebaseAnalytics("certification_done","certification_done->Clicked")
                addToDataBase(true)
            }

            // A row is added only when every current row is filled. The view then scrolls to the
            // last index, itemCount - 1, which is guarded against being negative.
            it.addMore.setOnClickListener {
                if (getTextFromRecycler()) {
                    myAdapter.addItem()
                    val newPosition = myAdapter.itemCount - 1

                    if (newPosition >= 0) {
                        binding?.recyclerView?.scrollToPosition(newPosition)
                    }
                }
            }
        }
    }

    /**
     * Replaces the layout manager and adapter on every call. The adapter's all-items-deleted
     * callback removes the stored certifications on an IO coroutine.
     */
    private fun myRecyclerView(list: List<Certification>? = null) {
        binding?.let { binder ->
            binder.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            myAdapter = CertificationAdapter(requireContext(), list!!)
            binder.recyclerView.adapter = myAdapter

            myAdapter.setOnAllItemDelete {
                CoroutineScope(Dispatchers.IO).launch {
                    resumeViewModel.delCertification()
                }
            }
        }
    }

    /**
     * Navigation runs at once, before the delayed write. When check is true it goes to the summary
     * with a toast; otherwise it goes to the resume creator.
     */
    private fun addToDataBase(check: Boolean) {
        if (getTextFromRecycler()) {
            // The rows are copied so that a later getTextFromRecycler call, which clears setText,
            // cannot change what this write stores.
            val rows = setText.toList()
            // Replace the stored entries after a short pause
            afterTime(1000) {
                // One coroutine deletes and then stores the rows one after another, so they keep the order of the screen
                CoroutineScope(Dispatchers.IO).launch { // Use IO dispatcher for database operations
                    resumeViewModel.delCertification()
                    for (row in rows) {
                        // Each row becomes its own Certification that wraps a one-element list.
                        val certification = Certification(listOf(row))
                        resumeViewModel.insertCertification(certification)
                    }
                }
            }
            if (check) {
                findNavController().navigate(R.id.idSummaryFragment)
                toast(this,getString(R.string.successfully_saved))
            } else {
                findNavController().navigate(R.id.idResumeCreatorFragment)
            }
        }
    }



    /**
     * Returns false if no adapter exists yet. Otherwise it trims each adapter row and appends the
     * non-empty ones to setText in order. A blank row marks the result false, but the scan still
     * continues. For example, rows "A", " ", "B" leave setText as ["A", "B"], show the
     * required-fields toast and return false.
     */
    private fun getTextFromRecycler(): Boolean {
        if (!::myAdapter.isInitialized) return false
        setText.clear()
        var isFill = true

        for (j in 0 until myAdapter.itemCount) {
            val model = myAdapter.dataList[j].trim()
            if (model.isNotEmpty()) {
                if (j < setText.size) {
                    setText[j] = model
                } else {
                    setText.add(model)
                }
            } else {
                isFill = false
            }
        }

        if (!isFill) {
            toast(this,getString(R.string.fields_are_required_to_be_filled))
        }

        return isFill
    }


    /**
     * When the host is MainActivity, this sets dark status-bar icons and the app colour each time
     * the fragment resumes.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.apply {
            setStatusBarIconsDark(true)
            setStatusBarColor(
                ContextCompat.getColor(
                    requireActivity(),
                    R.color.app_color
                )
            )
        }
    }
}
