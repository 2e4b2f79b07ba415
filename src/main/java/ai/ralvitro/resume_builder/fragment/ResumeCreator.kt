/*
 * Hub screen of the resume builder: each tap logs an analytics event, requests a full-screen ad
 * and navigates to home, templates, the saved PDF list, a new resume or the stored draft step.
 * onViewCreated writes a preference flag, clears three reward flags in Constant and wires the
 * click handlers. One Bundle is shared by the new-resume and draft handlers, so keys written by
 * one tap stay in it for later taps. onResume loads a native ad into the binding's frame and sets
 * the status bar through MainActivity.
 */
package ai.ralvitro.resume_builder.fragment

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.ads.showNativeAdsOneVideo
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.logI
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.model.SharedViewModel
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentResumeCreatorBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController

class ResumeCreator :
    BaseFragment<FragmentResumeCreatorBinding>(FragmentResumeCreatorBinding::inflate),
    AdsListener {

    /**
     * Scoped to the hosting activity, so other fragments that use activityViewModels receive this
     * same instance.
     */
    private val sharedViewModel: SharedViewModel by activityViewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The system back gesture logs and returns home without calling showAds, unlike the arrow
        // button below.
        backPress {
            firebaseAnalytics(
                "ai_resume_creator_phone_backPress",
                "ai_resume_creator_phone_backPress->Clicked"
            )
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    fun showAds() {
        // Each of the four callbacks only logs. Callers navigate as soon as this call returns
        // rather than waiting for the dismiss callback.
        showFullScreenAds(
            requireActivity(),
            Ads.val_ad_interstitial_main,
            this@ResumeCreator,
            {
                logI("serviceLogs fullScreenAdShow")
            },
            {
                logI("serviceLogs fullScreenAdDismissed")
            },
            {
                logI("serviceLogs fullScreenAdFailedToShow")
            },
            {
                logI("serviceLogs fullScreenAdNotAvailable")
            }
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        firebaseAnalytics("ai_resume_creator_opened", "ai_resume_creator_opened->Opened")
        // commit = true writes the flag synchronously before the rest of setup runs.
        getMyAppPreferences().edit(commit = true) {
            putBoolean("premiumFirstTime", true)
        }

        getBinding()?.apply {
            // These three reward flags are reset every time this view is created.
            Constant.adRewardedEducation = false
            Constant.adRewardedExperience = false
            Constant.adRewardedProject = false
            // Created once per view and reused by every handler below. A draft tap after a
            // new-resume tap still carries fromResumeCreator and viewModelFetch as true.
            val bundle = Bundle()

            backButton.clickListener {
                firebaseAnalytics(
                    "ai_resume_creator_arrow_backPress",
                    "ai_resume_creator_arrow_backPress->Clicked"
                )
                showAds()
                findNavController().navigate(R.id.idHomeFragment)
            }

            ConstraintLayoutUploadResume.clickListener {
                firebaseAnalytics(
                    "ai_resume_creator_select_template",
                    "ai_resume_creator_select_template->Clicked"
                )
                showAds()
                findNavController().navigate(R.id.idTemplateFragment)
            }
            ConstraintLayoutSavedResume.clickListener {
                firebaseAnalytics(
                    "ai_resume_creator_save_resume",
                    "ai_resume_creator_save_resume->Clicked"
                )
                showAds()
                findNavController().navigate(R.id.idPdfListFragment)
            }

            buttonCreate.clickListener {
                firebaseAnalytics(
                    "ai_resume_creator_new_resume",
                    "ai_resume_creator_new_resume->Clicked"
                )
                showAds()
                // The viewModelFetch flag is kept in two places: in preferences, and in the bundle
                // passed to the person info screen.
                getMyAppPreferences().edit(commit = true) {
                    putBoolean("viewModelFetch", true)
                }
                bundle.putBoolean("fromResumeCreator", true)
                bundle.putBoolean("viewModelFetch", true)
                findNavController().navigate(R.id.idPersonInfoFragment, bundle)
            }
            // Does the same work as buttonCreate, so a change to one handler must be copied to the
            // other.
            ImageViewNewResume.clickListener {
                firebaseAnalytics(
                    "ai_resume_creator_new_resume",
                    "ai_resume_creator_new_resume->Clicked"
                )
                showAds()
                getMyAppPreferences().edit(commit = true) {
                    putBoolean("viewModelFetch", true)
                }
                bundle.putBoolean("fromResumeCreator", true)
                bundle.putBoolean("viewModelFetch", true)
                findNavController().navigate(R.id.idPersonInfoFragment, bundle)
            }

            // Read only once, when the view is created. A later change to DraftResumeCounter is
            // not seen by the draft handler until the view is rebuilt.
            val draftCount = getMyAppPreferences().getInt("DraftResumeCounter", 0)

            ConstraintLayoutDraftResume.clickListener {
                firebaseAnalytics("ai_resume_creator_draft", "ai_resume_creator_draft->Clicked")
                showAds()
                // All eight section fetch flags are set to false before navigating, for every
                // counter value that passes the bundle.
                bundle.putBoolean("viewModelFetchEducation", false)
                bundle.putBoolean("viewModelFetchExperience", false)
                bundle.putBoolean("viewModelFetchProject", false)
                bundle.putBoolean("viewModelFetchSkill", false)
                bundle.putBoolean("viewModelFetchLanguage", false)
                bundle.putBoolean("viewModelFetchReference", false)
                bundle.putBoolean("viewModelFetchCertification", false)
                bundle.putBoolean("viewModelFetchSummary", false)

                // Reopen the draft at the step stored in the counter
                when (draftCount) {
                    // A value of 1 opens person info without the bundle. Any value outside 1..9
                    // falls to else and opens person info with it, including the default 0 when no
                    // counter is stored. Example: a counter of 4 opens the project screen with the
                    // eight false flags.
                    1 -> findNavController().navigate(R.id.idPersonInfoFragment)
                    2 -> findNavController().navigate(R.id.idEducationFragment, bundle)
                    3 -> findNavController().navigate(R.id.idWorkExperienceFragment, bundle)
                    4 -> findNavController().navigate(R.id.idProjectFragment, bundle)
                    5 -> findNavController().navigate(R.id.idSkillFragment, bundle)
                    6 -> findNavController().navigate(R.id.idLanguagesFragment, bundle)
                    7 -> findNavController().navigate(R.id.idReferencesFragment, bundle)
                    8 -> findNavController().navigate(R.id.idCertificationFragment, bundle)
                    9 -> findNavController().navigate(R.id.idSummaryFragment, bundle)
                    else -> findNavController().navigate(R.id.idPersonInfoFragment, bundle)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The ad is loaded only while the fragment is attached, because requireActivity and
        // getString throw if it is not.
        if (isAdded && !isDetached) {
            // getBinding may return null, so the frame and text views are passed as nullable
            // values.
            showNativeAdsOneVideo(
                requireActivity(),
                getBinding()?.nativeAdsFrame,
                getBinding()?.adsText,
                Ads.val_ad_native_resume_creator,
                getString(R.string.ad_native_resume_creator),
                R.layout.native_ads_video_medium
            )
        }
        (activity as MainActivity?)?.apply {
            // The nullable cast skips this block when activity is null, but it throws if the host
            // is not a MainActivity.
            setStatusBarIconsDark(true)
        }
        (activity as MainActivity?)?.apply {
            // The color is resolved from the activity each time the screen resumes, so it is
            // reapplied after returning from another screen.
            setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))
        }
    }

}
