package ai.ralvitro.adapter

import ai.jalvonia.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

/**
 * Like CustomArrayAdapter but without the heading row, so position n is items[n]. The dropdown
 * rows use whatever setDropDownViewResource sets.
 */
class CustomArrayAdapter1(context: Context, private val items: Array<String>) :
    ArrayAdapter<String>(context, R.layout.spinner_item, items) {

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = super.getView(position, convertView, parent)
        val textView = view as TextView
        textView.text = items[position]  // Set the item for the selected view
        return view
    }
}
