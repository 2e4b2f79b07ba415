package ai.ralvitro.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/** A fragment whose view is a view binding, cleared when the view is destroyed. */
abstract class BaseFragment<VB : ViewBinding>(
    private val inflate: (LayoutInflater, ViewGroup?, Boolean) -> VB
) : Fragment() {

    var binding: VB? = null
        private set

    @JvmName("bindingOrNull")
    fun getBinding(): VB? = binding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = inflate(inflater, container, false)
        return binding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /** Replaces the system back press while this fragment lives. */
    fun backPress(action: () -> Unit) {
        requireActivity().onBackPressedDispatcher.addCallback(this) { action() }
    }

    /** Runs the block only while the fragment is attached and has its view. */
    fun isFragmentVisible(action: () -> Unit) {
        if (isAdded && view != null) action()
    }
}
