/*
 * Collects a résumé's project entries in a list of editable rows, stores them in the resume
 * database and moves the user on to the skills step. Rows come either from the saved projects
 * observed through ResumeViewModel, or start as one blank row. The `getTextFromRecycler` method
 * reads and checks the rows into the fragment's parallel lists, and `addToDataBase` then writes
 * those lists back. A per-row request for AI description text may first show a rewarded ad. The
 * request then goes through ApiViewModel, whose `projectBullets` result is put back into the row
 * that asked for it.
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
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.adapter.ProjectAdapter
import ai.ralvitro.resume_builder.dataBase.Project
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.resume_builder.utils.afterTime
import ai.ralvitro.resume_builder.utils.isKeyboardOpen
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentProjectBinding
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope
import org.koin.androidx.viewmodel.ext.android.viewModel

class ProjectFragment : BaseFragment<FragmentProjectBinding>(FragmentProjectBinding::inflate) {
    /**
     * Rebuilt by each `myRecyclerView` call, so the callbacks wired there always belong to the
     * adapter now on screen; it must exist before any button is pressed.
     */
    private lateinit var myAdapter: ProjectAdapter
    private val resumeViewModel: ResumeViewModel = getKoinScope().get()
    /**
     * Filled only by `getTextFromRecycler`, which clears it first, so the starting empty string
     * never reaches the database.
     */
    private val companyList = mutableListOf("")
    private val jobList = mutableListOf("")
    private val startingYear = mutableListOf("")
    private val endingYear = mutableListOf("")
    /**
     * Index-aligned with `companyList`, `jobList` and `summaryList`: entry i of each belongs to
     * the same valid row.
     */
    private val duration = mutableListOf("")
    private val summaryList = mutableListOf("")
    private var exitResumeDialog: ExitResumeDialog? = null
    private var processingDialog: ProcessingDialog? = null

    private var rewardedDialog: RewardedAdDialog? = null
    private var alreadyWatchedAd = false
    /**
     * Empty by default, so the branch that does not fetch from the view model starts with no saved
     * projects.
     */
    var work: List<Project> = listOf()
    private val apiViewModel: ApiViewModel by viewModel()
    /**
     * One Bundle is reused for every navigation from this fragment, so each flag put into it stays
     * in it for later navigations too.
     */
    val bundle = Bundle()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first lambda leaves the résumé flow for the résumé creator screen; the second only
        // closes the dialog and keeps the user here.
        exitResumeDialog = ExitResumeDialog(requireActivity(), onYesClick = {
            findNavController().navigate(R.id.idResumeCreatorFragment)
            exitResumeDialog?.dismiss()
        })
        {
            exitResumeDialog?.dismiss()
        }

        // System back never leaves directly; it asks for confirmation through the exit dialog.
        backPress {
            exitResumeDialog?.show()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        processingDialog = ProcessingDialog(requireActivity(), onCancelCLick = {
        })  //PRE LOADER DIALOG
        rewardedDialog = RewardedAdDialog(requireActivity(), getString(R.string.project_description))    //AD DIALOG
        binding?.apply {
            firebaseAnalytics("project_opened", "project_opened->Opened")
            skipButton.clickListener {
                firebaseAnalytics("project_skip", "project_skip->Clicked")
                findNavController().navigate(R.id.idSkillFragment)
            }
            // Set to true by the screen that navigates here when saved projects should be shown
            // again; any other value starts a fresh, empty form.
            val viewModelFetchProject = arguments?.getBoolean("viewModelFetchProject")
            var viewModelFetch = getMyAppPreferences().getBoolean("viewModelFetch", true)
            if (viewModelFetchProject == true) {
                // Each emission of saved projects builds a new adapter. An empty result still gets
                // one blank row, so the form is never shown without a row.
                resumeViewModel.readProjuct.observe(viewLifecycleOwner)
                { list ->
                    if (list.isNotEmpty()) {
                        myRecyclerView(list)
                    } else {
                        myRecyclerView(list)
                        myAdapter.addItem()
                    }
                }
            } else {
                myRecyclerView(work)
                myAdapter.addItem()
            }

            // Raises the stored draft counter to at least 4 and never lowers it: a stored 2
            // becomes 4, a stored 6 stays 6.
            var counter = getMyAppPreferences().getInt("DraftResumeCounter", 0)
            if (counter < 4) {
                getMyAppPreferences().edit().putInt("DraftResumeCounter", 4).commit()
            }
            backButton.setOnClickListener {
                // Asks the previous step to reload its saved entries instead of starting blank.
                bundle.putBoolean("viewModelFetchExperience", true)
                findNavController().navigate(R.id.idWorkExperienceFragment, bundle)
            }

            // Hiding both buttons while typing keeps them from sitting on top of the keyboard.
            root.isKeyboardOpen(requireContext()) { isKeyboardOpen ->
                if (isKeyboardOpen) {
                    // Keyboard is open, hide the done and add-more buttons
                    done.gone()
                    addMore.gone()
                } else {
                    // Keyboard is closed, show the done and add-more buttons
                    done.visible()
                    addMore.visible()
                }
            }

            done.clickListener {
                firebaseAnalytics("project_done", "project_done->Clicked")
                // The adapter reports here whether the ending tenure has been entered; without it
                // nothing is saved.
                if (!myAdapter.endDateCheck){
                    toast("Please enter your ending tenure")
                    return@clickListener
                }
                addToDataBase(true)
            }
            addMore.setOnClickListener {
                if (!myAdapter.endDateCheck){
                    toast("Please enter your ending tenure")
                    return@setOnClickListener
                }

                // A new row is added only when every existing row is complete. The list then
                // scrolls to the new last row, for example to position 3 when there are 4 rows.
                if (getTextFromRecycler()) {
                    myAdapter.addItem()
                    val position = myAdapter.itemCount - 1
                    if (position >= 0) {
                        this@ProjectFragment.binding?.recyclerView?.scrollToPosition(position)
                    }
                }
            }


            //ApiResponse
            apiViewModel.projectBullets.observe(viewLifecycleOwner) { response ->
                response.onSuccess {
                    logD("api Response Ai Summary " + it.toString())
                    // Puts the generated text into the row whose button started the request; that
                    // row's position was stored in `holdTemPosAdapter` by the adapter callback.
                    myAdapter.addAtSpecficSPlace(holdTemPosAdapter,it.toString())
                    processingDialog?.dismiss()
                }
                // On failure the dialog is still closed, so the screen is not left blocked; the
                // row keeps its text.
                response.onFailure {
                    loge("api Response on Failure " + it.toString())
                   processingDialog?.dismiss()
                }
            }
        }

    }
    /**
     * Together with the two fields below, holds the request that is waiting for an ad or an API
     * reply, so the later callbacks know which row and values to use.
     */
    private var holdTemPosAdapter = 0
    private var apiParameterName: String = ""
    private var apiParameterJobTitle: String = ""
    private fun myRecyclerView(list: List<Project>? = null) {
        binding?.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // Callers always pass a list; the null default is never used.
            myAdapter = ProjectAdapter(requireContext(), lifecycleScope,list!!)
            recyclerView.adapter = myAdapter

            // When the user removes every row, the stored projects are deleted at once, off the
            // main thread.
            myAdapter.onAllItemDelete = {
                CoroutineScope(Dispatchers.IO).launch {
                    resumeViewModel.delProject()
                }
            }
            // The rewarded ad is shown only when the remote ad switch is on and the shared
            // `Constant.adRewardedProject` flag is still false. Otherwise the API is called
            // directly. In both cases the processing dialog stays open until the reply arrives.
            myAdapter.onGenerateAiSummary = { companyName, jobTitle, position ->
                loge("Call Back Before Hitting Api $companyName $jobTitle ")
                firebaseAnalytics("project_opened_description", "project_description->Pressed")
                holdTemPosAdapter = position
                apiParameterName = companyName
                apiParameterJobTitle = jobTitle
               if (Ads.val_ad_rewarded_project){
                   processingDialog?.show()
                   logD("Project if val_ad_rewarded_project")
                  if (Constant.adRewardedProject.not()){
                      logD("Project if adRewardedProject")
                      showRewardedAd()
                  }else{
                      logD("Project else adRewardedProject")
                      apiProjectBullets()
                  }
               }else{
                   logD("Project else val_ad_rewarded_project")
                   processingDialog?.show()
                   apiProjectBullets()
               }
            }
        }
    }


    private fun showRewardedAd() {
        // Dismissing the ad and failing to load it both lead to the same API call, so the
        // description request goes ahead in either case.
        RewardedAdControl.loadRewardedInterstitialAd(
            requireActivity(),
            getString(R.string.ad_rewarded_inter_project),
            addConfig = Ads.val_ad_rewarded_project,
            onAdDismissed = {apiProjectBullets()},
            onAdFailed = {apiProjectBullets()}
        )
    }

    private fun apiProjectBullets() {
        // Setting the shared flag first means later requests skip the ad for as long as the flag
        // stays true.
        Constant.adRewardedProject = true
        apiViewModel.projectBullets(apiParameterName, apiParameterJobTitle)
    }


    private fun addToDataBase(check: Boolean) {
        if (getTextFromRecycler()) {
            // Replace the stored entries after a short delay
            afterTime(1000) {
                // One coroutine deletes the old rows first and then stores the rows one after another, so they keep the order of the screen
                CoroutineScope(Dispatchers.IO).launch {
                    // Deleting before inserting replaces the saved projects instead of adding
                    // duplicates on each save.
                    resumeViewModel.delProject()
                    for (i in myAdapter.companyNameList.indices) {
                        // Each stored project holds one-element lists: the company name goes into
                        // `productName` and the job text into `orgName`.
                        val project = Project(
                            productName = listOf(companyList[i]),
                            orgName = listOf(jobList[i]),
                            duration = listOf(duration[i]),
                            projectDescription = listOf(summaryList[i])
                        )
                        resumeViewModel.insertProduct(project)
                    }
                }
            }
            // Navigation does not wait for the delayed save, so the next screen may open before
            // the rows are written.
            if (check) {
                bundle.putBoolean("viewModelFetchSkill", true)
                findNavController().navigate(R.id.idSkillFragment, bundle)
                toast(getString(R.string.successfully_saved))
            } else {
                findNavController().navigate(R.id.idResumeCreatorFragment)
            }
        }
    }

    /**
     * Rebuilds the four parallel lists from the adapter's row fields and returns true only if
     * every row has all four values after trimming.
     */
    private fun getTextFromRecycler(): Boolean {
        companyList.clear()
        jobList.clear()
        startingYear.clear()
        endingYear.clear()
        duration.clear()
        summaryList.clear()
        var totalItems = myAdapter.itemCount
        var allFieldsNotNull = true
        for (i in 0 until totalItems) {
            val name = myAdapter.companyNameList[i].trim().toString()
            val type = myAdapter.jobTypeList[i].trim().toString()
            val duration = myAdapter.companyDurationList[i].trim().toString()
            val summary = myAdapter.experienceSummaryList[i].trim().toString()
            // A row with any blank field is left out of the lists but does not stop the loop. For
            // example, with 3 rows where row 2 has no summary, rows 1 and 3 are kept, the result
            // is false and one toast is shown.
            if (name.isNotEmpty() && type.isNotEmpty() && duration.isNotEmpty() && summary.isNotEmpty()) {
                if (i < companyList.size) {
                    companyList[i] = name
                    jobList[i] = type
                    this.duration[i] = duration
                    summaryList[i] = summary
                } else {
                    companyList.add(name)
                    jobList.add(type)
                    this.duration.add(duration)
                    summaryList.add(summary)
                }
            } else {
                allFieldsNotNull = false
                continue
            }
        }
        // A single toast is shown no matter how many rows are incomplete.
        if (!allFieldsNotNull) {
            toast(getString(R.string.fields_are_required_to_be_filled))
        }
        return allFieldsNotNull
    }

    /**
     * Runs on every return to this screen, so the status bar is set to the app color with dark
     * icons again after other screens have changed it.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))
    }
}
