/*
 * Lets the user pick the app language from a fixed list, search it and apply the choice. The saved
 * language is read first and used to fill the header and preselect a row in LocalizationAdapter.
 * Each tap only records the code in selectedCountryCode. The next button applies that code as the
 * app locale, saves it and navigates. The "local" argument decides where both the next button and
 * back lead. A layout listener hides the native ad while the keyboard is open, and the view is
 * torn down by removing that listener.
 */
package ai.ralvitro.localization

import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.showNativeAdsOneSimple
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentLocalizationBinding
import android.app.LocaleManager
import android.os.Build
import android.os.Bundle
import android.os.LocaleList
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.navigation.fragment.findNavController

class LocalizationFragment :
    BaseFragment<FragmentLocalizationBinding>(FragmentLocalizationBinding::inflate) {

    private lateinit var localizationAdapter: LocalizationAdapter
    /**
     * Starts as the saved language code, is replaced on each row tap and is read when the next
     * button is pressed.
     */
    private var selectedCountryCode: String? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Starts false, so the first layout pass that finds the keyboard open hides the ad.
     */
    private var lastKeyboardState = false

    var ads: Ads? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPress {
            // getString returns "" when the key is absent, and the whole value is null when there
            // are no arguments. Both differ from "local", so back then goes to the home screen.
            val localDestination = arguments?.getString("local","")
            if (localDestination != "local") {
                findNavController().navigate(R.id.idHomeFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        ads = Ads.appAdsInit(requireActivity())

        selectedCountryCode = LocaleHelper.getSelectedLanguage(requireContext())

        // Falls back when the saved code matches no entry, for example when nothing is saved yet;
        // the fallback has the same values as the first list entry.
        val selectedCountry = getCountries().find {
            it.languageCode == selectedCountryCode
        } ?: Country("English (Default)", "English", "en")

        binding?.apply {
            textViewCurrentSelectedCountry.text = selectedCountry.name

            // getCountries builds new objects on each call, so the adapter's flags never touch
            // selectedCountry above.
            localizationAdapter = LocalizationAdapter(getCountries(), selectedCountryCode) { country ->
                selectedCountryCode = country.languageCode
                localizationAdapter.updateSelection(country.languageCode)
            }

            localizationRecycler.adapter = localizationAdapter

            nextButton.clickListener {
                // API 33 and later set app locales through the platform LocaleManager, and older
                // versions go through AppCompatDelegate. Both branches then call nextDestination.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    val localeManager = requireContext().getSystemService(LocaleManager::class.java)
                    localeManager.applicationLocales = LocaleList.forLanguageTags(selectedCountryCode)
                    nextDestination()
                } else {
                    AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(selectedCountryCode))
                    nextDestination()
                }
            }

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                    // Not needed for this implementation
                }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Not needed for this implementation
                }
                override fun afterTextChanged(s: Editable?) {
                    localizationAdapter.filter(s.toString())
                    // itemCount is read after filter has replaced the list, so a query matching
                    // nothing, such as "xyz", gives 0 and shows the no-results text.
                    textViewNoResults.visibility = if (localizationAdapter.itemCount == 0) View.VISIBLE else View.GONE
                }
            })

            // Hide the native ad while the soft keyboard is shown
            globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
                // Global layout fires on every layout pass, so the ad visibility changes only when
                // the keyboard state flips from its last value.
                val isKeyboardActive = binding?.root?.isKeyboardVisible() == true
                if (isKeyboardActive != lastKeyboardState) {
                    lastKeyboardState = isKeyboardActive
                    if (isKeyboardActive) {
                        nativeAdsFrame.gone()
                    } else {
                        nativeAdsFrame.visible()
                    }
                }
            }

            // The same stored reference is needed later to remove this listener in onDestroyView.
            view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        }
        // The frame and text are passed with safe calls, so null is passed when binding is absent.
        showNativeAdsOneSimple(
            requireActivity(), binding?.nativeAdsFrame, binding?.adsText,
            Ads.val_ad_native_localization_without_media,
            getString(R.string.ad_native_localization_with_out_media),
            R.layout.native_ads_country
        )
    }

    private fun nextDestination() {
        val localDestination = arguments?.getString("local","")

        // Saving runs only for a non-null code and comes before navigation, so the next screen can
        // read the stored choice.
        selectedCountryCode?.let { LocaleHelper.saveSelectedLanguage(requireContext(), it) }
        logD("localDestination :: ${localDestination}" )

        // "local" leads to the country choice screen; any other value, a missing key or no
        // arguments at all leads home.
        if (localDestination == "local") {
            findNavController().navigate(R.id.idChooseCountryFragment)
        } else {
            findNavController().navigate(R.id.idHomeFragment)
        }
    }

    /**
     * The order here is the order of rows on screen, and the first entry matches the fallback used
     * in onViewCreated.
     */
    private fun getCountries(): List<Country> {
        return listOf(
            Country("English (Default)", "English", "en"),
            Country("Azerbaijani", "Azərbaycanlı", "az"),
            Country("Chinese", "中文", "zh"),
            Country("Finnish", "Suomi", "fi"),
            Country("French", "Français", "fr"),
            Country("German", "Deutsch", "de"),
            Country("Hindi", "हिन्दी", "hi"),
            Country("Indonesian", "Bahasa Indonesia", "in"),
            Country("Japanese", "日本語", "ja"),
            Country("Korean", "한국어", "ko"),
            Country("Malay", "Bahasa Melayu", "ms"),
            Country("Norwegian", "Norsk Bokmål", "no"),
            Country("Polish", "Polski", "pl"),
            Country("Portuguese", "Português", "pt"),
            Country("Russian", "русский", "ru"),
            Country("Spanish", "Español", "es"),
            Country("Swedish", "Svenska", "sv"),
            Country("Turkish", "Türkçe", "tr")
        )
    }

    /**
     * Holds the same 18 codes in a different order, with plain "English" as the first name.
     */
    private fun getCountries1(): List<Country> {
        return listOf(
            Country("English", "English", "en"),
            Country("Portuguese", "Português", "pt"),
            Country("Korean", "한국어", "ko"),
            Country("French", "Français", "fr"),
            Country("German", "Deutsch", "de"),
            Country("Spanish", "Español", "es"),
            Country("Japanese", "日本語", "ja"),
            Country("Malay", "Bahasa Melayu", "ms"),
            Country("Finnish", "Suomi", "fi"),
            Country("Hindi", "हिन्दी", "hi"),
            Country("Swedish", "Svenska", "sv"),
            Country("Indonesian", "Bahasa Indonesia", "in"),
            Country("Norwegian", "Norsk Bokmål", "no"),
            Country("Polish", "Polski", "pl"),
            Country("Chinese", "中文", "zh"),
            Country("Turkish", "Türkçe", "tr"),
            Country("Azerbaijani", "Azərbaycanlı", "az"),
            Country("Russian", "русский", "ru")

        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the layout listener added in onViewCreated, using the reference kept in
        // globalLayoutListener.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
