/*
 * Home screen that lists up to ten jobs from the shared Constant.jalvoNiaList, lets the user save
 * a job through SavedJobViewModel, and routes to the resume, interview, scan, job search and PDF
 * screens. Constant.jalvoNiaIdRoomCheck holds the ids of saved jobs: the database flow rebuilds it
 * on each emission and a save click adds to it at once. Constant.getAllJobCallBack lets outside
 * code ask this fragment to redraw the list. Each navigation goes through showAds, which keeps a
 * counter in preferences so an interstitial appears every second time. onCreate preloads that
 * interstitial, and onViewCreated must create the adapter before setupJobData attaches it.
 */
package ai.ralvitro.fragments

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.JalvoNiaHomeAdapter
import ai.ralvitro.adapter.PdfViewAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.ads.billing.BillingUtil
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.ads.showNativeAdsOneVideo
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.database.mvvm.SavedJobViewModel
import ai.ralvitro.dialog.ExitDialog
import ai.ralvitro.dialog.JalvoNiaDialog
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.dialog.RateUsDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.get
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.logI
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.myAppPreferences
import ai.ralvitro.extensions.setObject
import ai.ralvitro.extensions.startJobService
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.pdfViewModel.FilesDataWithFullInfo
import ai.ralvitro.permissions.PermissionUtils
import ai.ralvitro.permissions.getNotificationPermission
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentHomeBinding
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class HomeFragment : BaseFragment<FragmentHomeBinding>(FragmentHomeBinding::inflate),
    PdfViewAdapter.OnItemClick, AdsListener {
    /**
     * Set in onAttach only when the host implements DrawerController and cleared in onDetach;
     * while null, a tap on the drawer icon does nothing.
     */
    private var drawerController: DrawerController? = null
    private val savedJobViewModel: SavedJobViewModel by viewModel()

    private var ScrollCounter = 1

    private var jalvoNiaPremiumAdapter: JalvoNiaHomeAdapter? = null

    private var exitDialog: ExitDialog? = null

    private var rateDialog: RateUsDialog? = null
    /**
     * Persisted under "adsCounter" and restored in onViewCreated, so the every-second-navigation
     * rule holds across app launches.
     */
    private var adsCounter: Int = 0

    /**
     * Assigned only through setDialogJalvoNia; onDestroyView dismisses it if it is showing.
     */
    private var dialogJalvoNia: JalvoNiaDialog? = null
    private var processingDialog: ProcessingDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Loaded in onCreate so the interstitial can be ready by the time showAds asks for it.
        loadFullScreenAds(
            requireActivity(),
            Ads.val_ad_interstitial_main,
            getString(R.string.ad_interstitial_main)
        )

        // Once "rateUs" is stored as true, back shows the exit dialog; until then it shows the
        // rate dialog. Both dialogs are built in onViewCreated, so before that the safe calls show
        // nothing.
        backPress {

            if (getMyAppPreferences().get<Boolean>("rateUs", false)) {
                exitDialog?.show()
            } else {
                rateDialog?.show()
            }
            firebaseAnalytics("homeScreen_backPress_phone", "homeScreen_backPress_phone->clicked")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        clickListener()

        Ads.isAppOpenAds = true
        processingDialog = ProcessingDialog(requireActivity()) { }
        // Only the success path is handled: the job service starts with ACTION_INITIAL when
        // notification permission is granted, and nothing happens otherwise.
        PermissionUtils.checkPermission(
            requireContext(),
            getNotificationPermission(),
            object : PermissionUtils.OnPermissionListener {
                override fun onPermissionSuccess() {
                    requireActivity().startJobService(Constant.ACTION_INITIAL)
                }

            })

        exitDialog = ExitDialog(requireActivity())
        // The first callback stores "rateUs" = true, which switches later back presses to the exit
        // dialog; the second callback does nothing.
        rateDialog = RateUsDialog(requireActivity(), {
            getMyAppPreferences().setObject("rateUs", true)
        }, {})

        firebaseAnalytics("homeScreen_Opened", "homeScreen->Opened")

        adsCounter = getMyAppPreferences().get<Int>("adsCounter", 0)
        val isFirstTimeRewarded =
            myAppPreferences().getBoolean("premiumFirstTime", true)
        logD("serviceLogs premiumFirstTime home:: $isFirstTimeRewarded")
        // The premium dialog opens here only for a user without the "inApp" purchase whose
        // "premiumFirstTime" flag is stored as false (the default is true). The flag is then
        // written back as true, so the dialog does not open again on the next view creation.
        if (!PurchasePrefs(requireContext()).getBoolean("inApp")) {
            if (!isFirstTimeRewarded) {


                ShowAdAfterPremium.getInstance().isDialogVisible = true
                PremiumDialogFragment {

                    loge("premiumDialogFragment: $it")
                }.show(childFragmentManager, "PremiumDialog")
                getMyAppPreferences().setObject("premiumFirstTime", true)
            }
        }


        binding?.apply {
            // A purchased user gets no premium entry point on this screen.
            if (BillingUtil(requireActivity()).checkPurchased(requireActivity())
            ) {

                premiumIcon.gone()
            }
            // Must exist before setupJobData, which attaches this adapter to the RecyclerView.
            jalvoNiaPremiumAdapter = JalvoNiaHomeAdapter(requireActivity())

            setupJobData()
        }

        // item is an index into scanDataList, and an index outside the list throws. The single
        // chosen job is wrapped in a one-element ArrayList under "selectedDataList" for the detail
        // screen.
        jalvoNiaPremiumAdapter?.onItemClick = { item, scanDataList ->
            loge(" jalvoNiaPremiumAdapter $item")
            logD(" jalvoNiaPremiumAdapter $scanDataList")
            firebaseAnalytics("jalvoNia_view_item_click_home", "jalvoNia_view_job_detail->clicked")
            logI("jalvoNiaPremiumAdapter selectedDataList ${listOf(scanDataList[item])}")
            val bundle = Bundle()
            bundle.putParcelableArrayList("selectedDataList", ArrayList(listOf(scanDataList[item])))
            findNavController().navigate(R.id.idJalvoNiaPremiumDetailFragment, bundle)
        }

        // The collection is bound to the view lifecycle. Each emission clears the shared id set
        // and refills it, so a job removed from the database also drops out of the set.
        viewLifecycleOwner.lifecycleScope.launch {
            // Keep the set of saved job ids in sync with the database
            savedJobViewModel.getJobData().collect { jobList ->
                loge("get Job list size ${jobList.size}")
                Constant.jalvoNiaIdRoomCheck.clear()
                jobList.forEach {
                    Constant.jalvoNiaIdRoomCheck.add(it.job_id)
                }

            }

        }


        // Builds a SavedJobsRoom row from the tapped job. Nullable fields get fallbacks: "" for
        // text, 0L for timestamps, 0.0 for numbers and listOf("") for skills. The id goes into the
        // shared set before the insert, so the adapter can treat the job as saved before the
        // database flow emits; the next emission rebuilds the set anyway.
        jalvoNiaPremiumAdapter?.onItemJobClick = { item, scanDataList ->

            val itemRoom = SavedJobsRoom(
                job_id = scanDataList[item].job_id,
                employer_name = scanDataList[item].employer_name,
                employer_logo = scanDataList[item].employer_logo ?: "",
                employer_website = scanDataList[item].employer_website ?: "",
                employer_company_type = scanDataList[item].employer_company_type ?: "",
                job_publisher = scanDataList[item].job_publisher ?: "",
                job_employment_type = scanDataList[item].job_employment_type,
                job_title = scanDataList[item].job_title ?: "",
                job_apply_link = scanDataList[item].job_apply_link,
                job_description = scanDataList[item].job_description,
                job_is_remote = scanDataList[item].job_is_remote,
                job_posted_at_timestamp = scanDataList[item].job_posted_at_timestamp ?: 0L,
                job_posted_at_datetime_utc = scanDataList[item].job_posted_at_datetime_utc ?: "",
                job_city = scanDataList[item].job_city ?: "",
                job_state = scanDataList[item].job_state ?: "",
                job_country = scanDataList[item].job_country ?: "",
                job_location = scanDataList[item].job_location ?: "",
                job_offer_expiration_datetime_utc = scanDataList[item].job_offer_expiration_datetime_utc,
                job_offer_expiration_timestamp = scanDataList[item].job_offer_expiration_timestamp
                    ?: 0L,
                job_required_skills = scanDataList[item].job_required_skills ?: listOf(""),
                job_max_salary = scanDataList[item].job_max_salary ?: 0.0,
                job_salary_currency = scanDataList[item].job_salary_currency ?: 0.0
            )
            Constant.jalvoNiaIdRoomCheck.add(scanDataList[item].job_id)
            loge("jalvoNiaIdRoomCheck scanDataList fragment: ->>  ${scanDataList[item].job_id}")
            loge("jalvoNiaIdRoomCheck fragment: ->>  ${Constant.jalvoNiaIdRoomCheck}")
            savedJobViewModel.insertUpload(itemRoom)


        }


        // The global callback is replaced each time a view is created, so only the latest
        // HomeFragment view reacts when the job list is refreshed elsewhere.
        Constant.getAllJobCallBack = {
            loge("getAllJobCallBack in home Fragment")
            setupJobData()
        }


    }

    /**
     * Each feature entry stores a "checkState" value (4 for resume creator, 3 for interview, 1 for
     * resume scan), navigates, then calls showAds. All three search entry points open the same job
     * list screen.
     */
    private fun clickListener() {
        binding?.apply {


            drawerIcon.clickListener {
                drawerController?.openDrawer()
            }
            resumeBuilderContainer.clickListener {
                firebaseAnalytics(
                    "homeScreen_resumeCreator",
                    "homeScreen_resumeCreator->clicked"
                )
                getMyAppPreferences().setObject("checkState", 4)

                findNavController()
                    .navigate(R.id.idResumeCreatorFragment)
                showAds()
            }
            mockInterViewContainer.clickListener {
                firebaseAnalytics(
                    "homeScreen_mockInterview",
                    "homeScreen_mockInterview->clicked"
                )
                getMyAppPreferences().setObject("checkState", 3)
                findNavController()
                    .navigate(R.id.idInterviewFragment)
                showAds()
            }
            aiResumeOptimizerContainer.clickListener {
                firebaseAnalytics(
                    "homeScreen_aiResumeScan",
                    "homeScreen_aiResumeScan->clicked"
                )
                getMyAppPreferences().setObject("checkState",  1)

                val bundle = Bundle()
                // The scan screen receives an empty description when opened from home.
                bundle.putString("description", "")
                findNavController().navigate(
                    R.id.idAiResumeScanFragment,
                    bundle
                )
                showAds()
            }
            premiumIcon.clickListener {
                firebaseAnalytics(
                    "homeScreen_premiumButton",
                    "homeScreen_premiumButton->clicked"
                )

                ShowAdAfterPremium.getInstance().isDialogVisible = true
                // The result passed back by the premium dialog is ignored here.
                PremiumDialogFragment { premiumValueHome ->

                }.show(childFragmentManager, "PremiumDialog")
            }

            constraintTop.clickListener {
                findNavController()
                    .navigate(R.id.idJalvoNiaPremiumFragment)
                firebaseAnalytics("homeScreen_jalvoNia", "homeScreen_jalvoNia->clicked")
                showAds()
            }


            editText.clickListener {
                findNavController()
                    .navigate(R.id.idJalvoNiaPremiumFragment)
                firebaseAnalytics("homeScreen_jalvoNia", "homeScreen_jalvoNia->clicked")
                showAds()
            }

            searchIcon.clickListener {
                findNavController()
                    .navigate(R.id.idJalvoNiaPremiumFragment)
                firebaseAnalytics("homeScreen_jalvoNia", "homeScreen_jalvoNia->clicked")
                showAds()
            }

        }


    }

    /**
     * Runs only when isFragmentVisible invokes the block. With 25 jobs, the adapter gets the first
     * 10 and the native ad loads. With 1 job, that job is shown and the ad frame is hidden. With a
     * null list, the progress view stays visible and the ad frame is hidden.
     */
    private fun setupJobData() {

        isFragmentVisible {


            binding?.recyclerViewScanJob?.apply {
                adapter = jalvoNiaPremiumAdapter
                setHasFixedSize(true)
            }

            val jalvoNiaList = Constant.jalvoNiaList
            if (jalvoNiaList != null) {
                binding?.progress?.gone()

                val limitedJobs = jalvoNiaList.take(10)
                ScrollCounter++
                jalvoNiaPremiumAdapter?.setArrayList(limitedJobs.toMutableList())

            }


            // The native ad needs at least two jobs in the full shared list, not just in the ten
            // shown.
            if (Constant.jalvoNiaList != null && Constant.jalvoNiaList?.size!! >= 2) {

                showNativeAdsOneVideo(
                    requireActivity(),
                    binding?.nativeAdsFrame,
                    binding?.adsText,
                    Ads.val_ad_native_home,
                    getString(R.string.ad_native_home),
                    R.layout.native_ads_video_list
                )
            } else {
                binding?.nativeAdsFrame?.gone()
            }

        }

    }


    /**
     * Dismisses any open dialog along with the view, so none stays attached to a window whose view
     * is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (exitDialog != null && exitDialog?.isShowing == true) {
            exitDialog?.dismiss()

        }
        if (dialogJalvoNia != null && dialogJalvoNia?.isShowing == true) {
            dialogJalvoNia?.dismiss()
        }
        if (rateDialog?.isShowing == true) {
            rateDialog?.dismiss()
        }
    }


    // Shows an interstitial on every second navigation from the home screen
    private fun showAds() {
        // The counter is saved before the check. For example, a stored 3 becomes 4, which is even,
        // so the interstitial shows; the next tap makes 5 and shows nothing. Because the ad call
        // comes after navigate, it is requested as the new screen opens.
        adsCounter += 1
        getMyAppPreferences().setObject("adsCounter", adsCounter)
        loge("adsCounter in fun: $adsCounter")
        if (adsCounter.rem(2) == 0 && adsCounter != 0) {
            loge("adsCounter in check: $adsCounter")
            showFullScreenAds(
                requireActivity(),
                Ads.val_ad_interstitial_main,
                this@HomeFragment,
                {},
                {},
                {})
            {}
        }


    }


    /**
     * The dark status bar icons and app colour are reapplied on every resume, not just once.
     */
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
     * Called by PdfViewAdapter; the PDF screen receives the file path and name as plain strings.
     */
    override fun onItemClick(item: FilesDataWithFullInfo) {
        val bundle = Bundle()
        bundle.putString("PdfPath", item.filePath)
        bundle.putString("PdfName", item.fileName)

        findNavController().navigate(R.id.idPdfViewFragment, bundle)
    }


    /**
     * The host activity supplies the drawer only if it implements DrawerController; any other host
     * leaves it null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (context is DrawerController) {
            drawerController = context
        }
    }

    override fun onDetach() {
        super.onDetach()
        drawerController = null
    }

    /**
     * Lets outside code read the dialog that onDestroyView will dismiss.
     */
    fun getDialogJalvoNia(): JalvoNiaDialog? {
        return dialogJalvoNia
    }

    /**
     * Registers a dialog so it is dismissed together with this fragment's view.
     */
    fun setDialogJalvoNia(dialogJalvoNia: JalvoNiaDialog?) {
        this.dialogJalvoNia = dialogJalvoNia
    }

    /**
     * Implemented by the host activity; this fragment calls only openDrawer.
     */
    interface DrawerController {
        fun openDrawer()
        fun closeDrawer()
        fun isDrawerOpen(): Boolean
    }


}
