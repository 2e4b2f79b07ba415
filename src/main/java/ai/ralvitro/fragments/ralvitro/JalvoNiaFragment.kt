/*
 * Shows a job list screen: it preloads an interstitial ad when the fragment is created, sets the
 * status bar on each resume, and fills a RecyclerView adapter from the shared
 * Constant.jalvoNiaList. If that list is still null when the view is built, a callback registered
 * in Constant.getAllJobCallBack fills the adapter when it is invoked later. onDestroyView removes
 * that callback only if no other screen has replaced it. Row taps open a detail screen with the
 * chosen job, and save taps turn the job into a SavedJobsRoom row for the view model.
 */
package ai.ralvitro.fragments.ralvitro

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.JalvoNiaMenuAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.database.mvvm.SavedJobViewModel
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.myAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.logD
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentJalvoNiaBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController

import org.koin.androidx.viewmodel.ext.android.viewModel

class JalvoNiaFragment : BaseFragment<FragmentJalvoNiaBinding>(FragmentJalvoNiaBinding::inflate) {
    private val savedJobViewModel: SavedJobViewModel by viewModel()

    /**
     * Created in onViewCreated and read by the global callback and both click handlers, so it is
     * nullable until the view exists.
     */
    private var jalvoNiaPremiumAdapter: JalvoNiaMenuAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate rather than onViewCreated, so the ad loads once per fragment instance
        // and not on every view recreation.
        requireActivity().loadFullScreenAds(
            Ads.val_ad_interstitial_main, getString(R.string.ad_interstitial_main)
        )
        // The handler passed to backPress navigates to idHomeFragment instead of returning to
        // whatever screen came before.
        backPress { findNavController().navigate(R.id.idHomeFragment) }
    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.apply {
            // Runs in onResume, so it is applied again each time this screen returns to the
            // foreground; the safe call skips it when activity is null.
            setStatusBarIconsDark(true)
            setStatusBarColor(
                ContextCompat.getColor(
                    requireActivity(), R.color.app_color
                )
            )
        }
    }


    /**
     * Keeps the exact lambda this view registered, so onDestroyView can tell by identity whether
     * the global slot still holds it.
     */
    private var jobCallBack: (() -> Unit)? = null

    /**
     * The === check is reference equality, so an equivalent lambda from another screen is never
     * cleared. The slot gets an empty lambda rather than keeping one that points at this view's
     * binding and adapter.
     */
    override fun onDestroyView() {
        // Cleared only while it is still this view's callback; HomeFragment may have set its own.
        if (Constant.getAllJobCallBack === jobCallBack) Constant.getAllJobCallBack = {}
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics("ralvitro_opened", "ralvitro_opened->Opened")


        binding?.apply {

            // Falls back to an empty string when no country was saved, which gives the label "All
            // Jobs in ".
            val comingFromPre = myAppPreferences.getString("country", "")

            // Strips the stored prefix, for example "Jobs in Canada" becomes "Canada" and the
            // label reads "All Jobs in Canada".
            val country = comingFromPre?.replace("Jobs in ", "")

            allJobsTextView.text = "All Jobs in $country"

            // Both the edit text and the find label open the same search screen and log the same
            // analytics event.
            editText.clickListener {
                firebaseAnalytics("ralvitro_find", "ralvitro_find->Clicked")
                findNavController().navigate(R.id.idJalvoNiaPremiumFragment)
            }

            findTextView.clickListener {
                firebaseAnalytics("ralvitro_find", "ralvitro_find->Clicked")
                findNavController().navigate(R.id.idJalvoNiaPremiumFragment)
            }

            jalvoNiaPremiumAdapter = JalvoNiaMenuAdapter(requireActivity())
            recyclerView.adapter = jalvoNiaPremiumAdapter
            // Covers the case where the jobs were loaded before this view was created; while the
            // list is null, the progress bar stays visible.
            val jalvoNiaFullList = Constant.jalvoNiaList
            jalvoNiaFullList?.let { list ->
                loge("jalvoNiaList home:list--> ${list.size}")
                binding?.progress?.gone()
                jalvoNiaPremiumAdapter?.setArrayList(list)
            }
            // Reads Constant.jalvoNiaList again when invoked instead of using the value captured
            // above, so a list loaded later still reaches the adapter.
            Constant.getAllJobCallBack = {
                loge("getAllJobCallBack in home Fragment")
                val jalvoNiaFullList = Constant.jalvoNiaList
                jalvoNiaFullList?.let { list ->
                    loge("jalvoNiaList home:list--> ${list.size}")
                    binding?.progress?.gone()
                    jalvoNiaPremiumAdapter?.setArrayList(list)
                }
            }
            // Saved right after assignment so onDestroyView can compare against this exact
            // instance.
            jobCallBack = Constant.getAllJobCallBack

            // int is an index into the list the adapter passes in. Only that one job is wrapped
            // into an ArrayList and sent under "selectedDataList".
            jalvoNiaPremiumAdapter?.onItemClick = { int, jalvoNiaList ->
                logD("jalvoNia_view_job_detail:: ---->>> position $int")
                firebaseAnalytics(
                    "jalvoNia_view_job_detail", "jalvoNia_view_job_detail->clicked"
                )
                val selectedDataList = listOf(jalvoNiaList[int])

                val args = Bundle()
                args.putParcelableArrayList(
                    "selectedDataList", ArrayList(selectedDataList)
                )
                findNavController().navigate(
                    R.id.idJalvoNiaPremiumDetailFragment, args

                )
            }

            // Null fields get defaults before the SavedJobsRoom row is built: missing strings
            // become "", timestamps 0, skills listOf(""), and salary and currency 0.0. The job id
            // is added to Constant.jalvoNiaIdRoomCheck before the row goes to insertUpload.
            jalvoNiaPremiumAdapter?.onItemJobClick = { int, jalvoNiaList ->
                val companyName = jalvoNiaList[int].employer_name
                val companyLogo = jalvoNiaList[int].employer_logo ?: ""
                val companyWebsite = jalvoNiaList[int].employer_website ?: ""
                val companyType = jalvoNiaList[int].employer_company_type ?: ""
                val jobPublishedBy = jalvoNiaList[int].job_publisher ?: ""
                val jobNature = jalvoNiaList[int].job_employment_type
                val jobTitle = jalvoNiaList[int].job_title ?: ""
                val jobUrl = jalvoNiaList[int].job_apply_link
                val jobDescription = jalvoNiaList[int].job_description
                val isRemote = jalvoNiaList[int].job_is_remote
                val jobPostingDateLong = jalvoNiaList[int].job_posted_at_timestamp ?: 0
                val jobPostingDate = jalvoNiaList[int].job_posted_at_datetime_utc ?: ""
                val jobCity = jalvoNiaList[int].job_city ?: ""
                val jobState = jalvoNiaList[int].job_state ?: ""
                val jobCountry = jalvoNiaList[int].job_country ?: ""
                val jobLocation = jalvoNiaList[int].job_location ?: ""
                val jobExpirationDate = jalvoNiaList[int].job_offer_expiration_datetime_utc
                val jobExpirationDateLong = jalvoNiaList[int].job_offer_expiration_timestamp ?: 0
                val jobRequiredSkills = jalvoNiaList[int].job_required_skills ?: listOf("")
                val jobMaxSalary = jalvoNiaList[int].job_max_salary ?: 0.0
                val jobSalaryCurrency = jalvoNiaList[int].job_salary_currency ?: 0.0
                val jobID = jalvoNiaList[int].job_id



                val savedJobsRoom = SavedJobsRoom(
                    jobID,
                    companyName,
                    companyLogo,
                    companyWebsite,
                    companyType,
                    jobPublishedBy,
                    jobNature,
                    jobTitle,
                    jobUrl,
                    jobDescription,
                    isRemote,
                    jobPostingDateLong,
                    jobPostingDate,
                    jobCity,
                    jobState,
                    jobCountry,
                    jobLocation,
                    jobExpirationDate,
                    jobExpirationDateLong,
                    jobRequiredSkills,
                    jobMaxSalary,
                    jobSalaryCurrency
                )
                Constant.jalvoNiaIdRoomCheck.add(jalvoNiaList[int].job_id)
                loge("jalvoNiaIdRoomCheck scanDataList fragment: ->>  ${jalvoNiaList[int].job_id}")
                loge("jalvoNiaIdRoomCheck fragment: ->>  ${Constant.jalvoNiaIdRoomCheck}")


                savedJobViewModel.insertUpload(savedJobsRoom)


            }


        }

    }

}
