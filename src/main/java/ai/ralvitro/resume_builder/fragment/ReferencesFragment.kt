/*
 * Runs the references step of the resume builder, showing stored references as editable rows and
 * writing the edited rows back. Stored references arrive from the view model's LiveData, and each
 * emission rebuilds the ReferenceAdapter. The Done button, and emptying the list, both go through
 * getTextFromRecycler, which must pass before addToDataBase replaces the stored rows and
 * navigates. Back navigation is handled by a confirmation dialog built in onCreate.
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
import ai.ralvitro.resume_builder.adapter.ReferenceAdapter
import ai.ralvitro.resume_builder.dataBase.Ref
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.afterTime
import ai.ralvitro.resume_builder.utils.isKeyboardOpen
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentReferencesBinding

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

class ReferencesFragment : BaseFragment<FragmentReferencesBinding>(FragmentReferencesBinding::inflate) {
    /**
     * Fetched from the Koin scope when the fragment is constructed, so every screen using that
     * scope shares this view model's data.
     */
    private val resumeViewModel: ResumeViewModel = getKoinScope().get<ResumeViewModel>()
    private var exitResumeDialog: ExitResumeDialog? = null
    private lateinit var myAdapter: ReferenceAdapter

    private var nameList = mutableListOf("")
    private var emailList = mutableListOf("")
    private var contactList = mutableListOf("")
    var refList: List<Ref> = emptyList()
    val bundle = Bundle()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first callback leaves for the resume creator screen and the second only closes the
        // dialog, so Back never leaves this step without confirmation.
        exitResumeDialog = ExitResumeDialog(requireActivity(), {
            findNavController().navigate(R.id.idResumeCreatorFragment)
            exitResumeDialog?.dismiss()
        }, {
            exitResumeDialog?.dismiss()
        })
        backPress { exitResumeDialog?.show() }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {

            firebaseAnalytics("references_opened", "references_opened->Opened")

            // Raise the stored draft progress to at least this step
            if (getMyAppPreferences().getInt("DraftResumeCounter", 0) < 7) {
                // With commit = true the write is synchronous. For example, a stored 5 becomes 7,
                // while a stored 9 is left as it is, so progress never moves backwards.
                getMyAppPreferences().edit(commit = true) {
                    putInt("DraftResumeCounter", 7)
                }
            }

            skipButton.clickListener {
                firebaseAnalytics("references_skip", "references_skip->Clicked")
                findNavController().navigate(R.id.idCertificationFragment)

            }

            // Every emission replaces the adapter. When nothing is stored yet, one blank row is
            // added so the user has a form to fill.
            resumeViewModel.readReference.observe(viewLifecycleOwner) { refList ->
                this@ReferencesFragment.refList = refList

                if (refList.isNotEmpty()) {
                    myRecyclerView(refList)

                } else {
                    myRecyclerView(refList)
                    myAdapter.addItem()

                }
            }

            backButton.setOnClickListener {
                // The bundle is a field shared with the Done path, so a key put here stays in it
                // for later navigations.
                bundle.putBoolean("viewModelFetchSkill", true)
                findNavController().navigate(R.id.idLanguagesFragment, bundle)
            }

            // Hides Done and Add More while the keyboard is open and shows them again once it
            // closes.
            root.isKeyboardOpen(requireContext()) {

                if (it) {

                    done.gone()
                    addMore.gone()

                } else {

                    done.visible()
                    addMore.visible()

                }
            }

            done.setOnClickListener {
                firebaseAnalytics("references_done", "references_done->Clicked")

                addToDataBase(true)

            }

            addMore.setOnClickListener {
                // A new row is added only when every existing row is complete. The list then
                // scrolls to the new last index, itemCount - 1.
                if (getTextFromRecycler()) {
                    myAdapter.addItem()
                    val position = myAdapter.itemCount - 1
                    if (position >= 0) {
                        this@ReferencesFragment.binding?.recyclerView?.scrollToPosition(position)
                    }
                }
            }
        }
    }

    private fun myRecyclerView(refList: List<Ref>? = null) {

        binding?.apply {
            this.recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Both calls in this class pass the observed list, so the non-null assertion holds for
            // them.
            myAdapter = ReferenceAdapter(requireContext(), refList!!)
            this.recyclerView.adapter = myAdapter


            myAdapter.setOnAllItemDelete {
                // If the adapter has no rows left, the validation loop finds nothing to check and
                // passes. The stored references are then deleted, none are inserted, and the user
                // returns to the resume creator.
                if (this@ReferencesFragment.refList.isNotEmpty()) {
                    addToDataBase(false)
                }
            }
        }
    }

    private fun addToDataBase(b: Boolean) {

        // If any row is incomplete, nothing is saved and the screen does not change.
        if (getTextFromRecycler()) {

            // Replace the stored entries after a short delay
            afterTime(1000) {
                // One coroutine deletes the old rows first and then stores the new rows one after
                // another, so they keep the order of the screen
                CoroutineScope(Dispatchers.IO).launch {
                    resumeViewModel.deleteRef()
                    for (i in 0 until myAdapter.nameList.size) {
                        // Each stored Ref holds one-element lists for its name, email and contact.
                        val ref = Ref(listOf(nameList[i]), listOf(emailList[i]), listOf(contactList[i]))
                        resumeViewModel.insertRef(ref)
                    }
                }
            }

            // Navigation and the toast run straight away, before the delayed save starts.
            if (b) {
                bundle.putBoolean("viewModelFetchCertification", true)
                findNavController().navigate(R.id.idCertificationFragment, bundle)
                toast(getString(R.string.successfully_saved))
            } else {
                findNavController().navigate(R.id.idResumeCreatorFragment)
            }

        }
    }

    /**
     * Trims each row's three fields and returns false, after one toast, if any field of any row is
     * blank. The fragment's lists are rebuilt on every call. A true result means every row was
     * filled, so the lists then line up with the adapter rows in order.
     */
    private fun getTextFromRecycler(): Boolean {
        nameList.clear()
        emailList.clear()
        contactList.clear()

        var getText = true
        for (i in 0 until myAdapter.itemCount) {
            val text1 = myAdapter.nameList[i].trim()
            val text2 = myAdapter.emailList[i].trim()
            val text3 = myAdapter.phoneList[i].trim()
            if (text1.isNotEmpty() && text2.isNotEmpty() && text3.isNotEmpty()) {

                if (i < nameList.size) {
                    nameList[i] = text1
                    emailList[i] = text2
                    contactList[i] = text3
                } else {
                    nameList.add(text1)
                    emailList.add(text2)
                    contactList.add(text3)
                }
            } else getText = false
        }
        if (!getText) toast(getString(R.string.fields_are_required_to_be_filled))

        return getText
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))
    }
}
