/*
 * Presents a job search form, limits how many searches may run, and shows the results in a list.
 * The search click checks connectivity, saves the typed title and city to preferences, then picks
 * a path from the purchase flag. Premium users get a weekly quota that resets by week of year.
 * Other users are checked against a stored count, and a premium dialog is shown once that count
 * passes four. The request runs through the view model, and its observer raises the stored
 * counters, fills the adapter, and wires item clicks to open a detail screen or save the job to
 * Room.
 */
package ai.ralvitro.fragments.ralvitro

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.JalvoNiaPremiumAdapter
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.api_mvvm.ApiViewModel
import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.database.mvvm.SavedJobViewModel
import ai.ralvitro.dialog.PremiumDialogFragment
import ai.ralvitro.dialog.ProcessingDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.setMyAppPreferences
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentJalvoNiaPremiumBinding
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import java.util.Calendar
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Both the view-binding lifecycle and the back-press hook come from BaseFragment; the quota
 * counters live in preferences and are copied into the fields below on each search click.
 */
class JalvoNiaPremiumFragment :
    BaseFragment<FragmentJalvoNiaPremiumBinding>(FragmentJalvoNiaPremiumBinding::inflate) {
    /**
     * Only appears in log output here; it is never changed by this fragment.
     */
    var jobPagesPos: Int = 10
    private var clickCounterFreeJalvoNia = 0
    private var clickCounterPremiumJalvoNia = 0

    private var jalvoNiaPremiumAdapter: JalvoNiaPremiumAdapter? = null
    private val jalvoNiaPremiumViewModel: ApiViewModel by viewModel()
    private val savedJobViewModel: SavedJobViewModel by viewModel()
    private var jobTitle: String = ""
    private var city: String = ""
    private var jobLocation: String = ""
    private var jobPagesArray = arrayOf(" 10", " 20", " 30", " 40", " 50", " 60", " 70", " 80", " 90", " 100")
    private var processingDialog: ProcessingDialog? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastKeyboardState = false
    /**
     * Starts as the current week, but each search click replaces it with the stored value, which
     * defaults to 0 when nothing was saved yet.
     */
    private var lastClickOfJalvoNia: Int = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A system back press logs an analytics event and goes to the home destination instead of
        // popping the back stack.
        backPress {
            firebaseAnalytics("jalvoNia_backPress_phone", "jalvoNia_backPress_phone->clicked")
            findNavController().navigate(R.id.idHomeFragment)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("jalvoNia_opened", "jalvoNia_opened->clicked")
        processingDialog = ProcessingDialog(requireActivity()) {}
        // This flag is written as true every time the view is created, not only the first time.
        setMyAppPreferences("premiumFirstTime", true)
        binding?.let { viewBinding ->
            viewBinding.backButton.clickListener {
                findNavController().navigate(R.id.idHomeFragment)
            }
            // The last search, saved by the click handler below, is restored into both fields so
            // the user can search again without retyping.
            viewBinding.editTextJobTitle.setText(getMyAppPreferences().getString("jobTitle", ""))
            viewBinding.editTextCity.setText(getMyAppPreferences().getString("city", ""))
            loge("jobTitle :--->>>" + getMyAppPreferences().getString("jobTitle", ""))
            loge("city :--->>>" + getMyAppPreferences().getString("city", ""))
            loge("country :--->>>" + getMyAppPreferences().getString("country", ""))
            loge("jobPagesPos :--->>>" + getMyAppPreferences().getInt("jobPagesPos", 0))
            // The country and country code are read once, when the view is created. A change to
            // them in preferences only takes effect after this view is created again.
            val country = getMyAppPreferences().getString("country", "")
            val countryCode = getMyAppPreferences().getString("countryCode", "")
            viewBinding.crossJobIcon.clickListener {
                viewBinding.editTextJobTitle.text.clear()

            }
            viewBinding.crossLocationIcon.clickListener {
                viewBinding.editTextCity.text.clear()
            }

            viewBinding.searchButton.clickListener {
                if (!requireContext().isInternetAvailable()) {
                    toast(getString(R.string.no_internet))
                    return@clickListener
                }

                jobTitle = viewBinding.editTextJobTitle.text.toString().trim()
                city = viewBinding.editTextCity.text.toString().trim()
                // Builds one query string, for example "Nurse, Leeds, UK". An empty country still
                // leaves its comma in the string.
                jobLocation = "$jobTitle, $city, $country"
                setMyAppPreferences("jobTitle", jobTitle)
                setMyAppPreferences("city", city)
                // The counters are reloaded from preferences on every click, so the observer's
                // "+1" writes are based on the count that held when this search started.
                clickCounterFreeJalvoNia = getMyAppPreferences().getInt("clickCounterFreeJalvoNia", 0)
                clickCounterPremiumJalvoNia =
                    getMyAppPreferences().getInt("clickCounterPremiumJalvoNia", 0)
                lastClickOfJalvoNia = getMyAppPreferences().getInt("lastClickOfJalvoNia", 0)
                val currentDate = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)
                loge("currentDate: $currentDate")
                loge("lastClickOfJalvoNia: $lastClickOfJalvoNia")
                loge("clickCounterPremiumJalvoNia: $clickCounterPremiumJalvoNia")
                loge("clickCounterFreeJalvoNia: $clickCounterFreeJalvoNia")

                if (PurchasePrefs(requireContext()).getBoolean("inApp")) {
                    // the premium search counter starts over when the week of year changes
                    if (currentDate != lastClickOfJalvoNia) {
                        clickCounterPremiumJalvoNia = 0
                        setMyAppPreferences("clickCounterPremiumJalvoNia", 0)
                        lastClickOfJalvoNia = currentDate
                    }
                    // The limit is 15 successful premium searches per week of year. When the count
                    // is at 15, the search is refused before any request is sent.
                    if (clickCounterPremiumJalvoNia >= 15) {
                        toast(getString(R.string.youHaveCompletedPerWeekPremiumLimit))
                        return@clickListener
                    }
                    if (jobTitle.isNotEmpty() && city.isNotEmpty()) {
                        firebaseAnalytics("jalvoNia_searchButton", "jalvoNia_searchButton->clicked")
                        // If no country code is stored, nothing is sent and no progress dialog
                        // opens, so the click does nothing that the user can see.
                        if (countryCode != null) {
                            processingDialog?.show()
                            jalvoNiaPremiumViewModel.jalvoNiaNewApi(jobLocation, countryCode)
                        }
                    } else {
                        loge("jobTitle ${(jobTitle.isNotEmpty())} city ${city.isNotEmpty()}  jobPagesPos${(jobPagesPos)}")
                        toast(getString(R.string.field_can_not_empty))
                    }
                } else if (clickCounterFreeJalvoNia <= 4) {
                    jobTitle = viewBinding.editTextJobTitle.text.toString().trim()
                    city = viewBinding.editTextCity.text.toString().trim()
                    jobLocation = "$jobTitle, $city, $country"
                    if (jobTitle.isNotEmpty() && city.isNotEmpty()) {
                        firebaseAnalytics("jalvoNia_searchButton", "jalvoNia_searchButton->clicked")
                        if (countryCode != null) {
                            processingDialog?.show()
                            jalvoNiaPremiumViewModel.jalvoNiaNewApi(jobLocation, countryCode)
                        }
                    } else {
                        loge("jobTitle ${(jobTitle.isNotEmpty())} city ${city.isNotEmpty()}  jobPagesPos ${(jobPagesPos)}")
                        toast(getString(R.string.field_can_not_empty))
                    }
                } else {
                    toast(getString(R.string.youHaveCompletedPerWeekFreeLimit))
                    firebaseAnalytics(
                        "jalvoNia_searchButton_exceed",
                        "jalvoNia_searchButton_exceed->clicked"
                    )
                    // Shown as a child fragment so that it is tied to this fragment's lifetime.
                    val dialog = PremiumDialogFragment()
                    dialog.show(childFragmentManager, "PremiumDialog")
                }
            }
        }
        // The observer is bound to the view lifecycle, so it stops when the view is destroyed. It
        // handles both results: a success updates counters and the list, and a failure only closes
        // the dialog.
        jalvoNiaPremiumViewModel.jalvoNiaNew.observe(viewLifecycleOwner) { result ->
            if (result.isSuccess) {
                val response: MyDataClassForJalvoNiaPremium.JobResponse = result.getOrThrow()
                firebaseAnalytics(
                    "jalvoNia_api_result_success",
                    "jalvoNia_api_result_success->clicked"
                )
                // The purchase flag is read again here, so the counter that gets raised follows
                // the flag as it stands when the result arrives.
                if (PurchasePrefs(requireContext()).getBoolean("inApp")) {
                    setMyAppPreferences("clickCounterPremiumJalvoNia", clickCounterPremiumJalvoNia + 1)
                    // lastClickOfJalvoNia is persisted only on the first successful search after a
                    // reset. A week change sets the counter to 0 on click, so the new week number
                    // is stored here, and later searches that week leave it alone.
                    if (clickCounterPremiumJalvoNia == 0) {
                        setMyAppPreferences("lastClickOfJalvoNia", lastClickOfJalvoNia)
                    }
                    loge("clickCounterPremiumJalvoNia on success: ${clickCounterPremiumJalvoNia + 1}")
                } else {
                    // Only successful results count toward the limit; a failed request does not
                    // raise either counter.
                    setMyAppPreferences("clickCounterFreeJalvoNia", clickCounterFreeJalvoNia + 1)
                    loge("clickCounterFreeJalvoNia on success: ${clickCounterFreeJalvoNia + 1}")
                }
                val dataList = response.data
                // This is true for both a null list and a non-empty list. Only an empty list
                // leaves "showDialog" unchanged.
                if (dataList?.isEmpty() != true) {
                    setMyAppPreferences("showDialog", false)
                }
                if (dataList != null) {
                    // Keeps the jobs posted within the last 30 days. A job with no posting date is
                    // dropped, because the null-safe check yields null and null is not equal to
                    // true.
                    val filteredList = dataList.filter { scanData ->
                        scanData.job_posted_at_datetime_utc
                            ?.let { Helper.daysBetween(it) <= 30 } == true
                    }
                    if (dataList.isNotEmpty()) {
                        binding?.textViewNoJobFound?.gone()
                        // The shared list is only replaced when there are results, so an empty
                        // result keeps the previous search's jobs in Constant.jalvoNiaList.
                        Constant.jalvoNiaList = dataList.toMutableList()
                        loge("jalvoNiaList menu :--> if "  + filteredList.size)
                        loge("jalvoNiaList jalvoNiaList :--> if "  + Constant.jalvoNiaList?.size.toString())
                    }else{
                        loge("jalvoNiaList menu :--> else " + filteredList.size)

                        binding?.textViewNoJobFound?.visible()
                    }
                    // A new adapter is created for every successful result. It receives the whole
                    // list, not the 30-day subset.
                    jalvoNiaPremiumAdapter = this.let { JalvoNiaPremiumAdapter(requireActivity()) }
                    binding?.recyclerView?.adapter = jalvoNiaPremiumAdapter
                    jalvoNiaPremiumAdapter?.setArrayList(dataList)
                    loge("filteredList size ${filteredList.size} dataList ${dataList.size}")
                    if (dataList.isNotEmpty()) {
                        binding?.let {
                            it.textViewTotalJobs.text = "Total Job : ${dataList.size}"
                        }
                    }
                    // The dialog is closed only after the list is bound, so the user does not see
                    // an empty screen between the two.
                    dismissProcessingDialog()
                    binding?.let {
                        it.placeholderLayout.gone()
                        it.TextViewSearch.gone()
                        it.backButton.gone()
                    }
                    // Sends just the tapped job, wrapped in a one-item ArrayList, because the
                    // detail screen reads a parcelable list under "selectedDataList".
                    jalvoNiaPremiumAdapter?.onItemClick = { int, userList ->
                        firebaseAnalytics(
                            "jalvoNia_view_job_detail",
                            "jalvoNia_view_job_detail->clicked"
                        )
                        val itemScanList = listOf(userList[int])
                        val bundle = Bundle().apply {
                            putParcelableArrayList("selectedDataList", ArrayList(itemScanList))
                        }
                        findNavController().navigate(
                            R.id.idJalvoNiaPremiumDetailFragment,
                            bundle
                        )

                    }
                    // Copies the tapped job into a Room row. Missing optional fields become "",
                    // 0L, 0.0, or a list holding one empty string, because the row needs non-null
                    // values.
                    jalvoNiaPremiumAdapter?.onItemJobClick = { int, it ->

                        val roomData = SavedJobsRoom(
                            it[int].job_id,
                            it[int].employer_name,
                            it[int].employer_logo ?: "",
                            it[int].employer_website ?: "",
                            it[int].employer_company_type ?: "",
                            it[int].job_publisher ?: "",
                            it[int].job_employment_type,
                            it[int].job_title ?: "",
                            it[int].job_apply_link,
                            it[int].job_description,
                            it[int].job_is_remote,
                            it[int].job_posted_at_timestamp ?: 0L,
                            it[int].job_posted_at_datetime_utc ?: "",
                            it[int].job_city ?: "",
                            it[int].job_state ?: "",
                            it[int].job_country ?: "",
                            it[int].job_location ?: "",
                            it[int].job_offer_expiration_datetime_utc,
                            it[int].job_offer_expiration_timestamp ?: 0L,
                            it[int].job_required_skills ?: listOf(""),
                            it[int].job_max_salary ?: 0.0,
                            it[int].job_salary_currency ?: 0.0
                        )

                        Constant.jalvoNiaIdRoomCheck.add(it[int].job_id)
                        loge("jalvoNiaIdRoomCheck scanDataList fragment: ->>  "+it[int].job_id)
                        loge("jalvoNiaIdRoomCheck fragment: ->>  "+Constant.jalvoNiaIdRoomCheck)
                        savedJobViewModel.insertUpload(roomData)

                    }
                } else {
                    // With a null list, the dialog is closed and the previous results stay on
                    // screen.
                    dismissProcessingDialog()
                    loge("Data is null")
                }
            } else {
                // A failure without an exception leaves the progress dialog open.
                if (result.exceptionOrNull() != null) {
                    firebaseAnalytics(
                        "jalvoNia_api_result_failed",
                        "jalvoNia_api_result_failed->clicked"
                    )

                    loge("on Class failed")
                    dismissProcessingDialog()
                }
            }
        }
    }

    private fun dismissProcessingDialog() {
        // The isShowing check lets the success and failure paths both call this without dismissing
        // a dialog that is not open.
        processingDialog?.takeIf { it.isShowing }?.dismiss()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If the layout listener was never set, null is passed in.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }

    override fun onResume() {
        // This needs the host to be MainActivity. The nullable cast only allows for a missing
        // activity, not a different activity type.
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
