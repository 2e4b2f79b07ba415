/*
 * Shows job postings in a RecyclerView. Each JobData fills a card with its title, its employer and
 * location, its employment type, a remote label, a Glide-loaded logo and a save icon. The host
 * passes data in through setArrayList and switches a loading row with showLoading. getItemViewType
 * reads the same isLoading flag to choose which layout onCreateViewHolder inflates. Taps go back
 * out through onItemClick and onItemJobClick, which receive the bound position and the whole
 * current list.
 */
package ai.ralvitro.adapter

import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemJalvoNiaPremiumBinding
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class JalvoNiaPremiumAdapter1(var context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * View type codes returned by getItemViewType and compared in onCreateViewHolder; any value
     * other than TYPE_LOADING gets a job row.
     */
    private var TYPE_ITEM = 0
    private val TYPE_LOADING = 1
    /**
     * Each onCreateViewHolder call overwrites this, so it refers to the most recently inflated
     * binding; binding code reads the holder's own binding instead.
     */
    var binding: ItemJalvoNiaPremiumBinding? = null
    private var isLoading = false
    /**
     * Null until setArrayList runs; while it is null getItemCount returns 0 and no rows are bound.
     */
    private var scanDataList: List<MyDataClassForJalvoNiaPremium.JobData>? = null
    /**
     * Gets the bound position and current list for taps on the card body, detail link, remote
     * label or type label; onItemJobClick gets the same pair for taps on the save icon.
     */
    var onItemClick: ((Int, List<MyDataClassForJalvoNiaPremium.JobData>) -> Unit)? = null
    var onItemJobClick: ((Int, List<MyDataClassForJalvoNiaPremium.JobData>) -> Unit)? = null
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        binding =
            ItemJalvoNiaPremiumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return if (viewType == TYPE_LOADING) {
            val view =
                LayoutInflater.from(context).inflate(R.layout.item_loading, parent, false)
            LoadingViewHolder(view)
        } else {
            ViewHolder(binding!!)
        }

    }

    override fun getItemCount(): Int {
        return scanDataList?.size ?: 0
    }

    /**
     * No extra row is added for loading: with 5 jobs and isLoading true, position 4 returns
     * TYPE_LOADING, so the fifth job's slot shows the loading layout until showLoading(false)
     * rebinds it.
     */
    override fun getItemViewType(position: Int): Int {
        val size = scanDataList?.size ?: 0
        return if (position == size - 1 && isLoading) TYPE_LOADING else TYPE_ITEM
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, @SuppressLint("RecyclerView") position: Int) {
        // Only ViewHolder is handled; a LoadingViewHolder keeps the item_loading layout exactly as
        // inflated.
        when (holder) {
            is ViewHolder -> {
                holder.binding.apply {
                    holder.binding.textViewJobTitle.text = scanDataList?.get(position)?.job_title
                    holder.binding.textViewJobLocation.text =
                        scanDataList?.get(position)?.employer_name + " • " + scanDataList?.get(
                            position
                        )?.job_location
                    // A null employment type shows N/A.
                    holder.binding.TextViewFulType.text =
                        scanDataList?.get(position)?.job_employment_type ?: "N/A"
                    // job_is_remote being false or null both produce HYBRID.
                    holder.binding.TextViewRemote.text = if(scanDataList?.get(position)?.job_is_remote == true) "REMOTE" else "HYBRID"

                    // Without a logo URL the bundled publisher logo is set directly; otherwise
                    // Glide shows that drawable while loading and on failure, and caches both
                    // source and resized images on disk.
                    if (scanDataList?.get(position)?.employer_logo == null) {
                        holder.binding.imageViewLogoIcon.setImageResource(R.drawable.ic_publisher_logo)
                    } else {
                        Glide
                            .with(context)
                            .load(scanDataList?.get(position)?.employer_logo)
                            .diskCacheStrategy(
                                DiskCacheStrategy.ALL
                            ).fitCenter()
                            .placeholder(R.drawable.ic_publisher_logo).error(R.drawable.ic_publisher_logo)
                            .into(holder.binding.imageViewLogoIcon)

                    }
                    // setButton is null when the row has no data, and null falls to the plain icon
                    // just as false does.
                    val setButton = scanDataList?.get(position)?.let {
                    Constant.jalvoNiaIdRoomCheck.contains(
                        it.job_id)}
                    if (setButton == true){
                        holder.binding.textViewJobPostedTime.setImageResource(R.drawable.ic_save_job_blue)
                    }else{
                        holder.binding.textViewJobPostedTime.setImageResource(R.drawable.ic_save_job)
                    }
                    // These four views share one handler, and each passes the position captured at
                    // this bind.
                    holder.binding.constraintMain.clickListener {
                        scanDataList?.let { originalList -> onItemClick?.invoke(position, originalList) }
                    }
                    holder.binding.textViewDetailView.clickListener {
                        scanDataList?.let { originalList -> onItemClick?.invoke(position, originalList) }
                    }
                    holder.binding.TextViewRemote.clickListener {
                        scanDataList?.let { originalList -> onItemClick?.invoke(position, originalList) }
                    }
                    holder.binding.TextViewFulType.clickListener {
                        scanDataList?.let { originalList -> onItemClick?.invoke(position, originalList) }
                    }

                    // The icon turns blue at once. The next bind still reads
                    // Constant.jalvoNiaIdRoomCheck, so it stays blue only if that set holds the
                    // job_id.
                    holder.binding.textViewJobPostedTime.clickListener {
                        holder.binding.textViewJobPostedTime.setImageResource(R.drawable.ic_save_job_blue)
                        scanDataList?.let { originalList -> onItemJobClick?.invoke(position, originalList) }
                    }
                }

            }
        }
    }

    /**
     * Replaces the list reference and rebinds every row.
     */
    fun setArrayList(scanDataList: List<MyDataClassForJalvoNiaPremium.JobData>) {
        this.scanDataList = scanDataList
        notifyDataSetChanged()
    }

    /**
     * Only the last row is rebound because getItemViewType ties the loading layout to that
     * position; on an empty list nothing is notified, and the flag takes effect on the next bind.
     */
    fun showLoading(isLoading: Boolean) {
        this.isLoading = isLoading
        val size = scanDataList?.size ?: 0
        if (size > 0) notifyItemChanged(size - 1)
    }

    /**
     * Holds the item_loading view and is never bound to data.
     */
    class LoadingViewHolder(view: View) : RecyclerView.ViewHolder(view)

    class ViewHolder(internal val binding: ItemJalvoNiaPremiumBinding) :
        RecyclerView.ViewHolder(binding.root)
}
