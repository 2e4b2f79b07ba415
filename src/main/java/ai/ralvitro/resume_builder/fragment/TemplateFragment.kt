/*
 * Presents CV templates as a horizontally paged carousel and opens the CV screen for the chosen
 * one. onViewCreated installs the page transformer first, then binds a CvTemplateAdapter built
 * from cV(). It then wires page changes, edge taps and the previous and next controls to the
 * pager's current item. A page-change callback feeds each selected position back into the adapter.
 * Tapping an item sends its checkItem under "check" to the CV destination, and both back routes
 * return to the resume creator destination.
 */
package ai.ralvitro.resume_builder.fragment

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.adapter.CvTemplateAdapter
import ai.ralvitro.resume_builder.utils.cV
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentTemplateBinding

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2

import kotlin.math.abs

class TemplateFragment : BaseFragment<FragmentTemplateBinding>(FragmentTemplateBinding::inflate) {


    /**
     * Assigned in onViewCreated just before it is registered with the pager, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var pageChangeListener: ViewPager2.OnPageChangeCallback
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // System back goes to the resume creator destination, the same target as the header back
        // button.
        backPress {
            findNavController().navigate(R.id.idResumeCreatorFragment)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpTransformer()
        binding?.apply {

            firebaseAnalytics("template_opened", "template_opened->Opened")

            included.progressStep.text = getString(R.string.templates)

            included.backPress.setOnClickListener {
                findNavController().navigate(R.id.idResumeCreatorFragment)
            }


            val templateAdapter = CvTemplateAdapter(cV())


            recyclerView.adapter = templateAdapter

            templateAdapter.setOnItemCLick { position, item ->
                firebaseAnalytics("template_select", "template_select->Clicked")
                val bundle = Bundle().apply {
                    putInt("check", item.checkItem)
                }

                findNavController().navigate(R.id.idCVFragment, bundle)

            }

            pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Keeps the adapter's selected position in step with the page that settled,
                    // whether it was reached by swipe, edge tap or button.
                    templateAdapter.setSelectedPositionInternal(position)
                    super.onPageSelected(position)
                }
            }

            // Taps near the left edge go to the previous page, taps near the right edge to the next one
            recyclerView.setOnTouchListener { _, event ->

                if (event.x <= 250f) {
                    // For example, a tap at x = 200 on page 3 moves to page 2, and on page 0 no
                    // branch matches, so nothing changes.
                    when (recyclerView.currentItem) {
                        1 -> recyclerView.currentItem = 0
                        2 -> recyclerView.currentItem = 1
                        3 -> recyclerView.currentItem = 2
                        4 -> recyclerView.currentItem = 3
                    }
                }

                // Thresholds are touch coordinates in pixels, so a tap at x = 1150 on page 4
                // matches no branch and stays put.
                if (event.x >= 1100f) {
                    when (recyclerView.currentItem) {
                        0 -> recyclerView.currentItem = 1
                        1 -> recyclerView.currentItem = 2
                        2 -> recyclerView.currentItem = 3
                        3 -> recyclerView.currentItem = 4
                    }
                }
                // Returning false leaves the event unconsumed, so the pager still handles swipes
                // after the tap logic runs.
                false

            }

            recyclerView.registerOnPageChangeCallback(pageChangeListener)
            // With clipping turned off, up to three pages on each side stay laid out, which lets
            // the scaled neighbouring pages show beside the current one.
            recyclerView.offscreenPageLimit = 3
            recyclerView.clipToPadding = false
            recyclerView.clipChildren = false
            // ViewPager2's first child is its internal RecyclerView, and its overscroll glow is
            // turned off here.
            recyclerView.getChildAt(0).overScrollMode = RecyclerView.OVER_SCROLL_NEVER


            previousImageView.setOnClickListener {
                val previousIndex = recyclerView.currentItem - 1
                if (previousIndex >= 0) {
                    recyclerView.currentItem = previousIndex
                }
            }
            previousTV.setOnClickListener {
                val previousIndex = recyclerView.currentItem - 1
                if (previousIndex >= 0) {
                    recyclerView.currentItem = previousIndex
                }
            }

            next.setOnClickListener {

                if (recyclerView.currentItem < templateAdapter.itemCount) {
                    recyclerView.currentItem = recyclerView.currentItem + 1
                }
            }
            NextTV.setOnClickListener {
                if (recyclerView.currentItem < templateAdapter.itemCount) {
                    recyclerView.currentItem = recyclerView.currentItem + 1
                }
            }
        }
    }

    private fun setUpTransformer() {

        val compositePageTransformer = CompositePageTransformer()
        compositePageTransformer.addTransformer(MarginPageTransformer(60))

        compositePageTransformer.addTransformer { page, position ->
            val r = 1 - abs(position)
            page.scaleY = 0.85f + r * 0.14f
        }

        binding?.apply {

            recyclerView?.setPageTransformer(compositePageTransformer)

        }

    }

    /**
     * Reapplies the dark status-bar icons and the app colour each time this fragment resumes,
     * because the status bar belongs to the whole activity.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(),R.color.app_color))
    }

}
