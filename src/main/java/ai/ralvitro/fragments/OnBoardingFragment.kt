/*
 * Runs the first-launch onboarding: a ViewPager2 of three animated pages with three indicator dots
 * and a next button, ending with navigation to the home screen. One condition is checked in both
 * the page callback and the click handler: the full native onboarding ad flag is on, the device is
 * online and checkPurchased is false. In that mode, the indicators hide on any page other than 0,
 * 1 and 3, and the flow finishes on page 3 after an interstitial ad. Otherwise it finishes on page
 * 2 directly. Either way, isFirstTime and premiumFirstTime are saved as true before leaving.
 */
package ai.ralvitro.fragments

import ai.ralvitro.adapter.OnBoardingAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.checkPurchased
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.visible
import ai.ralvitro.model.OnBoardingItem
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentOnBoardingBinding

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2

/**
 * Implements AdsListener so it can pass itself to showFullScreenAds when the onboarding finishes
 * in ad mode.
 */
class OnBoardingFragment : BaseFragment<FragmentOnBoardingBinding>
    (FragmentOnBoardingBinding::inflate), AdsListener {
    var counter = 0
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPress {

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The global notification title, content and delay, and the app-open ad flag, are
        // overwritten each time the view is created, before any page is shown.
        Constant.titleNotification = "Hey there!"
        Constant.contentNotification = "Return and view our features now!"
        Constant.timeNotification = 20
        Ads.isAppOpenAds = false
        binding?.apply {
            val adapter = OnBoardingAdapter(requireActivity(), addItem())
            viewpager.adapter = adapter
            viewpager.registerOnPageChangeCallback(object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    loge("isInternetAvailable ${requireContext().isInternetAvailable()} val_ad_full_native_onboarding::  ${Ads.val_ad_full_native_onboarding}")

                    // With the full-screen native ad page enabled, page 2 is the ad and the indicators are hidden there
                    if (Ads.val_ad_full_native_onboarding && requireContext().isInternetAvailable() && !requireContext().checkPurchased()) {
                        // Example: position 3 calls setDotColor(3), which tints dotRight because
                        // the dot list repeats it at index 3. Position 2 falls to the else branch,
                        // which hides the dots and the next button, so the user can only swipe
                        // past it.
                        if ((position == 0 || position == 1 || position == 3)) {
                            setDotColor(position)
                            nextButton.visible()
                            dotRight.visible()
                            dotCenter.visible()
                            dotLeft.visible()
                        } else {
                            dotRight.gone()
                            dotCenter.gone()
                            dotLeft.gone()
                            nextButton.gone()
                        }
                        return
                    } else {
                        // Here only positions 0 to 2 recolour the dots. Any other position leaves
                        // the views as the previous page set them.
                        if ((position == 0 || position == 1 || position == 2)) {
                            setDotColor(position)
                            nextButton.visible()
                            dotRight.visible()
                            dotCenter.visible()
                            dotLeft.visible()
                            return
                        }

                    }


                }
            })
            viewpager.isUserInputEnabled = true
            nextButton.setOnClickListener {
                // The checks below read currentItem after this step, so they test the page being
                // moved to, and ViewPager2 clamps the value to the last page. For example, tapping
                // on page 1 without ad mode sets it to 2 and finishes at once.
                viewpager.currentItem = viewpager.currentItem + 1
                logD("nextButton ${viewpager.currentItem}")
                if (Ads.val_ad_full_native_onboarding && requireContext().isInternetAvailable() && !requireContext().checkPurchased()) {
                    if (viewpager.currentItem==3) {
                        // Both flags are written with commit, which saves synchronously, before
                        // the ad or navigation starts.
                        getMyAppPreferences().edit().putBoolean(
                            "isFirstTime",
                            true
                        ).commit()
                        getMyAppPreferences().edit().putBoolean(
                            "premiumFirstTime",
                            true
                        ).commit()
                        // Navigation home waits on the ad result: it happens when the ad is
                        // dismissed, fails to show or is not available. The shown callback does
                        // nothing.
                        requireActivity().showFullScreenAds(
                            Ads.val_ad_interstitial_splash, this@OnBoardingFragment,
                            fullScreenAdShow = { },
                            fullScreenAdDismissed = {findNavController().navigate(R.id.idHomeFragment)},
                            fullScreenAdFailedToShow = { findNavController().navigate(R.id.idHomeFragment)},
                            fullScreenAdNotAvailable = { findNavController().navigate(R.id.idHomeFragment)}
                        )
                    }
                } else {
                    logD("onboarding :: ${viewpager.currentItem}")
                    // Without ad mode, page 2 is the last step; reaching any other page only logs.
                    if (viewpager.currentItem==2) {
                        getMyAppPreferences().edit().putBoolean(
                            "isFirstTime",
                            true
                        ).commit()
                        getMyAppPreferences().edit().putBoolean(
                            "premiumFirstTime",
                            true
                        ).commit()
                        findNavController().navigate(R.id.idHomeFragment)
                    }else{
                        logD("onboarding else"+viewpager.currentItem)
                    }
                }
            }
        }

    }

    /**
     * Greys every dot, then tints the one at position blue. The list holds dotRight twice so that
     * index 3 is valid. The position must be 0 to 3, or the list lookup throws.
     */
    private fun setDotColor(position: Int) {
        binding?.apply {

            // Page 3 (after the ad page) reuses the right dot
            val dots = listOf(dotLeft, dotCenter, dotRight, dotRight)
            val blue = ContextCompat.getColor(requireContext(), R.color.blue)
            val grey = ContextCompat.getColor(requireContext(), R.color.grey)
            dots.forEach { imageView ->
                imageView.imageTintList = ColorStateList.valueOf(grey)
            }
            dots[position].imageTintList = ColorStateList.valueOf(blue)
        }
    }


    /**
     * Supplies the three pages in display order, each with a raw animation resource, a title
     * string and a description string.
     */
    private fun addItem(): ArrayList<OnBoardingItem> {
        val items = arrayListOf(
            OnBoardingItem(
                R.raw.ani_job_3,
                getString(R.string.job_search),
                getString(R.string.on_boarding_one)
            ),
            OnBoardingItem(
                R.raw.ani_job_2,
                getString(R.string.ai_interview_copilot),
                getString(R.string.on_boarding_two)
            ),
            OnBoardingItem(
                R.raw.ani_job_1,
                getString(R.string.ai_resume_optimizer),
                getString(R.string.on_boarding_two)
            )
        )
        return items
    }

}
