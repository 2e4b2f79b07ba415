/*
 * Settings screen whose rows open privacy policy, share, rate, terms and email feedback through
 * SettingScreenHelper. Back press is registered in onCreate, and click handlers are bound in
 * onViewCreated.
 */
package ai.ralvitro.fragments

import ai.ralvitro.extensions.clickListener
import ai.ralvitro.helper.SettingScreenHelper
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentSettingBinding
import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController

class SettingFragment : BaseFragment<FragmentSettingBinding>(
    FragmentSettingBinding::inflate
) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Back navigates to the home fragment instead of popping the back stack.
        backPress {
            findNavController().navigate(R.id.idHomeFragment)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            privacyLayout.clickListener {
                SettingScreenHelper.privacyPolicy(requireContext())
            }
            shareThisLayout.clickListener {
                SettingScreenHelper.shareApp(requireContext())
            }
            rateUsLayout.clickListener {
                SettingScreenHelper.rateUs(requireContext())
            }
            termsLayout.clickListener {
                SettingScreenHelper.termAndCondition(requireContext())
            }
            feedbackLayout.clickListener {
                // Feedback goes out as an email with a fixed subject and an empty body.
                SettingScreenHelper.feedBackWithEmail(requireActivity(), "Feedback for Job Search", "", "feedback@jobsearch.example")
            }

        }
    }
}
