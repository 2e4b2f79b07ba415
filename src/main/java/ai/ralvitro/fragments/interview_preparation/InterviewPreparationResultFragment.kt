/*
 * Shows interview questions and answers that arrive in the navigation arguments, together with the
 * job title and experience, and lets the user save them as a PDF. All view setup happens in
 * onViewStateRestored. That setup hides the activity's bottom navigation, defers the native ad
 * until the fragment is visible, binds the adapter and wires the buttons. Both back paths navigate
 * to idInterviewPreparationFragment. Saving goes through a permission check only when
 * readWriteMediaPermission is non-null, and then opens the PDF list.
 */
package ai.ralvitro.fragments.interview_preparation

import ai.ralvitro.adapter.InterviewPrepResultAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.showNativeAdsTwoVideo
import ai.ralvitro.api_mvvm.MyDataClassForInterview
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.helper.saveTextAsPdf
import ai.ralvitro.permissions.PermissionUtils
import ai.ralvitro.permissions.readWriteMediaPermission
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentInterviewPreparationResultBinding
import android.os.Bundle
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomnavigation.BottomNavigationView

class InterviewPreparationResultFragment : BaseFragment<FragmentInterviewPreparationResultBinding>
        (FragmentInterviewPreparationResultBinding::inflate) {

    /**
     * Looked up from the activity on each restore, so it refers to the activity's bar rather than
     * anything this fragment owns.
     */
    var bottomNavigationView: BottomNavigationView? = null
    private var interviewPrepAdapter: InterviewPrepResultAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per fragment instance in onCreate, unlike the view listeners below,
        // which are rebuilt with every view.
        backPress {
            firebaseAnalytics("interviewPrep_detail_backPress_phone", "interviewPrep_detail_backPress_phone->clicked")
            findNavController().navigate(R.id.idInterviewPreparationFragment)
        }
    }

    /**
     * Runs again each time the view is recreated, so the adapter, listeners and ad request are all
     * set up anew for every new binding.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        firebaseAnalytics("interviewPrep_detail_opened", "interviewPrep_detail_opened")

        bottomNavigationView = requireActivity().findViewById(R.id.bottomNav)
        bottomNavigationView?.gone()
        // The ad request waits for isFragmentVisible.
        isFragmentVisible {
            requireActivity().showNativeAdsTwoVideo(
                binding?.nativeAdsFrame,
                binding?.adsText,
                Ads.val_ad_native_interview_prep_result,
                getString(R.string.ad_native_interview_prep_result),
                R.layout.native_ads_video_medium
            )
        }

        interviewPrepAdapter = InterviewPrepResultAdapter()

        binding?.apply {

            backPress.clickListener {
                findNavController().navigate(R.id.idInterviewPreparationFragment)
            }

            // requireArguments throws if the fragment was opened without arguments; a missing key
            // only leaves the text view empty.
            val jobExperience = requireArguments().getString("jobExperience")
            val jobTitle = requireArguments().getString("jobTitle")
            textViewJobTitle.text = jobTitle
            textViewExperienceTitle.text = jobExperience

            // If this parcel is absent, the list stays without an adapter and both save paths
            // write nothing.
            val interviewPrepResponse =
                requireArguments().getParcelable<MyDataClassForInterview.InterviewData>("interviewPrepResponse")
            interviewPrepResponse?.let {

                loge("interview_questions: ${it.interview_questions}")
                loge("interview_answers: ${it.interview_answers}")

                recyclerView.adapter = interviewPrepAdapter
                // Questions and answers are handed over as two separate values, paired by the
                // adapter rather than here.
                interviewPrepAdapter?.setArrayList(
                    it.interview_questions,
                    it.interview_answers
                )
            }


            // The title and experience for the PDF are read back from the text views, so the file
            // shows what the screen shows.
            savePDF.clickListener {
                // Ask for storage access first when this Android version needs it
                if (readWriteMediaPermission != null) {
                    // In this path the analytics event and the save happen only from
                    // onPermissionSuccess.
                    PermissionUtils.checkPermission(
                        requireContext(),
                        readWriteMediaPermission,
                        object : PermissionUtils.OnPermissionListener {
                            override fun onPermissionSuccess() {
                                firebaseAnalytics("interviewPrep_detail_savePdf", "interviewPrep_detail_savePdf->clicked")
                                // With null questions, the click does nothing.
                                interviewPrepResponse?.interview_questions?.let {
                                    saveTextAsPdf(
                                        requireContext(),
                                        it, interviewPrepResponse.interview_answers,
                                        binding?.textViewJobTitle?.text.toString(),
                                        binding?.textViewExperienceTitle?.text.toString(),
                                    ){
                                        // Opening the PDF list is left to the lambda passed to
                                        // saveTextAsPdf.
                                        findNavController().navigate(R.id.idPdfListFragment)
                                    }
                                }
                            }
                        })
                } else {
                    // Same save as the permission path, done directly.
                    firebaseAnalytics("interviewPrep_detail_savePdf", "interviewPrep_detail_savePdf->clicked")
                    interviewPrepResponse?.interview_questions?.let {
                        saveTextAsPdf(
                            requireContext(),
                            it, interviewPrepResponse.interview_answers,
                            binding?.textViewJobTitle?.text.toString(),
                            binding?.textViewExperienceTitle?.text.toString(),
                        ){
                            findNavController().navigate(R.id.idPdfListFragment)
                        }

                    }
                }
            }

            // The event name here differs from the one in onCreate, so analytics can tell the
            // on-screen button from the other back path.
            backPress.clickListener {
                firebaseAnalytics("interviewPrep_detail_backPress_app", "interviewPrep_detail_backPress_app->clicked")
                findNavController().navigate(R.id.idInterviewPreparationFragment)
            }
        }
    }
}
