/*
 * Shows a list of job postings in a RecyclerView, one row per job, with title, employer and
 * location, employment type, a remote label, a logo and a saved-state icon. The list comes in
 * through setArrayList, and each bind reads the row at its position. Taps are passed back through
 * two callbacks, which get the position and the whole list. The saved icon depends on the shared
 * set Constant.jalvoNiaIdRoomCheck, so changes there show only when a row is bound again.
 */
package ai.ralvitro.adapter

import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.loge
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.R
import ai.jalvonia.databinding.ItemJalvoNiaPremiumBinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

class JalvoNiaHomeAdapter(var context: Activity): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Stays null until setArrayList is called; until then getItemCount reports 0 and no rows bind.
     */
    private var scanDataList: MutableList<MyDataClassForJalvoNiaPremium.JobData>? = null
    var binding: ItemJalvoNiaPremiumBinding? = null
    /**
     * Receives the tapped position together with the full list, so the receiver can look up the
     * job itself.
     */
    var onItemClick: ((Int, MutableList<MyDataClassForJalvoNiaPremium.JobData>) -> Unit)? =null
    var onItemJobClick: ((Int, MutableList<MyDataClassForJalvoNiaPremium.JobData>) -> Unit)? =null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Inflated without attaching to the parent, because RecyclerView adds the row view itself.
        binding = ItemJalvoNiaPremiumBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return scanDataList?.size ?: 0
    }
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder,position: Int) {
        // Bind into the recycled holder's own views, not the last inflated ones
        (holder as? ViewHolder)?.binding?.let {
            it.textViewJobTitle.text = scanDataList?.get(position)?.job_title
            // Joins employer and location with a bullet, for example "employer • location".
            it.textViewJobLocation.text = "${scanDataList?.get(position)?.employer_name} \u2022 ${scanDataList?.get(position)?.job_location}"
            // A null employment type shows as "N/A".
            if (scanDataList?.get(position)?.job_employment_type != null) {
                it.TextViewFulType.text = scanDataList?.get(position)?.job_employment_type
            } else {
                it.TextViewFulType.text = "N/A"
            }
            // Only an explicit true shows "REMOTE"; both false and null show "HYBRID".
            if (scanDataList?.get(position)?.job_is_remote == true) {
                it.TextViewRemote.text = "REMOTE"
            } else {
                it.TextViewRemote.text = "HYBRID"
            }

            val logo = scanDataList?.get(position)?.employer_logo
            if (logo != null) {
                // The publisher drawable is shown while the logo loads and also if loading fails.
                Glide.with(context)
                    .load(logo)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .fitCenter()
                    .placeholder(R.drawable.ic_publisher_logo)
                    .error(R.drawable.ic_publisher_logo)
                    .into(it.imageViewLogoIcon)
            } else {
                // Setting the drawable directly also replaces a logo left over from an earlier
                // bind of this recycled view.
                it.imageViewLogoIcon.setImageResource(R.drawable.ic_publisher_logo)
            }

            // A row counts as saved only if its job_id is in Constant.jalvoNiaIdRoomCheck. When the
            // list is null, exists is null and the row shows as unsaved.
            val exists = scanDataList?.get(position)?.let { data ->
                Constant.jalvoNiaIdRoomCheck.contains(data.job_id)
            }

            if (exists == true) {
                it.textViewJobPostedTime.setImageResource(R.drawable.ic_save_job_blue)
            } else {
                it.textViewJobPostedTime.setImageResource(R.drawable.ic_save_job)
            }
            // The row, details link, remote label and type label all send the position captured at
            // bind time to onItemClick.
            it.constraintMain.clickListener {
                scanDataList?.let { it1 -> onItemClick?.invoke(position, it1) }
            }

            it.textViewDetailView.clickListener {
                scanDataList?.let { it1 -> onItemClick?.invoke(position, it1) }
            }

            it.TextViewRemote.clickListener {
                scanDataList?.let { it1 -> onItemClick?.invoke(position, it1) }
            }
            it.TextViewFulType.clickListener {
                scanDataList?.let { it1 -> onItemClick?.invoke(position, it1) }
            }
            // Marks the job saved before the callback runs. The icon stays blue until the next
            // bind, which re-reads jalvoNiaIdRoomCheck.
            it.textViewJobPostedTime.clickListener { _ ->
                it.textViewJobPostedTime.setImageResource(R.drawable.ic_save_job_blue)
                scanDataList?.let { it1 -> onItemJobClick?.invoke(position, it1) }
            }

            loge("adpater position ${holder.adapterPosition}  listSize ${scanDataList?.size} position  $position")
            loge("jalvoNiaIdRoomCheck: ->>  ${Constant.jalvoNiaIdRoomCheck}")
        }
    }
    /**
     * Stores the reference without notifying the adapter, so the caller must trigger a refresh
     * before rows change.
     */
    fun setArrayList(scanDataList: MutableList<MyDataClassForJalvoNiaPremium.JobData>) {
        this.scanDataList = scanDataList
    }

    /**
     * Keeps its own binding so that onBindViewHolder can reach this row's views.
     */
    class ViewHolder(internal val binding: ItemJalvoNiaPremiumBinding) :
        RecyclerView.ViewHolder(binding.root)
}
