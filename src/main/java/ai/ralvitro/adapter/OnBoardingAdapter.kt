/*
 * Feeds an onboarding pager with the boarding items and inserts one ad page at position 2 when
 * three conditions all hold: the native onboarding ad flag is on, the device is online and no
 * purchase is recorded. getItemCount, getItemViewType and onBindViewHolder each test these same
 * conditions on every call, and they must agree for positions to map onto list indexes. Item pages
 * take their text from the list and pick a Lottie animation by adapter position, while the ad page
 * hands its content to showNativeAdsOnBoarding.
 */
package ai.ralvitro.adapter

import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.checkPurchased
import ai.ralvitro.ads.showNativeAdsOnBoarding
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.model.OnBoardingItem
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemBoardingScreenAdsBinding
import ai.jalvonia.databinding.ItemBoardingScreenBinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.airbnb.lottie.LottieDrawable

class OnBoardingAdapter(
    private val context: Activity,
    private val boardingList: ArrayList<OnBoardingItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }

    /**
     * Only position 2 can be an ad, and only while the ad conditions hold; every other position is
     * a normal item.
     */
    override fun getItemViewType(position: Int): Int {
        return if (
            Ads.val_ad_full_native_onboarding &&
            position == 2 &&
            context.isInternetAvailable() &&
            context.checkPurchased().not()

        )
            VIEW_TYPE_AD
        else
            VIEW_TYPE_ITEM
    }

    /**
     * Any view type other than VIEW_TYPE_ITEM gets the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_ITEM -> {
                val view = ItemBoardingScreenBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                ItemViewHolder(view)
            }
            else -> {
                val adView = ItemBoardingScreenAdsBinding.inflate(
                    LayoutInflater.from(context), parent, false
                )
                AdViewHolder(adView)
            }
        }
    }

    /**
     * Adds one slot for the ad page. For example, three items with ads active give a count of 4,
     * with items at 0, 1 and 3 and the ad at 2. Position 2 exists only when the list holds at
     * least two items.
     */
    override fun getItemCount(): Int {
        return if (
            Ads.val_ad_full_native_onboarding &&
            context.isInternetAvailable() &&
            context.checkPurchased().not()
        )
            boardingList.size + 1
        else
            boardingList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AdViewHolder -> {
                holder.bind()
            }

            is ItemViewHolder -> {
                // The ad takes position 2, so items after it shift back by one
                val mPos = if (
                    Ads.val_ad_full_native_onboarding &&
                    context.isInternetAvailable() &&
                    context.checkPurchased().not() &&
                    position > 2
                ) position - 1
                else position
                // With the ad active, position 3 reads index 2; without it, positions map straight
                // to indexes.
                val boardingModel = boardingList[mPos]
                holder.bind(boardingModel, position)
            }
        }

    }

    inner class ItemViewHolder(private val binding: ItemBoardingScreenBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: OnBoardingItem, position: Int) {
            binding.largeText.text = item.largeText
            binding.smallText.text = item.smallText
            val lot = binding.imageView

            // The animation follows the adapter position, not the list index, so positions 2 and
            // above all get the third animation.
            when (position) {
                0 -> {
                    lot.setAnimation(R.raw.ani_job_1)
                }
                1 -> {
                    lot.setAnimation(R.raw.ani_job_2)
                }
                2 -> {
                    lot.setAnimation(R.raw.ani_job_3)
                }
                3 -> {
                    lot.setAnimation(R.raw.ani_job_3)
                }
                else -> {
                    lot.setAnimation(R.raw.ani_job_3)
                }
            }
            lot.repeatCount = LottieDrawable.INFINITE
            lot.playAnimation()
            lot.speed = 1f

        }

    }

    inner class AdViewHolder(private val binding: ItemBoardingScreenAdsBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            context.showNativeAdsOnBoarding(binding.frameLayout, binding.adText, Ads.val_ad_full_native_onboarding, context.getString(R.string.ad_full_native_onboarding), R.layout.native_ads_video_large)
        }
    }

}
