/*
 * Runs the education step of the resume builder, where the user edits education rows in a
 * RecyclerView and saves them before moving on to work experience. The rows come from stored
 * education data when the argument viewModelFetchEducation is true; otherwise the list starts with
 * one blank row. Saving first checks every field of every row, then clears the stored rows through
 * ResumeViewModel, inserts the current ones and opens the work experience screen. The AI bullet
 * request for a row may show a rewarded ad first. The row position and texts are kept in fields
 * until the educationBullets observer writes the reply back into the adapter.
 */
package ai.ralvitro.resume_builder.fragment

import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentEducationBinding
import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.RewardedAdControl
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.dialog.ExitResumeDialog
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.dialog.RewardedAdDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.clickListener1
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.extensions.myAppPreferences
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.adapter.EducationAdapter
import ai.ralvitro.resume_builder.dataBase.Education
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.resume_builder.utils.afterTime
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class EducationFragment :
    BaseFragment<FragmentEducationBinding>(FragmentEducationBinding::inflate) {


    /**
     * Fetched from the Koin scope when the fragment is constructed. It is used for reading,
     * deleting and inserting the stored education rows.
     */
    private val resumeViewModel: ResumeViewModel = getKoinScope().get()
    private lateinit var myAdapter: EducationAdapter
    private var processingDialog: ProcessingDialog? = null
    private var rewardedDialog: RewardedAdDialog? = null
    private var exitResumeDialog: ExitResumeDialog? = null
    /**
     * These lists start with one empty string, but getTextFromRecycler clears them before each
     * fill. Only rows that pass its checks are added.
     */
    private val companyList = mutableListOf<String>("")
    private val jobList = mutableListOf<String>("")
    private val startingYear = mutableListOf<String>("")
    private val endingYear = mutableListOf<String>("")
    val duration = mutableListOf<String>("")
    private val eduDiscription = mutableListOf<String>("")
    /**
     * Stays empty. It is handed to the adapter when stored rows are not loaded, so the list starts
     * from a single blank row.
     */
    private var educationList: List<Education> = emptyList()
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Keeps the last keyboard state seen, so the layout listener acts only when the keyboard opens
     * or closes, not on every layout pass.
     */
    private var lastKeyboardState: Boolean = false
    /**
     * Adapter position of the row that asked for AI bullets. The educationBullets observer writes
     * the reply into this row.
     */
    private var holdTemPosAdapter=0
    private val apiViewModel: ApiViewModel by viewModel()
    private var alreadyWatchedAd = false
    /**
     * Degree and description of the requesting row, saved here so that apiSummary can send them
     * after any ad step has finished.
     */
    private var apiParameterDegree=""
    private var apiParameterDescription=""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On Yes the user leaves for the resume creator screen, and edits that were not saved are
        // not stored.
        exitResumeDialog = ExitResumeDialog(requireActivity(), onYesClick = {
            findNavController().navigate(R.id.idResumeCreatorFragment)
            exitResumeDialog?.dismiss()
        }, onNoClick = {
            exitResumeDialog?.dismiss()
        })
        // The block passed to backPress opens the same exit dialog that backButton opens in
        // onViewCreated.
        backPress {
            exitResumeDialog?.show()
        }



    }

    @Suppress("NAME_SHADOWING")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            firebaseAnalytics(
                "education_opened",
                "education_opened->Opened"
            )
            // Raises the stored DraftResumeCounter to at least 2. A value of 2 or more is left as
            // it is, and commit writes it synchronously.
            if (myAppPreferences.getInt("DraftResumeCounter", 0) < 2) {
                myAppPreferences.edit().apply {
                    putInt("DraftResumeCounter", 2)
                    commit()
                }
            }


            processingDialog = ProcessingDialog(requireActivity(), onCancelCLick = {
            })


            val descriptionId = R.string.education_description


            // Created once per view with the education description text. Its watch action is set
            // later, in the AI summary callback.
            rewardedDialog = RewardedAdDialog(requireActivity(), getString(descriptionId))


            // A missing argument gives null, which falls into the else branch just like false.
            // checkDraftValue is only logged.
            val bundleValue = arguments?.getBoolean("viewModelFetchEducation")
            val checkDraftValue = myAppPreferences.getBoolean("viewModelFetch", true)
            loge("bundleValue $bundleValue checkDraftValue $checkDraftValue")
            when (bundleValue) {
                true -> {
                    loge("checkDraftValue $checkDraftValue")
                    // Every emission builds a new adapter from the stored rows. If nothing is
                    // stored, one blank row is added so the screen is never empty.
                    resumeViewModel.readEducationInfo.observe(viewLifecycleOwner) { educationList ->
                        if (educationList.isNotEmpty()) {
                            loge("myRecyclerView if in observer")
                            myRecyclerView(educationList)
                        } else {
                            loge("myRecyclerView else in observer myAdapter.addItem()")
                            loge("myRecyclerView else in observer ${eduDiscription.size} ${companyList.size}")
                            myRecyclerView(educationList)
                            myAdapter.addItem()
                        }
                    }

                }

                else -> {
                    loge("myRecyclerView else checkDraftValue myAdapter.addItem()")
                    loge("checkDraftValue $checkDraftValue")
                    // Fresh start with no stored rows: the adapter gets the empty educationList
                    // plus one blank row.
                    myRecyclerView(educationList)
                    myAdapter.addItem()

                }

            }

            backButton.clickListener1 {
                exitResumeDialog?.show()
            }




            // Hide the bottom buttons while the keyboard is open
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                val isKeyboardOpen = binding?.root?.isKeyboardVisible() == true
                // Compares with lastKeyboardState so that the buttons are shown or hidden only on
                // a change.
                if (isKeyboardOpen != lastKeyboardState) {
                    lastKeyboardState = isKeyboardOpen

                    if (isKeyboardOpen) {
                        done.gone()
                        addMore.gone()

                    } else {
                        done.visible()
                        addMore.visible()

                    }

                }
            }
            // Removed again in onDestroyView.
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)


            done.clickListener1 {
                firebaseAnalytics(
                    "education_done",
                    "education_done->Clicked"
                )

                // endDateCheck comes from the adapter. While it is false, nothing is validated or
                // saved.
                if (!myAdapter.endDateCheck) {

                    toast("Please enter your ending tenure")

                } else {
                    addToDataBase(true)
                }
            }




            // A new row is added only when every existing row is complete. The list then scrolls
            // to the last index, and the guard skips scrolling if the adapter is empty.
            addMore.clickListener {
                if (getTextFromRecycler()) {
                    loge("myRecyclerView addMore.clickListener")
                    myAdapter.addItem()
                    (myAdapter.itemCount - 1).run {
                        if (this >= 0) binding?.recyclerView?.scrollToPosition(this)
                    }

                }
            }


            // The reply to apiSummary arrives here. The processing dialog is dismissed on success
            // and on failure, and a failure leaves the row unchanged.
            apiViewModel.educationBullets.observe(viewLifecycleOwner){
                it.onSuccess {response->
                    logD("api Response Ai Summary $response")
                    // Each line break gets a bullet, one leading dash is removed, and a bullet is
                    // put in front. For example, "-a\nb" becomes "-a\n•b", then "a\n•b", and is
                    // stored as "•a\n•b".
                    var updatedText = response.replace("\n", "\n•").removePrefix("-")
                    myAdapter.addAtSpecficSPlace(position = holdTemPosAdapter, updatedText = "•$updatedText")
                    processingDialog?.dismiss()
                }.onFailure {error ->
                    loge("api Response on Failure $error")
                    processingDialog?.dismiss()
                }
            }

        }
    }


    /**
     * Replaces the adapter on each call, so edits in the previous adapter are dropped. The callers
     * here always pass a non-null list, which the !! relies on.
     */
    private fun myRecyclerView(itemsList: List<Education>? = null) {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            myAdapter = EducationAdapter(
                requireContext(),
                this@EducationFragment.lifecycleScope, itemsList!!).apply {
                // Once the user deletes the last row, all stored education rows are deleted on an
                // IO coroutine.
                setOnAllItemDelete {
                    CoroutineScope(Dispatchers.IO).launch {
                        resumeViewModel.deleteEducation()
                    }
                }
                setOnGenerateAiSummary { degreeName, descriptionAdapter, position ->
                    loge(" $degreeName $descriptionAdapter")
                    firebaseAnalytics(
                        "education_opened_description",
                        "education_description->Pressed"
                    )
                    // These three fields are overwritten on each request, so only the latest row
                    // and texts are sent.
                    holdTemPosAdapter=position
                    apiParameterDegree=degreeName
                    apiParameterDescription=descriptionAdapter
                    // When the rewarded gate is on, the first request shows the ad dialog. After
                    // apiSummary sets Constant.adRewardedEducation, later requests call the API
                    // directly. The flag is kept on Constant, not on this fragment.
                    if (Ads.val_ad_rewarded_education) {
                        if (!Constant.adRewardedEducation) {
                            rewardedDialog?.show()
                        } else {
                            processingDialog?.show()
                            apiSummary()
                        }

                        // The watch action is reassigned on every request. It swaps the ad dialog
                        // for the processing dialog and starts the ad flow.
                        rewardedDialog?.onWatchClick = {
                            rewardedDialog?.dismiss()
                            processingDialog?.show()
                            showRewardedAd()

                        }

                    } else {


                        processingDialog?.show()
                        apiSummary()
                    }
                }
            }

            recyclerView.adapter = myAdapter


        }
    }

    /**
     * Called only from the rewarded dialog's watch action, after the processing dialog is already
     * shown.
     */
    private fun showRewardedAd() {

        // Every path ends in apiSummary(): the ad failing to load, the ad dismissed, or the ad
        // failing to show. The summary is requested whether or not an ad is watched.
        RewardedAdControl.loadAndShowRewardedAd(
            requireActivity(),
            getString(R.string.ad_rewarded_education),
            Ads.val_ad_rewarded_education,
            onAdLoadedFailed = {
                apiSummary()
            },
            onAdLoaded = {
                RewardedAdControl.showRewardedFun(
                    requireActivity(),
                    onAdDismissed = {
                        Log.e("reward", "apiResponce: onAdDismissed")
                        apiSummary()
                    },
                    onAdFailed = {
                        Log.e("reward", "apiResponce: onAdFailed")
                        apiSummary()

                    }
                )

            },
            "homeFragment"
            )
    }

    /**
     * Sets the flag that skips the ad for later requests, then starts the request. Its result is
     * delivered to the educationBullets observer with the parameters saved in the AI summary
     * callback.
     */
    private fun apiSummary() {
        Constant.adRewardedEducation = true
        apiViewModel.educationBullets(apiParameterDegree,apiParameterDescription)
    }

    /**
     * check decides whether to go on to work experience after saving. The Done button passes true.
     */
    private fun addToDataBase(check: Boolean) {
        val isFilled = getTextFromRecycler()
        // If any field is empty, nothing is deleted or saved; getTextFromRecycler has already
        // shown the toast.
        if (isFilled) {
            // The delete and the inserts run in separate IO coroutines. The inserts wait for the
            // delete to finish before they start.
            val deleteJob = CoroutineScope(Dispatchers.IO).launch {
                resumeViewModel.deleteEducation()

            }

            // Insert the current entries once the old ones have been cleared
            afterTime(1000) {
                // One coroutine stores the rows one after another, so they keep the order of the screen
                CoroutineScope(Dispatchers.IO).launch {
                    deleteJob.join()

                    // Reads the adapter's four lists at the same index. Each stored Education
                    // holds one row, with every field wrapped in a one-element list.
                    for (i in 0 until myAdapter.degreeNameList.size) {
                        loge("list size in fragment ${companyList.size} ${jobList.size} ${duration.size} ${educationList.size}")
                        Education(
                            degreeName = listOf(myAdapter.degreeNameList[i]),
                            degreeTitle = listOf(myAdapter.degreeTitleList[i]),
                            degreeDuration = listOf(myAdapter.degreeDurationList[i]),
                            eduSummary = listOf(myAdapter.experienceSummaryList[i])
                        ).run {
                            loge("before adding ${myAdapter.degreeNameList[i]}")
                            loge("before adding ${myAdapter.degreeTitleList[i]}")
                            loge("before adding ${myAdapter.degreeDurationList[i]}")
                            loge("before adding ${myAdapter.experienceSummaryList[i]}")


                            resumeViewModel.insertEducationInfo(this@run)
                        }
                    }
                }
            }

            // Navigation and the toast happen right away, without waiting for the delayed inserts.
            // viewModelFetchExperience tells the next screen to load its stored rows.
            if (check)  {
                val bundle = Bundle()
                bundle.putBoolean("viewModelFetchExperience", true)
                findNavController().navigate(R.id.idWorkExperienceFragment, bundle)
                toast(getString(R.string.successfully_saved))
            }

        }

    }


    /**
     * Checks all adapter rows and returns false if any has an empty field after trimming. Those
     * rows are skipped, but the loop goes on. For example, with three rows where the second has no
     * description, the lists hold rows one and three and the result is false.
     */
    private fun getTextFromRecycler(): Boolean {

        companyList.clear()
        jobList.clear()
        startingYear.clear()
        endingYear.clear()
        duration.clear()
        eduDiscription.clear()

        var isFilledFlag = true
        // Uses itemCount as the bound and indexes the four parallel adapter lists, which must each
        // have at least that many entries.
        for (i in 0 until myAdapter.itemCount) {
            val institutionText = myAdapter.degreeNameList[i].trim()
            val degreeText = myAdapter.degreeTitleList[i].trim()
            val dateText = myAdapter.degreeDurationList[i].trim()
            val experienceSummaryText = myAdapter.experienceSummaryList[i].trim()

            if (institutionText.isNotEmpty() && degreeText.isNotEmpty() && dateText.isNotEmpty() && experienceSummaryText.isNotEmpty()) {
                if (i < companyList.size) {
                    companyList[i] = institutionText
                    jobList[i] = degreeText
                    duration[i] = dateText
                    eduDiscription[i] = experienceSummaryText


                } else {
                    companyList.add(institutionText)
                    jobList.add(degreeText)
                    duration.add(dateText)
                    eduDiscription.add(experienceSummaryText)


                }
            } else {
                isFilledFlag = false
            }
        }
        // The toast is shown once, however many rows are incomplete.
        return if (!isFilledFlag) {
            toast(getString(R.string.fields_are_required_to_be_filled))
            false
        } else {
            true
        }

    }

    /**
     * Sets dark status bar icons and the app colour while this screen is in the foreground.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))
    }

    /**
     * Removes the keyboard listener added in onViewCreated, so it no longer runs against a view
     * that has been torn down.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)

    }

}
