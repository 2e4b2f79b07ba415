/*
 * Shows a list of languages as rows with a radio button, keeps one of them marked as selected and
 * narrows the visible rows with a text query. The selected flag lives on the Country objects
 * themselves, and the full list and the filtered list hold the same instances. Because of that,
 * updateSelection can walk the full list while the visible rows still pick up the new flags. Both
 * filter and updateSelection rebind every row through notifyDataSetChanged.
 */
package ai.ralvitro.localization

import ai.jalvonia.databinding.ItemLocalizationBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LocalizationAdapter(
    private var countries: List<Country>,
    private val selectedLanguageCode: String?,
    private val onItemSelected: (Country) -> Unit
) : RecyclerView.Adapter<LocalizationAdapter.ViewHolder>() {

    /**
     * apply returns the same Country it changed, so this list holds the caller's instances, not
     * copies. A row counts as selected only when its code equals the one passed in; a null code
     * marks none.
     */
    private var filteredCountries: List<Country> = countries.map {
        it.apply { isSelected = languageCode == selectedLanguageCode }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemLocalizationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val country = filteredCountries[position]
        holder.bind(country)
        // Rows are reused for other positions, so the radio state is set again on every bind
        // rather than left from an earlier row.
        holder.binding.radioButton.isChecked = country.isSelected
        // The row and its radio button run the same steps: the caller's callback first, then the
        // selection flags are moved to this code.
        holder.itemView.setOnClickListener {
            onItemSelected(country)
            updateSelection(country.languageCode)
        }
        holder.binding.radioButton.setOnClickListener {
            onItemSelected(country)
            updateSelection(country.languageCode)
        }
    }

    override fun getItemCount(): Int = filteredCountries.size

    /**
     * Exactly the rows whose code matches end up selected, and all others are cleared; an unknown
     * code clears every row. The filtered list shares these objects, so it reflects the change
     * too.
     */
    fun updateSelection(selectedLanguageCode: String) {
        countries.forEach { it.isSelected = it.languageCode == selectedLanguageCode }
        notifyDataSetChanged()
    }

    /**
     * An empty query brings back the full list. Otherwise a row is kept when the query appears
     * anywhere in either name, ignoring case; for example "deu" keeps German through "Deutsch".
     */
    fun filter(query: String) {
        filteredCountries = if (query.isEmpty()) {
            countries
        } else {
            countries.filter {
                it.name.contains(query, ignoreCase = true) ||
                        it.translation.contains(query, ignoreCase = true)
            }
        }
        notifyDataSetChanged()
    }

    inner class ViewHolder(val binding: ItemLocalizationBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(country: Country) {
            binding.languageName.text = country.name
            binding.languageTranslation.text = country.translation
        }
    }
}
