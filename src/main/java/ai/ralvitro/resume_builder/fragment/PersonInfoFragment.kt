/*
 * Collects and saves the personal details that make up the first of nine resume steps. Data flows
 * from five text fields through a non-empty check and an email pattern check in the done handler.
 * It is then written through ResumeViewModel on an IO coroutine, a draft flag is stored in
 * preferences, and navigation moves on to the education step. The fromResumeCreator argument
 * decides the two paths: false prefills the fields from stored personal info, and true clears the
 * other resume sections before saving. A layout listener, added in onViewCreated and removed in
 * onDestroyView, hides the ad frame while the keyboard is up.
 */
package ai.ralvitro.resume_builder.fragment

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.ads.showNativeAdsTwoSimple
import ai.ralvitro.dialog.ExitResumeDialog
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.dataBase.PersonalInfo
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentPersonInfoBinding

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import android.util.Patterns
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.navigation.fragment.findNavController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.getKoinScope

class PersonInfoFragment : BaseFragment<FragmentPersonInfoBinding>(FragmentPersonInfoBinding::inflate) {
    /**
     * Resolved from the Koin scope when the fragment is constructed, and used for both reading and
     * writing resume sections.
     */
    private val resumeViewModel: ResumeViewModel = getKoinScope().get()
    /**
     * Built once in onCreate and reused for every back press; both of its callbacks dismiss it.
     */
    private var exitResumeDialog: ExitResumeDialog? = null
    /**
     * Chooses the save path in the done handler: true calls updatePersonalInfo, false calls
     * insertPersonalInfo.
     */
    private var checkData = false
    /**
     * The same instance is held here so that onDestroyView can unregister exactly the listener
     * that was added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Starts false, so the keyboard is assumed hidden at first and the ad frame is only touched
     * when the state actually flips.
     */
    private var lastKeyboardState = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Yes returns to the resume creator screen, while No only closes the dialog and leaves the
        // user on this step.
        exitResumeDialog = ExitResumeDialog(requireActivity(), onYesClick = {
            findNavController().navigate(R.id.idResumeCreatorFragment)
            exitResumeDialog?.dismiss()
        }, onNoClick = {
            exitResumeDialog?.dismiss()
        })
        // System back does not pop this screen directly; it asks for confirmation through the
        // dialog.
        backPress {
            exitResumeDialog?.show()
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
         getBinding()?.apply {
            // This is step 1 of 9, shown together with a progress value of 10.
            included.steps.text = requireContext().getString(R.string.step) + " 1/9"
            included.progressBar.progress = 10

            firebaseAnalytics("personal_info_opened", "personal_info_opened->Opened")

            // Hide the native ad while the keyboard is shown
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // The binding is read again on every layout pass; a null binding counts as
                // keyboard hidden.
                val isKeyboardVisible = getBinding()?.root?.isKeyboardVisible() == true
                if (isKeyboardVisible != lastKeyboardState) {
                    lastKeyboardState = isKeyboardVisible
                    if (isKeyboardVisible) {
                        getBinding()?.nativeAdsFrame?.gone()
                    } else {
                        getBinding()?.nativeAdsFrame?.visible()
                    }
                }
            }
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)


            arguments?.getParcelableArrayList<Parcelable>("selectedDataList")

            // Can take three values: true, false, or null when no arguments were passed. Prefill
            // below runs only on false and the section deletes run only on true, so null does
            // neither.
            val isFromResumeCreator = arguments?.getBoolean("fromResumeCreator")

            getMyAppPreferences().getInt("DraftResumeCounter", 0)
            loge("isFromResumeCreator isFromResumeCreator $isFromResumeCreator")


            if (isFromResumeCreator == false) {
                // Observed with viewLifecycleOwner, so every emission overwrites the fields with
                // the first stored record until the view is destroyed.
                resumeViewModel.readPersonalInfo.observe(viewLifecycleOwner) {
                    if (it.isNotEmpty()) {
                        // Done stores userName as "first last" with a single space, so the text
                        // before the last space becomes the first name and the text after it the
                        // last name. For example, "Ann Lee" splits into "Ann" and "Lee".
                        val userName = it[0].userName
                        firstName.setText(userName.substringBeforeLast(" "))
                        // When the stored name has no space, for example "Ann", the first name
                        // gets the whole string and the empty default leaves the last name blank.
                        lastName.setText(userName.substringAfterLast(" ", ""))
                        address.setText(it[0]?.address)
                        emailAddress.setText(it[0]?.emailId)
                        contactNumber.setText(it[0]?.phoneNumber)
                    }
                }
            }



            backButton.setOnClickListener {
                findNavController().navigate(R.id.idResumeCreatorFragment)
            }

            done.setOnClickListener {
                firebaseAnalytics("personal_info_done", "personal_info_done->Clicked")

                val firstNameText = firstName.text.toString().trim()
                val lastNameText = lastName.text.toString().trim()
                val addressText = address.text.toString().trim()
                val emailAddressText = emailAddress.text.toString().trim()
                val contactNumberText = contactNumber.text.toString().trim()

                // All five trimmed values must be non-empty, otherwise only the required-fields
                // toast is shown and nothing is saved.
                if (firstNameText.isNotEmpty() && lastNameText.isNotEmpty() && addressText.isNotEmpty() && emailAddressText.isNotEmpty() && contactNumberText.isNotEmpty()) {

                    // validateEmail calls back synchronously, so saving and navigation happen
                    // inside this click.
                    emailAddressText.validateEmail { error ->
                        if (error == null) {

                            // Joined with a single space, which matches the split done when the
                            // fields are prefilled.
                            val fullName = "$firstNameText $lastNameText"

                            loge("isFromResumeCreator $isFromResumeCreator")
                            if (isFromResumeCreator == true) {
                                // This coroutine is not awaited, so the save and the navigation
                                // below carry on without waiting for these deletes.
                                CoroutineScope(Dispatchers.IO).launch {
                                    resumeViewModel.delSummary()
                                    resumeViewModel.deleteEducation()
                                    resumeViewModel.deleteWorkInfo()
                                    resumeViewModel.delProject()
                                    resumeViewModel.deleteSkill()
                                    resumeViewModel.deleteRef()
                                    resumeViewModel.delLang()
                                    resumeViewModel.delCertification()
                                }
                                loge("Delete DataBase if Block")
                            } else {
                                loge("Delete DataBase Else Block")
                            }

                            // Both branches build the same PersonalInfo and differ only in whether
                            // they update or insert it.
                            if (checkData) {
                                CoroutineScope(Dispatchers.IO).launch {
                                    val personInfo = PersonalInfo(
                                        userName = fullName,
                                        address = addressText,
                                        emailId = emailAddressText,
                                        phoneNumber = contactNumberText
                                    )

                                    resumeViewModel.updatePersonalInfo(personInfo)
                                }
                            } else {
                                CoroutineScope(Dispatchers.IO).launch {
                                    val personInfo = PersonalInfo(
                                        userName = fullName,
                                        address = addressText,
                                        emailId = emailAddressText,
                                        phoneNumber = contactNumberText
                                    )

                                    resumeViewModel.insertPersonalInfo(personInfo)
                                }
                            }



                            // commit = true writes the draft counter value of 1 synchronously,
                            // before navigating away.
                            getMyAppPreferences().edit(commit = true) {
                                putInt("DraftResumeCounter", 1) }

                            // The next step receives fromResumeCreator set to false.
                            val arguments = Bundle().apply { putBoolean("fromResumeCreator", false) }

                            toast(getString(R.string.successfully_saved))

                            findNavController().navigate(R.id.idEducationFragment, arguments)

                        } else {
                            // An invalid email leaves the user on this screen, with the error
                            // shown on the field and focus moved to it.
                            getBinding()?.emailAddress?.error = getString(R.string.invalid_email_address)
                            getBinding()?.emailAddress?.requestFocus()
                        }
                    }
                } else {
                    toast(getString(R.string.fields_are_required_to_be_filled))
                }

            }
        }
    }

    /**
     * Defined inside the fragment so that it can use getString; it calls result exactly once, with
     * either null or the message.
     */
    fun String.validateEmail(result: (String?) -> Unit) { // passes the error message, or null when valid
        if (Patterns.EMAIL_ADDRESS.matcher(this).matches()) {
            result(null)
        } else {
             result(getString(R.string.invalid_email_address))
        }

    }


    override fun onResume() {
        super.onResume()
        // Guards requireActivity and getString, which need the fragment to be attached.
        if (isAdded && !isDetached) {// Ensure context is not null
            loge("in function remoteConfig PERSONAL ${Ads.val_ad_native_personal_info}")

            // Runs again on every resume, with the nullable frame and label from the current
            // binding.
            requireActivity().showNativeAdsTwoSimple(
                frameLayout = getBinding()?.nativeAdsFrame,
                sizeText = getBinding()?.adsText,
                remoteConfig = Ads.val_ad_native_personal_info,
                adsId = getString(R.string.ad_native_personal_info),
                layout = R.layout.native_ads_video_medium
            )
        }
        (activity as MainActivity?)?.apply {
            // The cast skips this block only when activity is null.
            setStatusBarIconsDark(true)
            setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color)) // Set the status bar color
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the keyboard listener that was added in onViewCreated, so it cannot outlive
        // this view.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

}
