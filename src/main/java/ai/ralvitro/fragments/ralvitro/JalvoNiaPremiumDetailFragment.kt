/*
 * Shows one job from a list passed in the arguments: logo, title, salary, employment type,
 * experience, description and skills. It also handles the apply, copy link, save and resume scan
 * actions. The list arrives under "selectedDataList" with an index under "position", and every
 * view is filled from that same element. Applying takes two steps: the easy apply button stores
 * the link in jobLink and shows ApplyForJobDialog, and the dialog's yes button shows an
 * interstitial and opens the link once the ad is dismissed, fails or is not available. Saving
 * builds a SavedJobsRoom row, adds the job id to the shared Constant.jalvoNiaIdRoomCheck
 * collection and hands the row to SavedJobViewModel.
 */
package ai.ralvitro.fragments.ralvitro

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.ads.showNativeAdsTwoVideo
import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.dialog.ApplyForJobDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.applyJob
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentJalvoNiaPremiumDetailBinding
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import ai.ralvitro.database.mvvm.SavedJobViewModel
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Binds through FragmentJalvoNiaPremiumDetailBinding supplied by BaseFragment, whose binding is
 * nullable, so view access goes through binding?. It also implements AdsListener and is passed as
 * the listener to showFullScreenAds.
 */
class JalvoNiaPremiumDetailFragment : BaseFragment<FragmentJalvoNiaPremiumDetailBinding>(
    FragmentJalvoNiaPremiumDetailBinding::inflate
), AdsListener {

    /**
     * Obtained lazily from Koin; it receives the SavedJobsRoom row built by the save button.
     */
    private val savedJobViewModel by viewModel<SavedJobViewModel>()

    /**
     * Created in onViewCreated and closed through dismissDialog, which both dialog buttons and
     * onDestroyView call.
     */
    private var applyForJobDialog: ApplyForJobDialog? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    private var lastKeyboardState: Boolean = false


    /**
     * Written by the easy apply click just before the dialog is shown and read later by the ad
     * callbacks, so the link opened is the one set on the last easy apply click. The copy link
     * button uses its own local value and leaves this field alone.
     */
    private var jobLink: String? = null


    /**
     * The back handler is registered in onCreate, so it is in place before the view exists. It
     * logs an analytics event and pops this screen off the navigation back stack, the same as the
     * on-screen arrow.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPress {
            firebaseAnalytics("jalvoNia_detail_backPress_phone", "jalvoNia_detail_backPress_phone->clicked")
            findNavController().popBackStack()
        }

    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        firebaseAnalytics("jalvoNia_detail_opened", "jalvoNia_detail_opened")
        // Starts a full-screen ad load for the main interstitial keys as soon as the view exists.
        loadFullScreenAds(
            requireActivity(),
            Ads.val_ad_interstitial_main,
            getString(R.string.ad_interstitial_main)
        )
        isFragmentVisible {
            showNativeAdsTwoVideo(
                requireActivity(),
                binding?.nativeAdsFrame,
                binding?.adsText,
                Ads.val_ad_native_search_job_detail,
                getString(R.string.ad_native_search_job_detail),
                R.layout.native_ads_video_list
            )
        }



        // The first lambda is the yes action and the second the no action; both dismiss the dialog
        // before doing anything else.
        applyForJobDialog = ApplyForJobDialog(requireActivity(),
            {
                firebaseAnalytics(
                    "jalvoNia_detail_apply_dialog_yes",
                    "jalvoNia_detail_apply_dialog_yes->clicked"
                )
                dismissDialog()
                // Of the four callbacks after this fragment, the shown one only logs. Dismissed,
                // failed to show and not available all open jobLink with applyJob, so the user
                // reaches the job page whatever happens with the ad.
                showFullScreenAds(requireActivity(), Ads.val_ad_interstitial_splash, this,
                    {
                        loge("fullscreen_ads fullScreenAdShow")
                    },
                    {
                        loge("fullscreen_ads fullScreenAdDismissed")
                        jobLink?.let {
                            applyJob(requireContext(), it)
                        }

                    },
                    {
                        loge(" fullscreen_ads in fragment fullScreenAdFailedToShow")

                        jobLink?.let {
                            applyJob(requireContext(), it)
                        }
                    },
                    {
                        loge(" fullscreen_ads in fragment fullScreenAdNotAvailable")
                        jobLink?.let {
                            applyJob(requireContext(), it)
                        }


                    }
                )


            }, {
                firebaseAnalytics(
                    "jalvoNia_detail_apply_dialog_no",
                    "jalvoNia_detail_apply_dialog_no->clicked"
                )
                dismissDialog()
            })

        // position falls back to 0 when the argument is missing, as Bundle.getInt does, and must
        // be a valid index into the list. If the list itself is absent, every
        // accountOptionData?.get call yields null.
        val accountOptionData =
            requireArguments().getParcelableArrayList<MyDataClassForJalvoNiaPremium.JobData>("selectedDataList")
        val position = requireArguments().getInt("position")


        binding?.apply {
            // Glide loads the logo with the publisher logo drawable as both placeholder and error
            // image, and a null URL shows that drawable directly.
            if(accountOptionData?.get(position)?.employer_logo!=null){
                Glide.with(requireContext())
                    .load(accountOptionData?.get(position)?.employer_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .placeholder(R.drawable.ic_publisher_logo_final)
                    .error(R.drawable.ic_publisher_logo_final)
                    .into(imageViewLogo)
            }
            else {
                imageViewLogo.setImageResource(R.drawable.ic_publisher_logo_final)
            }

            textViewJobTitle.text = accountOptionData?.get(position)?.job_title
            val job_max_salary = accountOptionData?.get(position)?.job_max_salary

            loge(" TextViewSalaryResult $job_max_salary")


            // Both null and 0.0 show "Competitive". Any other value is printed with toString and
            // directly followed by the currency when present, with no space: 85000.0 gives
            // "85000.0" with the currency text appended right after it.
            if (job_max_salary != null && job_max_salary == 0.0) {
                loge(" TextViewSalaryResult::if $job_max_salary")
                TextViewSalaryResult.text = "Competitive"
            }
            else {
                if (job_max_salary != null) {
                    if (accountOptionData?.get(position)?.job_salary_currency != null) {
                        TextViewSalaryResult.text = "${accountOptionData?.get(position)?.job_max_salary.toString()}${accountOptionData?.get(position)?.job_salary_currency}"
                    } else {
                        TextViewSalaryResult.text = accountOptionData?.get(position)?.job_max_salary.toString()
                    }
                } else {
                    TextViewSalaryResult.text = "Competitive"
                }
            }
            textViewEmployerName.text = accountOptionData?.get(position)?.employer_name
            textViewLocation.text = accountOptionData?.get(position)?.job_location
            textViewPublisher.text = accountOptionData?.get(position)?.job_publisher
            // A null employment type shows "N/A" instead of a blank field.
            if(accountOptionData?.get(position)?.job_employment_type!=null){
                textViewJobEmploymentType.text = accountOptionData?.get(position)?.job_employment_type
            }
            else{
                textViewJobEmploymentType.text = "N/A"
            }

            // Months are divided by 12 and shown as that quotient followed by " years". A missing
            // job_required_experience object also lands in the null branch.
            val requiredExperienceMonths = accountOptionData?.get(position)?.job_required_experience?.required_experience_in_months

            // If null, show "Fresh"
            if (requiredExperienceMonths != null) {
                val experienceYears = accountOptionData?.get(position)?.job_required_experience?.required_experience_in_months?.div(12)

                loge("experience years: $experienceYears")

                // Format as "x years"
                val formattedText = "$experienceYears years"
                textViewJobRequiredExperience.text = formattedText
            } else {
                textViewJobRequiredExperience.text = "Fresh"
            }

            // A null description hides both the body and its title instead of leaving an empty
            // section.
            if(accountOptionData?.get(position)?.job_description!=null){
                textViewDescriptionDetail.text = accountOptionData?.get(position)?.job_description
            }
            else{
                textViewDescriptionDetail.gone()
                textViewDescriptionTitle.gone()
            }
            val jobExpireIssue = accountOptionData?.get(position)?.job_offer_expiration_datetime_utc
            loge("before crash  $jobExpireIssue")


            // Blank entries are dropped before numbering, so the numbers stay consecutive:
            // ["Kotlin", "", "SQL"] becomes "1 - Kotlin" and "2 - SQL" on separate lines. A null
            // list hides both the skills title and body.
            if(accountOptionData?.get(position)?.job_required_skills !=null){
                // Convert list to a numbered string
                val numberedSkills = accountOptionData?.get(position)?.job_required_skills
                    ?.filter { it.isNotBlank() } // Ensure no empty skills are processed
                    ?.mapIndexed { index, skill -> "${index + 1} - $skill" } // Add numbering
                    ?.joinToString("\n") ?: "" // Join skills with new lines
                textViewRequirementSkillsDetail.text = numberedSkills
            }
            else{
                textViewRequirementSkillsTitle.gone()
                textViewRequirementSkillsDetail.gone()
            }


            // The skills section is hidden only when every entry in the list is empty; empty
            // entries are otherwise left out of the numbered text.
            accountOptionData?.get(position)?.job_required_skills?.forEach {
                // The check reads the whole list, not the current entry. For example, ["", ""]
                // hides the section, while ["", "Java"] shows "1 - Java".
                if(accountOptionData.get(position)?.job_required_skills?.all { s -> s.isEmpty() } == true){
                    textViewRequirementSkillsTitle.gone()
                    textViewRequirementSkillsDetail.gone()
                }
                else{
                    // Convert list to a numbered string
                    val numberedSkills = accountOptionData.get(position)?.job_required_skills
                        ?.filter { it.isNotBlank() } // Ensure no empty skills are processed
                        ?.mapIndexed { index, skill -> "${index + 1} - $skill" } // Add numbering
                        ?.joinToString("\n") ?: "" // Join skills with new lines
                    textViewRequirementSkillsDetail.text = numberedSkills                }
            }

            // The link is read on each click and kept in the jobLink field because the dialog's
            // yes action and the ad callbacks read it later.
            easyApply.setOnClickListener {
                jobLink = accountOptionData?.get(position)?.job_apply_link
                // Only offer to apply when the job has a link
                if (jobLink != null) {
                    firebaseAnalytics("jalvoNia_detail_easyApply_if_link", "jalvoNia_detail_easyApply_if_link->clicked")
                    applyForJobDialog?.show()
                } else {
                    // If job_apply_link is null, show a Toast and log an error
                    toast(this@JalvoNiaPremiumDetailFragment,getString(R.string.no_link_found_for_this_job))
                    loge("Link is null")
                    firebaseAnalytics("jalvoNia_detail_easyApply_link_null", "jalvoNia_detail_easyApply_link_null->clicked")
                }
            }

            // Copies the link with Helper.copyTextToClipboard1; the local jobLink here shadows the
            // field of the same name.
            copyLink.setOnClickListener {
                val jobLink = accountOptionData?.get(position)?.job_apply_link
                if (jobLink != null) {
                    // If not null, copy it to the clipboard
                    firebaseAnalytics("jalvoNia_detail_copy_if_link", "jalvoNia_detail_copy_if_link->clicked")

                    Helper.copyTextToClipboard1(requireActivity(), jobLink)
                } else {
                    firebaseAnalytics("jalvoNia_detail_copy_link_null", "jalvoNia_detail_copy_link_null->clicked")
                    toast(this@JalvoNiaPremiumDetailFragment,getString(R.string.no_link_found_for_this_job))
                }


            }

            // Passes the description under the key "description" to the resume scan destination; a
            // null description is put into the bundle as null.
            containerRole.clickListener {

                val bundle = Bundle()
                bundle.putString("description",accountOptionData?.get(position)?.job_description)

                findNavController().navigate(R.id.idAiResumeScanFragment,bundle)

            }


            arrowBack.clickListener {
                firebaseAnalytics("jalvoNia_detail_backPress_app", "jalvoNia_detail_backPress_app->clicked")
                findNavController().popBackStack()
            }

            // null when there is no job data at this position
            val jobExists = accountOptionData?.get(position)?.let {
                // Saved state is read from the in-memory id collection in Constant, not from the
                // database, and only once, when the view is built.
                Constant.jalvoNiaIdRoomCheck.contains(it.job_id)
            }

            // Only true shows the saved label; false and null both show the save label.
            if (jobExists == true) {
                buttonSave.text = getString(R.string.saved)
            } else {
                buttonSave.text = getString(R.string.save)
            }


            // Only a false check saves. A missing job (null) and a job already known as saved do
            // nothing when tapped.
            buttonSave.clickListener {
                                if(jobExists == false){
                                // Null fields get fallback values: empty strings, 0L timestamps,
                                // 0.0 for salary and currency, true for job_is_remote and a single
                                // empty string for skills. employer_name, job_employment_type and
                                // the expiration datetime are passed through as they are, null
                                // included.
                                val jobData = SavedJobsRoom(
                                    job_id = accountOptionData?.get(position)?.job_id ?: "",
                                    employer_name = accountOptionData?.get(position)?.employer_name,
                                    employer_logo = accountOptionData?.get(position)?.employer_logo ?: "",
                                    employer_website = accountOptionData?.get(position)?.employer_website ?: "",
                                    employer_company_type = accountOptionData?.get(position)?.employer_company_type ?: "",
                                    job_publisher = accountOptionData?.get(position)?.job_publisher ?: "",
                                    job_employment_type = accountOptionData?.get(position)?.job_employment_type,
                                    job_title = accountOptionData?.get(position)?.job_title ?: "",
                                    job_apply_link = accountOptionData?.get(position)?.job_apply_link ?: "",
                                    job_description = accountOptionData?.get(position)?.job_description ?: "",
                                    job_is_remote = accountOptionData?.get(position)?.job_is_remote ?: true,
                                    job_posted_at_timestamp = accountOptionData?.get(position)?.job_posted_at_timestamp ?: 0L,
                                    job_posted_at_datetime_utc = accountOptionData?.get(position)?.job_posted_at_datetime_utc ?: "",
                                    job_city = accountOptionData?.get(position)?.job_city ?: "",
                                    job_state = accountOptionData?.get(position)?.job_state ?: "",
                                    job_country = accountOptionData?.get(position)?.job_country ?: "",
                                    job_location = accountOptionData?.get(position)?.job_location ?: "",
                                    job_offer_expiration_datetime_utc=accountOptionData?.get(position)?.job_offer_expiration_datetime_utc,
                                    job_offer_expiration_timestamp=accountOptionData?.get(position)?.job_offer_expiration_timestamp ?: 0L,

                                    job_required_skills = accountOptionData?.get(position)?.job_required_skills ?: listOf(""),
                                    job_max_salary = accountOptionData?.get(position)?.job_max_salary ?: 0.0,
                                    job_salary_currency = accountOptionData?.get(position)?.job_salary_currency ?: 0.0

                                    )

                                // The id goes into the shared collection so the label check sees
                                // it the next time this screen is built; a missing id is stored as
                                // an empty string.
                                Constant.jalvoNiaIdRoomCheck.add(accountOptionData?.get(position)?.job_id ?: "")

                                    loge("jalvoNiaIdRoomCheck fragment: ->>  ${Constant.jalvoNiaIdRoomCheck}")

                                // The label switches to saved and a toast confirms right after the
                                // insert call, without waiting for any result from the view model.
                                savedJobViewModel.insertUpload(jobData)

                                    buttonSave.text = getString(R.string.saved)
                                toast(this@JalvoNiaPremiumDetailFragment,getString(R.string.successfully_saved)
                                )}
                            }

        }


    }


    /**
     * Closes the apply dialog when the view is destroyed, so it is not left showing over a screen
     * whose views are gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dismissDialog()

    }

    /**
     * Does nothing when the dialog is null or not showing, so the yes and no buttons and
     * onDestroyView can all call it.
     */
    private fun dismissDialog() {
        applyForJobDialog?.let { if (it.isShowing) applyForJobDialog?.dismiss() }
    }



    /**
     * Runs on every resume, so the dark status bar icons and app_color are set again whenever this
     * screen returns to the foreground. Both calls are skipped when activity is null.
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

}
