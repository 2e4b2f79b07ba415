package ai.ralvitro.adapter

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * One page per given fragment, in list order (the copilot's Question, Answer and History tabs).
 * The pages are children of the host fragment, so they live as long as its view.
 */
class ViewPagerAdapter(fragment: Fragment, private val fragments: List<Fragment>) :
    FragmentStateAdapter(fragment) {

    override fun getItemCount(): Int = fragments.size

    private val created = HashSet<Int>()

    override fun createFragment(position: Int): Fragment {
        val fragment = fragments[position]
        if (created.add(position)) return fragment
        return fragment.javaClass.getDeclaredConstructor().newInstance().also { page ->
            page.arguments = fragment.arguments?.let { Bundle(it) }
        }
    }
}
