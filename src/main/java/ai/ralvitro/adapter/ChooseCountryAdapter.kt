/*
 * Shows a searchable list of countries, each row a flag image loaded with Glide beside a name, and
 * reports taps with the row's position, name and code. setArrayList must run first: it stores the
 * shown lists and unfiltered snapshots of them. filter and filter1 rebuild the shown name, image
 * and code lists from those snapshots by matching names against a query. The three shown lists are
 * read by the same index, so they must keep the same length and order. After each filter the empty
 * callback learns whether any row matched, and then the whole list is redrawn.
 */
package ai.ralvitro.adapter

import ai.ralvitro.extensions.clickListener
import ai.ralvitro.resume_builder.utils.Constant
import ai.jalvonia.databinding.ItemChooseCountryBinding
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide

class ChooseCountryAdapter(val context: Context) :
    RecyclerView.Adapter<ChooseCountryAdapter.ViewHolder>() {

    /**
     * Receives the tapped row's position in the current filtered list, its name and its code; if
     * those lists are null it falls back to "South Africa" and "ZA".
     */
    var onItemCLick: ((position: Int,value: String,iso:String) -> Unit)? = null
    /**
     * Called after each filter with true when no row is left, so the screen can show an empty
     * state.
     */
    var emptyCallBackCheck: ((isEmpty: Boolean) -> Unit)? = null

    /**
     * imagesList sets the row count, and flagList supplies the name at the same index.
     */
    private var imagesList: List<Drawable>? = null
    private var flagList: ArrayList<String>? = null

    /**
     * Unfiltered snapshots taken by setArrayList; both filter methods start from these, so
     * successive queries don't narrow each other.
     */
    private var originalList: ArrayList<String>?= null
    private var originalImagesList: List<Drawable>? = null
    /**
     * Starts as the codeList passed in, but every filter replaces it with entries from
     * Constant.countryCode picked by original index, so codes match names only if
     * Constant.countryCode has the same order.
     */
    private var originalCountryCodeList: ArrayList<String>? = null

    /**
     * Replaced on each onCreateViewHolder, so it refers only to the most recently inflated row.
     */
    var binding: ItemChooseCountryBinding? = null

    class ViewHolder(internal val binding: ItemChooseCountryBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        binding =
            ItemChooseCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding!!)
    }

    override fun getItemCount(): Int {
        return imagesList?.size ?: 0
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            Glide.with(context).load(imagesList?.get(position) ?: 0).into(imageView)
            textView.text = flagList?.get(position) ?: ""

            // The listener captures the position from bind time.
            holder.itemView.clickListener {
                onItemCLick?.invoke(position, flagList?.get(position) ?: "South Africa",originalCountryCodeList?.get(position) ?: "ZA")
            }
        }
    }

    fun setArrayList(
        imagesList: List<Drawable>,
        flagList: ArrayList<String>,
        codeList: ArrayList<String>
    ) {
        this.imagesList = imagesList
        this.flagList = flagList

        // Save original lists
        this.originalList = ArrayList(flagList)
        // Names and images are copied, while the code list is kept as passed.
        this.originalImagesList = ArrayList(imagesList)
        this.originalCountryCodeList = codeList
    }

    @SuppressLint("NotifyDataSetChanged")
    fun filter(query: String?) {
        // Example: names ["India","Indonesia","Iran"] with query "ind" give ["India","Indonesia"]
        // and indices [0,1], so images 0 and 1 and Constant.countryCode[0] and [1] are kept.
        // Indices are found by name equality, so a repeated name keeps every index that has that
        // name.
        if (!query.isNullOrEmpty()) {
            // Filter the flag list based on the query
            val filteredFlags = originalList?.filter { it.contains(query, ignoreCase = true) }

            // Get corresponding indices to match with countryCode list
            val filteredIndices = originalList?.mapIndexedNotNull { index, item ->
                if (filteredFlags?.contains(item) == true) index else null
            }

            // Update flag list
            this.flagList = ArrayList(filteredFlags)

            // Update image list to match the filtered flags
            this.imagesList = filteredIndices?.mapNotNull { originalImagesList?.getOrNull(it) }?.toMutableList()

            // Keep only the corresponding country codes
            this.originalCountryCodeList =
                ArrayList(filteredIndices?.mapNotNull { Constant.countryCode.getOrNull(it) } ?: emptyList())
        } else {
            // Reset to original lists if query is empty
            this.flagList = ArrayList(originalList)
            this.imagesList = ArrayList(originalImagesList)
            // Reset codes come from Constant.countryCode, not from the list given to setArrayList.
            this.originalCountryCodeList = ArrayList(Constant.countryCode)
        }

        emptyCallBackCheck?.invoke(imagesList.isNullOrEmpty())
        notifyDataSetChanged()
    }


    // Filter method to search based on text
    @SuppressLint("NotifyDataSetChanged")
    fun filter1(query: String?) {
        // Gives the same lists as filter, but tests each original index with filterIndexed instead
        // of building an index list first.
        if (!query.isNullOrEmpty()) {
            // Filter the list based on the query
            val filteredFlags = originalList?.filter { it.contains(query, ignoreCase = true) }
            flagList = ArrayList(filteredFlags)
            imagesList = originalImagesList?.filterIndexed { index, _ ->
                filteredFlags?.contains(originalList?.get(index)) == true
            }?.toMutableList()
            originalCountryCodeList = ArrayList(Constant.countryCode.filterIndexed { index, _ ->
                filteredFlags?.contains(originalList?.getOrNull(index)) == true
            })
        } else {
            // Reset the list if query is empty
            flagList = ArrayList(originalList)
            imagesList = ArrayList(originalImagesList)
            originalCountryCodeList = ArrayList(Constant.countryCode)
        }

        if (imagesList.isNullOrEmpty()) {
            emptyCallBackCheck?.invoke(true)
        } else {
            emptyCallBackCheck?.invoke(false)
        }

        notifyDataSetChanged()
    }




}
