/*
 * Shows saved jobs from SavedJobsRoom records in a RecyclerView, with native ad rows mixed in at
 * computed positions. setArrayList stores the list plus a copy that serves as the unfiltered
 * source, and filter narrows the visible list against that copy. Both recompute the ad slots and
 * redraw every row. Adapter positions map to list indexes by subtracting the ad slots before them,
 * and loaded ads are cached per adapter position. Taps and deletion go out through the nullable
 * callback properties, which receive an index into the currently visible list.
 */
package ai.ralvitro.adapter

import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.NativeAds
import ai.ralvitro.ads.showNativeAdsOneVideoAdapter
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.extensions.clickListener
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemJalvoNiaPremiumBinding
import ai.jalvonia.databinding.ItemNativeAdListViewBinding

import android.app.Activity
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView

class SavedJobsAdapter(
    private val context: Activity,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list currently shown, which filter may narrow; ad rows are not part of it.
     */
    private var scanDataList: List<SavedJobsRoom> = emptyList()
    /**
     * Filled only by setArrayList, as a new ArrayList of the given items, so filtering always
     * starts from that full list.
     */
    private var originalList: List<SavedJobsRoom> = emptyList()
    private var validAdPositions: List<Int> = emptyList()
    /**
     * Keyed by adapter position, not item index, and kept across setArrayList and filter, so a new
     * ad layout can reuse the ad cached for that row number.
     */
    private val loadedAdsMap = mutableMapOf<Int, NativeAd?>()

    companion object {
        private const val VIEW_TYPE_ITEM = 0
        private const val VIEW_TYPE_AD = 1
    }

    /**
     * Called only from filter, with true when no job matches.
     */
    var emptyCallBackCheck: ((isEmpty: Boolean) -> Unit)? = null
    var deleteSpecificData: ((Data: SavedJobsRoom) -> Unit)? = null
    var onItemClick: ((position: Int, list: List<SavedJobsRoom>) -> Unit)? = null
    var onItemJobClick: ((position: Int, list: List<SavedJobsRoom>) -> Unit)? = null

    fun setArrayList(scanDataList: List<SavedJobsRoom>) {
        this.scanDataList = scanDataList
        originalList = ArrayList(scanDataList)
        // For 10 items this yields [3], so there are 11 rows in all.
        validAdPositions = generateAdPositions(scanDataList.size)
        notifyDataSetChanged()
    }

    // An ad slot every 8 rows starting at row 3; each inserted ad extends the total row count
    private fun generateAdPositions(dataSize: Int): List<Int> {
        val adPositions = mutableListOf<Int>()
        var position = 3
        // The bound grows with each slot. For 20 items the slots are 3, 11 and 19, since 27 is not
        // below 23. Three or fewer items get no ad.
        while (position < dataSize + adPositions.size) {
            adPositions.add(position)
            position += 8
        }
        return adPositions.filter { it < dataSize + adPositions.size }
    }

    override fun getItemViewType(position: Int): Int {
        // This is a linear search of the slot list, run for each row.
        return if (position in validAdPositions) VIEW_TYPE_AD else VIEW_TYPE_ITEM
    }

    override fun getItemCount(): Int {
        return scanDataList.size + validAdPositions.size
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

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ItemViewHolder -> {
                // Turns the adapter position into an index into scanDataList. Callbacks receive
                // this index.
                val actualItemPosition = getActualItemPosition(position)
                // Guards against an index outside the list, in which case the row is left unbound.
                if (actualItemPosition >= 0 && actualItemPosition < scanDataList.size) {
                    holder.bind(scanDataList[actualItemPosition], actualItemPosition)
                }
            }

            is AdViewHolder -> holder.bindAd(position)

            else -> {}
        }
    }

    /**
     * Subtracts one for each ad slot before the row. With slots [3, 11], position 12 maps to item
     * 10.
     */
    private fun getActualItemPosition(position: Int): Int {
        var actualPosition = position
        for (adPosition in validAdPositions) {
            if (adPosition < position) {
                actualPosition--
            }
        }
        return actualPosition
    }

    fun filter(query: String?) {
        // A null or empty query restores the full list.
        if (query.isNullOrEmpty()) {
            scanDataList = originalList
        } else {
            // Matches title, location or employer name without regard to case. A null field never
            // matches.
            scanDataList = originalList.filter {
                it.job_title?.contains(query, ignoreCase = true) == true ||
                        it.job_location?.contains(query, ignoreCase = true) == true ||
                        it.employer_name?.contains(query, ignoreCase = true) == true
            }
        }

        // Ad slots follow the filtered size, so fewer matches can mean fewer ad rows.
        validAdPositions = generateAdPositions(scanDataList.size)
        emptyCallBackCheck?.invoke(scanDataList.isEmpty())
        notifyDataSetChanged()
    }

    inner class AdViewHolder(private val binding: ItemNativeAdListViewBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bindAd(position: Int) {
            // A null entry means nothing is cached yet, so a load is requested through the helper.
            // Its callback stores the ad for this position.
            val nativeAd = loadedAdsMap[position]
            if (nativeAd == null) {
                showNativeAdsOneVideoAdapter(
                    context,
                    binding.nativeAdsFrame,
                    binding.adsText,
                    Ads.val_ad_native_list_view,
                    context.getString(R.string.ad_native_list_view),
                    R.layout.native_ads_video_list
                ) { ad ->
                    loadedAdsMap[position] = ad
                }
            } else {
                // Ad already loaded for this position
                binding.nativeAdsFrame.removeAllViews()
                // Later binds fill a freshly inflated ad layout from the cached ad instead of
                // requesting again.
                val adView = LayoutInflater.from(context)
                    .inflate(R.layout.native_ads_video_list, null) as NativeAdView
                NativeAds.nativeViewWitStarAndMedia(nativeAd, adView)
                binding.nativeAdsFrame.addView(adView)
            }
        }
    }

    inner class ItemViewHolder(private val binding: ItemJalvoNiaPremiumBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(jobData: SavedJobsRoom, position: Int) {
            binding.apply {
                textViewJobPostedTime.setImageResource(R.drawable.ic_dots)
                textViewJobPostedTime.imageTintList =
                    ColorStateList.valueOf(ContextCompat.getColor(context, R.color.black))
                textViewJobTitle.text = jobData.job_title
                // A null employer or location is shown as the text "null" by the string template.
                textViewJobLocation.text = "${jobData.employer_name} \u2022 ${jobData.job_location}"
                TextViewFulType.text = jobData.job_employment_type ?: "N/A"
                // Any job that is not flagged remote is labelled HYBRID.
                TextViewRemote.text = if (jobData.job_is_remote) "REMOTE" else "HYBRID"
                Glide.with(context)
                    .load(jobData.employer_logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.ic_publisher_logo)
                    .error(R.drawable.ic_publisher_logo)
                    .into(imageViewLogoIcon)

                constraintMain.setOnClickListener {
                    // The lambda captures the index and list from this bind. It stays current
                    // because every data change calls notifyDataSetChanged.
                    onItemClick?.invoke(position, scanDataList)
                }
                textViewDetailView.setOnClickListener {
                    onItemClick?.invoke(position, scanDataList)
                }
                textViewJobPostedTime.setOnClickListener {
                    onItemJobClick?.invoke(position, scanDataList)
                }
                // The same view got a listener just above. The clickListener extension sets a
                // second handler on it.
                textViewJobPostedTime.clickListener {
                    scanDataList?.let {
                        onItemJobClick?.invoke(position, it)
                    }

                    // Deletion is only reported to the caller. The adapter does not remove the row
                    // itself; the shown list changes only when setArrayList or filter runs again.
                    deleteSpecificData?.invoke(scanDataList[position])
                }
            }
        }
    }

}
