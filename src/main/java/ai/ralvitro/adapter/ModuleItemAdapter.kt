/*
 * Shows each Module from the given list as a row with its image resource and text, and reports
 * taps back through the optional onItemClick callback as the tapped row's position. The holder
 * reads its item from the outer list by position, so row positions and list indexes are the same.
 */
package ai.ralvitro.adapter

import ai.ralvitro.api_mvvm.MyDataClassForComparison
import ai.ralvitro.extensions.clickListener
import ai.jalvonia.databinding.ItemModuleBinding

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

class ModuleItemAdapter(val list: ArrayList<MyDataClassForComparison.Module>) :
    RecyclerView.Adapter<ModuleItemAdapter.ViewHolder>() {
    /**
     * Null by default; taps are then ignored because the call goes through a safe call.
     */
    var onItemClick: ((position: Int) -> Unit)? = null

    inner class ViewHolder(private var binding: ItemModuleBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindItem(position: Int) {
            val myModel: MyDataClassForComparison.Module = list[position]
            binding.apply {
                imageView.setImageResource(myModel.image)
                textView.text = myModel.string

                binding.parentLayout.clickListener {
                    onItemClick?.invoke(position)
                }

            }


        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val layoutInflater = ItemModuleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(layoutInflater)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindItem(position)
    }

}
