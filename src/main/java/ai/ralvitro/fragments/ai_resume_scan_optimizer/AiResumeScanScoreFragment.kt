/*
 * Shows the result of comparing a resume with a job: the fragment reads a ComparisonResponse
 * parcel from its arguments, logs its scores and word lists, then fills the score screen. The
 * overall score sets the circular seek bar. Four word lists (matched and missing hard and soft
 * skills from the resume scan) each get their own adapter. Six per-category scores are each
 * compared with a fixed cut-off to pick a matched or not-matched icon and message. The system back
 * press and the on-screen back view both send an analytics event and navigate up, and a native ad
 * is requested inside the isFragmentVisible block.
 */
package ai.ralvitro.fragments.ai_resume_scan_optimizer

import ai.ralvitro.adapter.MatchedWordsHardSkillsAdapter
import ai.ralvitro.adapter.MatchedWordsSoftSkillsAdapter
import ai.ralvitro.adapter.MissingWordsHardSkillsAdapter
import ai.ralvitro.adapter.MissingWordsSoftSkillsAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.showNativeAdsThirdVideo
import ai.ralvitro.api_mvvm.MyDataClassForComparison
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.firebaseAnalytics
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentAiResumeScanScoreBinding
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController

/**
 * BaseFragment inflates the layout through FragmentAiResumeScanScoreBinding::inflate; the code
 * below reaches it through the nullable binding property, so every use goes through a safe call.
 */
class AiResumeScanScoreFragment :
    BaseFragment<FragmentAiResumeScanScoreBinding>(FragmentAiResumeScanScoreBinding::inflate) {


    /**
     * This runs before any view exists, so the back lambda must not touch binding; it only logs
     * and navigates.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The lambda given to BaseFragment's backPress sends the "_phone" event, while the
        // on-screen back view further down sends the "_app" event, so the two ways of leaving the
        // screen are logged separately.
        backPress {
            firebaseAnalytics(
                "aiResumeScan_detail_backPress_phone",
                "aiResumeScan_detail_backPress_phone->clicked"
            )
            loge("AiResumeScanScoreFragment backPress")
            // navigateUp returns to the previous destination in the navigation graph; nothing from
            // the comparison is saved or passed back.
            findNavController().navigateUp()
        }


    }

    /**
     * All view setup happens here, in this order: analytics, ad request, reading the parcel,
     * filling the lists and score panel, then wiring the on-screen back view.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics(
            "aiResumeScan_detail_opened",
            "aiResumeScan_detail_opened"
        )

        isFragmentVisible {
            // The ad goes into nativeAdsFrame, with adsText as its label view, using the
            // resume-scan-result flag from Ads and the ad unit string resource. binding?. passes
            // null if the binding is gone when the block runs.
            showNativeAdsThirdVideo(
                requireActivity(),
                binding?.nativeAdsFrame,
                binding?.adsText,
                (Ads.val_ad_native_resume_scan_result),
                getString(R.string.ad_native_resume_scan_result),
                R.layout.native_ads_video_medium
            )
        }

        // If binding is null the whole block is skipped and nothing on screen is updated. Inside
        // apply, bare names such as includeSearchAbility and backPress resolve to views on the
        // binding.
        binding?.apply {

            // requireArguments() throws if the fragment has no arguments bundle. A bundle without
            // the "comparisonResponse" key gives null here, and every later read then yields null.
            val data2 = requireArguments().getParcelable<MyDataClassForComparison.ComparisonResponse>("comparisonResponse")

            // Debug dump of the whole comparison response
            data2?.let {

                // Values in this block are only logged. The same chains are read again after the
                // block, so the UI code still runs when data2 is null.
                val totalScore = data2.comparison?.comparison_result?.score
                loge(" " + totalScore)

                val education =
                    data2.comparison?.comparison_result?.weightage?.education


                logD("education: " + education)


                val certification =
                    data2.comparison?.comparison_result?.weightage?.certification

                logD("certification: " + certification)

                val job_title =
                    data2.comparison?.comparison_result?.weightage?.job_title

                logD("job_title: " + job_title)

                val cover_letter =
                    data2.comparison?.comparison_result?.weightage?.cover_letter

                logD("cover_letter: " + cover_letter)

                // weightage and score_for_each_skill are separate groups in comparison_result.
                // Both are logged, but the panel below reads only score_for_each_skill, so the
                // cut-offs apply to those values.
                val hardSkillsScore =
                    data2.comparison?.comparison_result?.weightage?.hard_skill
                logD("hard skills scores: " + hardSkillsScore)

                val softSkillsScore =
                    data2.comparison?.comparison_result?.weightage?.soft_skill
                logD("soft skills scores: " + softSkillsScore)

                val soft_skill =
                    data2.comparison?.comparison_result?.score_for_each_skill?.soft_skill
                logD("score_for_each_skill:soft_skill " + soft_skill)

                val cover_letter_ =
                    data2.comparison?.comparison_result?.score_for_each_skill?.cover_letter
                logD("score_for_each_skill:cover_letter " + cover_letter_)

                val hard_skill =
                    data2.comparison?.comparison_result?.score_for_each_skill?.hard_skill
                logD("score_for_each_skill:hard_skill " + hard_skill)

                val education_ =
                    data2.comparison?.comparison_result?.score_for_each_skill?.education
                logD("score_for_each_skill:education " + education_)

                val certification_ =
                    data2.comparison?.comparison_result?.score_for_each_skill?.certification
                logD("score_for_each_skill:certification " + certification_)

                val job_title_ =
                    data2.comparison?.comparison_result?.score_for_each_skill?.job_title
                logD("score_for_each_skill:job_title " + job_title_)

                // resume_scan_result holds matched and missing word lists per skill type; these
                // same four lists feed the adapters below.
                val resume_scan_result_hard_skill_missing =
                    data2.comparison?.comparison_result?.resume_scan_result?.hard_skill?.missing
                logD("hard_skill resume_scan_result missing: " + resume_scan_result_hard_skill_missing)

                val resume_scan_result_hard_skill_matched =
                    data2.comparison?.comparison_result?.resume_scan_result?.hard_skill?.matched
                logD("hard_skill resume_scan_result matched: " + resume_scan_result_hard_skill_matched)

                val resume_scan_result_soft_skill_missing =
                    data2.comparison?.comparison_result?.resume_scan_result?.soft_skill?.missing
                logD("soft_skill resume_scan_result missing: " + resume_scan_result_soft_skill_missing)

                val resume_scan_result_soft_skill_matched =
                    data2.comparison?.comparison_result?.resume_scan_result?.soft_skill?.matched
                logD("soft_skill resume_scan_result matched: " + resume_scan_result_soft_skill_matched)


                // For the job description and the cover letter, these objects are only logged;
                // none of them reaches the screen.
                val job_description_scan_result_hard_skill =
                    data2.comparison?.comparison_result?.job_description_scan_result?.hard_skill
                logD("hard_skill job_description_scan_result missing: " + job_description_scan_result_hard_skill)

                val job_description_scan_result_soft_skill =
                    data2.comparison?.comparison_result?.job_description_scan_result?.soft_skill
                logD("soft_skill job_description_scan_result matched: " + job_description_scan_result_soft_skill)

                val cover_letter_scan_result_soft_skill_matched =
                    data2.comparison?.comparison_result?.cover_letter_scan_result?.soft_skill?.matched
                logD("soft_skill cover_letter_scan_result matched: " + cover_letter_scan_result_soft_skill_matched)

                val cover_letter_scan_result_soft_skill_missing =
                    data2.comparison?.comparison_result?.cover_letter_scan_result?.soft_skill?.missing
                logD("soft_skill cover_letter_scan_result missing: " + cover_letter_scan_result_soft_skill_missing)

            }

            // Each value here is nullable: a null anywhere in the chain, or a null data2, yields
            // null.
            val totalScore = data2?.comparison?.comparison_result?.score
            val educationScore =
                data2?.comparison?.comparison_result?.score_for_each_skill?.education

            val certificationScore =
                data2?.comparison?.comparison_result?.score_for_each_skill?.certification

            val jobTitleScore = data2?.comparison?.comparison_result?.score_for_each_skill?.job_title

            val coverLetterScore =
                data2?.comparison?.comparison_result?.score_for_each_skill?.cover_letter

            val hard_skillsScore =
                data2?.comparison?.comparison_result?.score_for_each_skill?.hard_skill

            val soft_skillsScore =
                data2?.comparison?.comparison_result?.score_for_each_skill?.soft_skill

            val resume_scan_result_hard_skill_matched =
                data2?.comparison?.comparison_result?.resume_scan_result?.hard_skill?.matched

            // When the list is null no adapter is built and null is assigned, so the list shows
            // nothing; an empty list still gets an adapter. The other three lists follow the same
            // pattern, each with its own adapter class.
            val adapter = resume_scan_result_hard_skill_matched?.let { data ->
                MatchedWordsHardSkillsAdapter(requireContext(), data)
            }
            this.textViewHardSkillsMatchedDetail.adapter = adapter


            val resume_scan_result_hard_skill_missing =
                data2?.comparison?.comparison_result?.resume_scan_result?.hard_skill?.missing
            val adapter1 = resume_scan_result_hard_skill_missing?.let { data ->
                MissingWordsHardSkillsAdapter(requireContext(), data)
            }
            this.textViewHardSkillsMissingDetail.adapter = adapter1


            val resume_scan_result_soft_skill_matched =
                data2?.comparison?.comparison_result?.resume_scan_result?.soft_skill?.matched

            val adapterSoftMatched = resume_scan_result_soft_skill_matched?.let { data ->
                MatchedWordsSoftSkillsAdapter(requireContext(), data)
            }
            this.textViewSoftSkillsMatchedDetail.adapter = adapterSoftMatched


            val resume_scan_result_soft_skill_missing =
                data2?.comparison?.comparison_result?.resume_scan_result?.soft_skill?.missing
            val adapterSoftskillMissing = resume_scan_result_soft_skill_missing?.let { data ->
                MissingWordsSoftSkillsAdapter(requireContext(), data)
            }
            this.textViewSoftSkillsMissingDetail.adapter = adapterSoftskillMissing


            loge("totalScore: $totalScore")
            loge("educationScore: $educationScore")
            loge("certificationScore: $certificationScore")
            loge("jobTitleScore: $jobTitleScore")
            loge("coverLetterScore: $coverLetterScore")

            // When totalScore is null the seek bar keeps the value the layout gives it. Otherwise
            // the score is converted with toFloat, so a score of 72 sets 72.0f.
            totalScore?.let { score ->
                includeSearchAbility.circularSeekBar.setValue(score.toFloat())
            }

            // A missing score is shown as matched
            if (educationScore != null && educationScore < 6.0) {
                // The test is strictly less than: 5.9 shows the not-matched icon and the
                // degree-not-identified text, while 6.0, any higher value, or null shows the
                // matched icon. Each row below has the same shape with its own cut-off.
                includeSearchAbility.imageViewEducationScore.setBackgroundResource(R.drawable.ic_not_matched)
                includeSearchAbility.textViewEducationDetail.text =
                    getString(R.string.degree_was_not_identified)
            } else {
                includeSearchAbility.imageViewEducationScore.setBackgroundResource(R.drawable.ic_matched)
                includeSearchAbility.textViewEducationDetail.text =
                    getString(R.string.identified_on_your_resume)

            }

            // Cut-off 2.5: 2.4 is not matched, 2.5 is matched. getText keeps any styling in the
            // string resource, while getString in the matched branch returns plain text.
            if (certificationScore != null && certificationScore < 2.5) {
                includeSearchAbility.imageViewCertificationScore.setBackgroundResource(R.drawable.ic_not_matched)
                includeSearchAbility.textViewCertificationDetail.text =
                    getText(R.string.no_certification_details_were_provided)
            } else {
                includeSearchAbility.imageViewCertificationScore.setBackgroundResource(R.drawable.ic_matched)
                includeSearchAbility.textViewCertificationDetail.text =
                    getString(R.string.certification_details_were_provided)

            }

            // Cut-off 5.0: 4.9 is not matched, 5.0 is matched. The matched branch reuses the
            // identified_on_your_resume string from the education row.
            if (jobTitleScore != null && jobTitleScore < 5.0) {
                includeSearchAbility.imageViewJobTitleScore.setBackgroundResource(R.drawable.ic_not_matched)
                includeSearchAbility.textViewJobTitleDetail.text =
                    getText(R.string.job_title_was_not_found_in_your_resume)
            } else {
                includeSearchAbility.imageViewJobTitleScore.setBackgroundResource(R.drawable.ic_matched)
                includeSearchAbility.textViewJobTitleDetail.text =
                    getText(R.string.identified_on_your_resume)

            }

            // Cut-off 3.5: 3.4 is not matched, 3.5 or more is matched.
            if (coverLetterScore != null && coverLetterScore < 3.5) {
                includeSearchAbility.imageViewCoverLetterScore.setBackgroundResource(R.drawable.ic_not_matched)
                includeSearchAbility.textViewCoverLetterDetail.text =
                    getString(R.string.your_cover_letter_is_not_enough)
            } else {
                includeSearchAbility.imageViewCoverLetterScore.setBackgroundResource(R.drawable.ic_matched)
                includeSearchAbility.textViewCoverLetterDetail.text =
                    getString(R.string.your_cover_letter_is_enough_for_this_job)
            }

            // Hard skills use a cut-off of 40.0, so 39.9 shows no matching hard skills even if the
            // matched list above holds words. The icon and the word lists come from separate
            // fields.
            if (hard_skillsScore != null && hard_skillsScore < 40.0) {
                includeSearchAbility.imageViewHardSkillsScore.setBackgroundResource(R.drawable.ic_not_matched)
                includeSearchAbility.textViewHardSkillsDetail.text =

                    getString(R.string.we_did_not_find_any_matching_hard_skills)

            } else {
                includeSearchAbility.imageViewHardSkillsScore.setBackgroundResource(R.drawable.ic_matched)
                includeSearchAbility.textViewHardSkillsDetail.text =
                    getString(R.string.we_found_matching_hard_skills)

            }

            // Soft skills use a cut-off of 10.0: 9.99 is not matched, 10.0 is matched.
            if (soft_skillsScore != null && soft_skillsScore < 10.0) {
                includeSearchAbility.imageViewSoftSkillsScore.setBackgroundResource(R.drawable.ic_not_matched)
                includeSearchAbility.textViewSoftSkillsDetail.text =
                    getString(R.string.we_did_not_find_any_matching_soft_skills)
            } else {
                includeSearchAbility.imageViewSoftSkillsScore.setBackgroundResource(R.drawable.ic_matched)
                includeSearchAbility.textViewSoftSkillsDetail.text =
                    getString(R.string.we_found_matching_soft_skills)

            }

            // This click handler matches the system back handler in onCreate: it sends the "_app"
            // event and navigates up the same way, without the extra log line.
            backPress.clickListener {
                firebaseAnalytics(
                    "aiResumeScan_detail_backPress_app",
                    "aiResumeScan_detail_backPress_app->clicked"
                )
                findNavController().navigateUp()
            }

        }

    }


}
