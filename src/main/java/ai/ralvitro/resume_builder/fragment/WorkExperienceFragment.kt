/*
 * Runs the work-experience step of the resume flow: it shows editable experience rows in a list,
 * checks them, saves them, and can fill one row's summary with generated bullet points. In
 * onViewCreated the adapter is built either from stored rows or from an empty list plus one blank
 * row. Done and add-more both pass through getTextFromRecycler before they save or grow the list.
 * A summary request stores the row position, name and job title in fields and may show a rewarded
 * ad first. apiExperienceBullets then starts the request, and the experienceBullets observer
 * writes the result back into the row held in holdTemPosAdapter.
 */
package ai.ralvitro.resume_builder.fragment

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
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.adapter.ExperienceAdapter
import ai.ralvitro.resume_builder.dataBase.Experience
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.resume_builder.utils.afterTime
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentWorkExperienceBinding

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * myAdapter is assigned only in myRecyclerView, so the click handlers that read it need that
 * method to have run first.
 */
class WorkExperienceFragment : BaseFragment<FragmentWorkExperienceBinding>(
    FragmentWorkExperienceBinding::inflate
) {
    val resumeViewModel: ResumeViewModel = getKoinScope().get()
    /**
     * Each list starts with one blank entry, but getTextFromRecycler clears all of them before
     * each pass, so that blank entry is never read.
     */
    private val companyList = mutableListOf("")
    private val jobList = mutableListOf("")
    private val startingYear = mutableListOf("")
    private val endingYear = mutableListOf("")
    private val duration = mutableListOf("")
    private val summaryList = mutableListOf("")
    private lateinit var myAdapter: ExperienceAdapter
    /**
     * Passed to myRecyclerView when no stored rows are requested, so the adapter starts empty and
     * addItem supplies the first row.
     */
    private var work: List<Experience> = emptyList()
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The layout listener fires on every layout pass, so this remembers the last keyboard state
     * and the buttons only change when that state flips.
     */
    private var lastKeyboardState = false
    private var rewardedDialog : RewardedAdDialog? = null
    private var processingDialog : ProcessingDialog? = null
    private var exitResumeDialog : ExitResumeDialog? = null
    private val apiViewModel : ApiViewModel by viewModel()
    /**
     * One Bundle is reused for every navigation, so any key put into it earlier is still present
     * in later navigations.
     */
    val bundle = Bundle()
    /**
     * Row index that the next generated summary is written into. It is set when a summary is
     * requested and read by the experienceBullets observer.
     */
    private var holdTemPosAdapter = 0
    private var apiParameterName = ""
    private var apiParameterJobTitle = ""
    private var alreadyWatchedAd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The first lambda leaves for the resume creator screen and the second only closes the
        // dialog.
        exitResumeDialog = ExitResumeDialog(requireActivity(), {
            findNavController().navigate(R.id.idResumeCreatorFragment)
            exitResumeDialog?.dismiss()
        },{
            exitResumeDialog?.dismiss()
        })

        // The lambda passed to backPress shows the exit dialog instead of leaving directly.
        backPress(){
            exitResumeDialog?.show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        processingDialog = ProcessingDialog(requireActivity(), {} )
        rewardedDialog = RewardedAdDialog(requireActivity(), getString(R.string.experience_description))
        firebaseAnalytics("experience_opened","experience_opened->Opened")

        binding?.apply {
            // Raises the counter to at least 3 and never lowers it: a stored 1 becomes 3, while a
            // stored 5 stays 5. commit writes it synchronously.
            if (getMyAppPreferences().getInt("DraftResumeCounter", 0) < 3)
                getMyAppPreferences().edit().putInt("DraftResumeCounter", 3).commit()

            skipButton.clickListener {
                firebaseAnalytics("experience_skip","experience_skip->Clicked")
                findNavController().navigate(R.id.idProjectFragment)
            }

            // When the flag is true, stored rows are observed. Each emission builds a new adapter,
            // and an empty result also gets one blank row so the screen always has a row to fill.
            if (arguments?.getBoolean("viewModelFetchExperience") == true){
                resumeViewModel.readWorkInfo.observe(viewLifecycleOwner){
                    if (it.isNotEmpty()){
                        myRecyclerView(it)
                    }else{
                        myRecyclerView(it)
                        myAdapter.addItem()
                    }
                }
            }else{
                myRecyclerView(work)
                myAdapter.addItem()
            }

            backButton.clickListener1{
                bundle.putBoolean("viewModelFetchEducation",true)
                findNavController().navigate(R.id.idEducationFragment,bundle)
            }

            // Hide the bottom buttons while the keyboard is shown
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Treated as hidden when the binding is already gone.
                val isVisible = binding?.root?.isKeyboardVisible() ?: false

                if (isVisible != lastKeyboardState) {
                    lastKeyboardState = isVisible

                    if (isVisible) {
                        done.gone()
                        addMore.gone()

                    } else {
                        done.visible()
                        addMore.visible()
                    }
                }
            }

            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

            done.clickListener1{//added to database
                firebaseAnalytics("experience_done","experience_done->Clicked")
                // endDateCheck comes from the adapter and blocks saving until an ending tenure is
                // set.
                if (!myAdapter.endDateCheck){
                    toast("Please enter your ending tenure")
                }else{

                    // Passing true makes addToDataBase go on to the project screen after saving.
                    addToDataBase(true)
                }
            }
            addMore.setOnClickListener {
                if (!myAdapter.endDateCheck){
                    toast("Please enter your ending tenure")
                }else{
                    // A new row is added only when every current row is fully filled, and the list
                    // then scrolls to the new last row.
                    if(getTextFromRecycler()) {
                        myAdapter.addItem()
                        val lastIndex = myAdapter.itemCount - 1
                        if (lastIndex >= 0) binding?.recyclerView?.scrollToPosition(lastIndex)
                    }
                }
            }

            apiViewModel.experienceBullets.observe(viewLifecycleOwner){ result->
                result.onSuccess {
                    logD("api Response Ai Summary $it")
                    // For example, "- Led team\n- Built app" becomes "- Led team\n•- Built app",
                    // then " Led team\n•- Built app" once removePrefix runs. Only the first
                    // leading dash is removed.
                    val modifiedText = it.replace("\n", "\n•").removePrefix("-")
                    val bullet = "•$modifiedText"// Add bullet at the beginning
                    myAdapter.addAtSpecficSPlace(holdTemPosAdapter, bullet)
                    // The dialog is closed on failure as well, so a failed request never leaves it
                    // open.
                    processingDialog?.dismiss()
                }
                result.onFailure {
                    loge("api Response on Failure $it")
                    processingDialog?.dismiss()
                }
            }
        }
    }
    /**
     * Each call replaces the layout manager and the adapter, and registers both adapter callbacks
     * again on the new adapter.
     */
    private fun myRecyclerView(work: List<Experience>? = null) {
        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext())
            myAdapter = ExperienceAdapter(requireContext(),lifecycleScope , work!!)
            adapter = myAdapter
            // Removes the stored rows on the IO dispatcher once the adapter reports that every
            // item is deleted.
            myAdapter.setOnAllItemDelete {
                CoroutineScope(Dispatchers.IO).launch {
                    resumeViewModel.deleteWorkInfo()
                }
            }
            myAdapter.setOnGenerateAiSummary{name,jobTitle, position->
                loge("Call BAck Before Hitting Api $name $jobTitle ")
                firebaseAnalytics("experience_opened_description","experience_description->Pressed")
                // These three fields carry the request across the ad flow, because
                // apiExperienceBullets takes no arguments.
                holdTemPosAdapter = position
                apiParameterName = name
                apiParameterJobTitle = jobTitle
                if(Ads.val_ad_rewarded_experience){
                    // The ad dialog appears only while the remote flag is on and no request has
                    // yet set Constant.adRewardedExperience. After that, requests go straight to
                    // the API.
                    if (!Constant.adRewardedExperience) rewardedDialog?.show() else{
                        processingDialog?.show()
                        apiExperienceBullets()
                    }
                    // This handler is assigned again on every summary request; it closes the ad
                    // dialog and keeps the processing dialog up while the ad runs.
                    rewardedDialog?.onWatchClick = {
                        rewardedDialog?.dismiss()
                        processingDialog?.show()
                        showRewardedAd()
                    }
                }else{
                    processingDialog?.show()
                    apiExperienceBullets()
                }
            }
        }
    }
    /**
     * Every callback path shown here, including the dismissed and failed cases, ends in
     * apiExperienceBullets, so the summary is requested whatever happens with the ad.
     */
    private fun showRewardedAd(){
        RewardedAdControl.loadAndShowRewardedAd(
            requireActivity(),
            getString(R.string.ad_rewarded_experience),
            Ads.val_ad_rewarded_experience,
            {
                apiExperienceBullets()
            },
            {
                RewardedAdControl.showRewardedFun(requireActivity(),
                    {
                        Log.e("reward", "apiResponce: onAdDismissed")
                        apiExperienceBullets()
                    },
                    {
                        Log.e("reward", "apiResponce: onAdFailed")
                        apiExperienceBullets()
                    }
                )
            },"homeFragment"
        )
    }
    private fun apiExperienceBullets(){
        // Setting this flag skips the rewarded-ad gate for later summary requests.
        Constant.adRewardedExperience = true
        apiViewModel.experienceBullets(apiParameterName, apiParameterJobTitle)
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(
            ContextCompat.getColor(
                requireActivity(),
                R.color.app_color
            )
        )
    }

    /**
     * Navigation and the toast happen at once. The database writes start 1000 ms later, after this
     * screen has already been left.
     */
    private fun addToDataBase(check: Boolean) {

        if (getTextFromRecycler()) {
            // After 1000 ms one coroutine deletes the old rows and then writes the new ones.
            afterTime(1000L) {
                // One coroutine stores the rows one after another, so they keep the order of the screen
                CoroutineScope(Dispatchers.IO).launch {
                    resumeViewModel.deleteWorkInfo()
                    for (i in myAdapter.companyNameList.indices) {
                        // Each field is wrapped as a one-element list, and the values come from
                        // the adapter's own untrimmed lists rather than the trimmed copies.
                        val workInfo = Experience(
                            listOf(myAdapter.companyNameList[i]),
                            listOf(myAdapter.jobTypeList[i]),
                            listOf(myAdapter.companyDurationList[i]),
                            listOf(myAdapter.experienceSummaryList[i])
                        )

                        resumeViewModel.insertWorkInfo(workInfo)

                    }
                }
            }
            // When check is false, the screen returns to the resume creator instead.
            if (check){
                bundle.putBoolean("viewModelFetchProject",true)
                findNavController().navigate(R.id.idProjectFragment, bundle)
                toast(getString(R.string.successfully_saved))
            } else
                findNavController().navigate(R.id.idResumeCreatorFragment)
        }

    }

    /**
     * Every row is checked even after a failure, and the toast is shown only once. For example,
     * with three rows where row 2 has no summary, rows 1 and 3 are copied into the lists and the
     * method returns false. The method expects each adapter list to hold at least itemCount
     * entries.
     */
    private fun getTextFromRecycler(): Boolean {
        var flag = true
        companyList.clear()
        jobList.clear()
        startingYear.clear()
        endingYear.clear()
        duration.clear()
        summaryList.clear()
        for (i in 0 until myAdapter.itemCount) {
            var companyText = myAdapter.companyNameList[i].trim()
            var jobtypeText = myAdapter.jobTypeList[i].trim()
            var companyEndingTime = myAdapter.companyDurationList[i].trim()
            var experienceSummary = myAdapter.experienceSummaryList[i].trim()
            if (companyText.isNotEmpty() && jobtypeText.isNotEmpty() && companyEndingTime.isNotEmpty() && experienceSummary.isNotEmpty()) {
                if (i < companyList.size) {
                    companyList[i] = companyText
                    jobList[i] = jobtypeText
                    duration[i] = companyEndingTime
                    summaryList[i] = experienceSummary
                } else {
                    companyList.add(companyText)
                    jobList.add(jobtypeText)
                    duration.add(companyEndingTime)
                    summaryList.add(experienceSummary)
                }
            } else {
                flag = false
            }
        }
        if (!flag) toast(getString(R.string.fields_are_required_to_be_filled))
        return flag
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removing the listener stops it from touching the binding once the view is gone.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
