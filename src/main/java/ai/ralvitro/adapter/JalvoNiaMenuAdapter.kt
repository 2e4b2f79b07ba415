/*
 * Shows a job list in a RecyclerView with native ad rows mixed in among the job rows. setArrayList
 * stores the jobs, computes which adapter positions hold ads and rebinds everything.
 * getItemViewType, getItemCount and getActualItemPosition all read those positions to tell ad rows
 * from job rows and to map a row back to its job index. An ad row loads a native ad the first time
 * its position binds and caches it by position, while job rows report taps through two optional
 * callbacks.
 */
package ai.ralvitro.adapter

import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.NativeAds
import ai.ralvitro.ads.showNativeAdsOneVideoAdapter
import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemJalvoNiaPremiumBinding
import ai.jalvonia.databinding.ItemNativeAdListViewBinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class JalvoNiaMenuAdapter(
    private val context: Activity
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the job's index in the data list, not the adapter position, and the current list.
     * It fires when the row or its detail, type or remote labels are tapped.
     */
    var onItemClick: ((Int, List<MyDataClassForJalvoNiaPremium.JobData>) -> Unit)? =
        null
    /**
     * Receives the same arguments when the save icon is tapped, after the icon has already been
     * switched to its saved look.
     */
    var onItemJobClick: ((Int, List<MyDataClassForJalvoNiaPremium.JobData>) -> Unit)? = null
    private var scanDataList: List<MyDataClassForJalvoNiaPremium.JobData> = emptyList()

    /**
     * Native ads keyed by adapter position and filled by the load callback in bindAd, so a slot
     * that binds again reuses its ad instead of requesting a new one.
     */
    private val loadedAdsMap = mutableMapOf<Int, NativeAd>()
    /**
     * Sorted adapter positions that show an ad; only setArrayList rebuilds it.
     */
    private var validAdPositions: List<Int> = emptyList()


    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }


    override fun getItemViewType(position: Int): Int {
        return if (validAdPositions.contains(position)) {
            VIEW_TYPE_AD
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_AD) {
            val binding = ItemNativeAdListViewBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            AdViewHolder(binding)
        } else {
            val binding = ItemJalvoNiaPremiumBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
            ItemViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        // Each ad slot adds one row, e.g. 10 jobs with slots [3, 9] give 12 rows.
        return scanDataList.size + (validAdPositions.size)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            val actualItemPosition = getActualItemPosition(position)
            // A position that maps outside the list binds nothing rather than throwing.
            if (actualItemPosition >= 0 && actualItemPosition < scanDataList.size) {
                val data = scanDataList[actualItemPosition]
                holder.bind(data, actualItemPosition)
            }
        } else if (holder is AdViewHolder) {
            holder.bindAd(position)
        }
    }


    // Maps an adapter position to the data index by skipping the ad slots before it
    private fun getActualItemPosition(position: Int): Int {
        // With slots [3, 9], position 10 has two slots before it and maps to job index 8, while
        // position 4 maps to 3.
        return position - validAdPositions.count { it < position }
    }


    inner class AdViewHolder(private val binding: ItemNativeAdListViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindAd(position: Int) {
            val ad = loadedAdsMap[position]
            // On the first bind for this position, an ad is requested into the frame and cached
            // once the callback delivers it.
            if (ad == null) {
                context.showNativeAdsOneVideoAdapter(
                    binding.nativeAdsFrame,
                    binding.adsText,
                    Ads.val_ad_native_list_view,
                    context.getString(R.string.ad_native_list_view),
                    R.layout.native_ads_video_list
                ) {
                    loadedAdsMap[position] = it
                }
            } else {
                // The frame is cleared first because a recycled holder may still show an earlier
                // ad view.
                binding.nativeAdsFrame.removeAllViews()
                val adView =
                    LayoutInflater.from(context).inflate(R.layout.native_ads_video_list, null) as NativeAdView
                NativeAds.nativeViewWitStarAndMedia(ad, adView)
                binding.nativeAdsFrame.addView(adView)
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemJalvoNiaPremiumBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            jobData: MyDataClassForJalvoNiaPremium.JobData,
            position: Int
        ) {
            binding.textViewJobTitle.text = jobData.job_title
            binding.textViewJobLocation.text = jobData.employer_name + " • " + jobData.job_location
            // A null employment type is shown as N/A.
            binding.TextViewFulType.text = jobData.job_employment_type ?: "N/A"
            // Any job that is not remote is labelled HYBRID.
            binding.TextViewRemote.text = if (jobData.job_is_remote) "REMOTE" else "HYBRID"
            Glide.with(context).load(jobData.employer_logo).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.ic_publisher_logo).error(R.drawable.ic_publisher_logo)
                .into(binding.imageViewLogoIcon)
            // The saved look depends on whether the job id is in Constant.jalvoNiaIdRoomCheck.
            if (Constant.jalvoNiaIdRoomCheck.contains(jobData.job_id)) {
                binding.textViewJobPostedTime.setImageResource(
                    R.drawable.ic_save_job_blue
                )
            } else {
                binding.textViewJobPostedTime.setImageResource(
                    R.drawable.ic_save_job
                )
            }

            // Handlers are set again on each bind so they capture this row's job index; four views
            // share the same onItemClick action.
            binding.constraintMain.clickListener {
                onItemClick?.invoke(position, scanDataList)
            }
            binding.textViewDetailView.clickListener {
                onItemClick?.invoke(position, scanDataList)
            }
            binding.TextViewRemote.clickListener {
                onItemClick?.invoke(position, scanDataList)
            }
            binding.TextViewFulType.clickListener {
                onItemClick?.invoke(position, scanDataList)
            }
            binding.textViewJobPostedTime.clickListener {
                binding.textViewJobPostedTime.setImageResource(
                    R.drawable.ic_save_job_blue
                )
                onItemJobClick?.invoke(position, scanDataList)
            }
        }
    }

    fun setArrayList(scanDataList: List<MyDataClassForJalvoNiaPremium.JobData>) {
        this.scanDataList = scanDataList
        validAdPositions = generateAdPositions(scanDataList.size)
        notifyDataSetChanged()
    }

    // First ad slot at position 3, the next one 6 later, then one every 8 positions
    private fun generateAdPositions(dataSize: Int): List<Int> {
        val positions = mutableListOf<Int>()

        var n = 3
        // The bound grows with each added slot because ads lengthen the list. For 10 jobs, 3 < 10
        // adds 3, then 9 < 11 adds 9, then 17 < 12 ends the loop.
        while (n < positions.size + dataSize) {
            positions.add(n)
            n += if (positions.size == 1) 6 else 8
        }

        // Drops slots past the final row. A list of 3 jobs or fewer gets no slots, since 3 is
        // never below the bound.
        return positions.filter { it < positions.size + dataSize }
    }
}
