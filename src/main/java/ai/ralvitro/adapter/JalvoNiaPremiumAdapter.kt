/*
 * Shows job postings in a list with native ad slots placed among them at fixed intervals.
 * setArrayList stores the jobs, works out which adapter positions are ads, and refreshes the list.
 * getItemViewType, getItemCount and onBindViewHolder all read those positions to choose between ad
 * and job rows and to map an adapter position back to a job index. Job rows report taps through
 * two callback properties. Ad rows load a native ad the first time a position is bound and reuse
 * the cached ad after that.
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

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

import androidx.recyclerview.widget.RecyclerView

class JalvoNiaPremiumAdapter(private val context: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Receives the job's index in the job list (ads not counted) and the whole current list, for
     * taps on the row body and its labels.
     */
    var onItemClick: ((Int, List<MyDataClassForJalvoNiaPremium.JobData>) -> Unit)? = null
    /**
     * Takes the same arguments as onItemClick but fires only from the save icon.
     */
    var onItemJobClick: ((Int, List<MyDataClassForJalvoNiaPremium.JobData>) -> Unit)? = null
    private var scanDataList: List<MyDataClassForJalvoNiaPremium.JobData> = emptyList()
    /**
     * Holds ads already loaded, keyed by adapter position, so a rebound ad row shows the same ad
     * without loading a new one.
     */
    private val loadedAdsMap = mutableMapOf<Int, NativeAd>()
    /**
     * Holds the adapter positions of ads in ascending order; only setArrayList rebuilds it.
     */
    private var validAdPositions: List<Int> = emptyList()

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }

    override fun getItemViewType(position: Int): Int {
        return if (validAdPositions.contains(position)) VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            VIEW_TYPE_AD -> AdViewHolder(
                ItemNativeAdListViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
            else -> ItemViewHolder(
                ItemJalvoNiaPremiumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }

    override fun getItemCount(): Int {
        // The row count is jobs plus ad slots, so 10 jobs give 12 rows.
        return scanDataList.size + validAdPositions.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                val actualItemPosition = getActualItemPosition(position)
                // Skips binding when the mapped index falls outside the job list.
                if (actualItemPosition in scanDataList.indices) {
                    val data = scanDataList[actualItemPosition]
                    holder.bind(data, actualItemPosition)
                }
            }
            is AdViewHolder -> holder.bindAd(position)
        }
    }

    private fun getActualItemPosition(position: Int): Int {
        // Subtracts the ads that come before this position, so with ads at 3 and 9, position 10
        // becomes job index 8.
        return position - validAdPositions.count { it < position }
    }

    fun setArrayList(scanDataList: List<MyDataClassForJalvoNiaPremium.JobData>) {
        this.scanDataList = scanDataList
        // The positions are rebuilt before notifying because the item count and view types depend
        // on them.
        validAdPositions = generateAdPositions(scanDataList.size)
        notifyDataSetChanged()
    }

    /**
     * With 10 jobs the loop adds 3, then 9 (3+6), then stops at 17 because 17 is not below 10+2.
     * Fewer than four jobs give no ads, and an ad is never the last row.
     */
    private fun generateAdPositions(dataSize: Int): List<Int> {
        val positions = mutableListOf<Int>()
        var position = 3 // First ad after 3 items

        // Second ad 6 positions later, the rest every 8 positions
        while (position < dataSize + positions.size) {
            positions.add(position)
            position += if (positions.size == 1) 6 else 8
        }
        // Keep only positions inside the combined list of items and ads
        return positions.filter { it < dataSize + positions.size }
    }

    inner class ItemViewHolder(private val binding: ItemJalvoNiaPremiumBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(jobData: MyDataClassForJalvoNiaPremium.JobData, position: Int) {
            binding.apply {
                textViewJobTitle.text = jobData.job_title
                textViewJobLocation.text = "${jobData.employer_name} • ${jobData.job_location}"
                // A null employment type shows as N/A.
                TextViewFulType.text = jobData.job_employment_type ?: "N/A"
                // Any job that isn't remote is labelled HYBRID.
                TextViewRemote.text = if (jobData.job_is_remote) "REMOTE" else "HYBRID"

                Glide.with(context)
                    .load(jobData.employer_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_publisher_logo)
                    .error(R.drawable.ic_publisher_logo)
                    .into(imageViewLogoIcon)

                // The save icon is blue when the job id is in Constant.jalvoNiaIdRoomCheck.
                textViewJobPostedTime.setImageResource(
                    if (Constant.jalvoNiaIdRoomCheck.contains(jobData.job_id)) R.drawable.ic_save_job_blue
                    else R.drawable.ic_save_job
                )

                // Each handler uses the job index from bind time and whatever list the adapter
                // holds when tapped.
                constraintMain.clickListener { onItemClick?.invoke(position, scanDataList) }
                textViewDetailView.clickListener { onItemClick?.invoke(position, scanDataList) }
                TextViewRemote.clickListener { onItemClick?.invoke(position, scanDataList) }
                TextViewFulType.clickListener { onItemClick?.invoke(position, scanDataList) }
                textViewJobPostedTime.clickListener {
                    // The icon turns blue before the callback runs.
                    textViewJobPostedTime.setImageResource(R.drawable.ic_save_job_blue)
                    onItemJobClick?.invoke(position, scanDataList)
                }
            }
        }
    }

    inner class AdViewHolder(private val binding: ItemNativeAdListViewBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bindAd(position: Int) {
            val ad = loadedAdsMap[position]
            // On the first bind for a position, a new ad loads into the frame and the callback
            // caches it under that adapter position.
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
                // Old frame content is cleared before a fresh ad view is inflated and filled from
                // the cached ad.
                binding.nativeAdsFrame.removeAllViews()
                val adView = LayoutInflater.from(context).inflate(R.layout.native_ads_video_list, null) as NativeAdView
                NativeAds.nativeViewWitStarAndMedia(ad, adView)
                binding.nativeAdsFrame.addView(adView)
            }
        }
    }
}
