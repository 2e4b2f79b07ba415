/*
 * Spinner adapter that puts a heading text at position 0 ahead of the given items, shifting each
 * item down by one. The closed spinner shows either the heading or the chosen item in
 * spinner_item, while the drop-down uses a separate heading layout for row 0.
 */
package ai.ralvitro.adapter

import ai.jalvonia.R
import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView

class CustomArrayAdapter(context: Context,private val items: Array<String>,val text : String) :
    ArrayAdapter<String>(context, R.layout.spinner_item, items) {


    override fun getCount(): Int {
        return items.size + 1  // +1 for the heading
    }

    override fun getItem(position: Int): String {
        // With items ["A","B"], the count is 3, position 0 returns the heading and position 2
        // returns "B".
        return if (position == 0) text else items[position - 1]  // Heading at position 0
    }

    @SuppressLint("ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // The base view's text is overwritten with the shifted item; the root of spinner_item must
        // be a TextView for this cast.
        val view = super.getView(position, convertView, parent)
        val textView = view as TextView
        textView.text = getItem(position)  // Set the item for the selected view
        return view
    }

    @SuppressLint("ViewHolder")
    override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        // Rows are inflated fresh because row 0 and the rest use different layouts; both layouts
        // need a TextView with id android.R.id.text1.
        if (position == 0) {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_item_heading, parent, false)
        } else {
            view = LayoutInflater.from(context).inflate(R.layout.spinner_item, parent, false)
        }
        val textView = view.findViewById<TextView>(android.R.id.text1)
        textView.text = getItem(position)  // Set the item for the dropdown
        return view
    }

    override fun getItemId(position: Int): Long {
        // Ids are adapter positions, heading included.
        return position.toLong()
    }
}
