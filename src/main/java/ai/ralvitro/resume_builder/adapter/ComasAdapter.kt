package ai.ralvitro.resume_builder.adapter

import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.visible
import ai.ralvitro.resume_builder.dataBase.Skill
import ai.jalvonia.databinding.SkillComasBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Lays the stored skills out as one sentence: every skill but the last is followed by a comma and
 * the last one by a full stop.
 */
class ComasAdapter(private val list: List<Skill>) : RecyclerView.Adapter<ComasAdapter.ViewHolder>() {

    class ViewHolder(val binding: SkillComasBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(SkillComasBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.apply {
            text.text = list[position].skill.joinToString(",")
            if (position == list.size - 1) {
                comas.gone()
                stop.visible()
            } else {
                comas.visible()
                stop.gone()
            }
        }
    }
}
