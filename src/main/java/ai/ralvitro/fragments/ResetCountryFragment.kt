/*
 * Shows a searchable list of countries with flag images and saves the one the user taps. Flag
 * drawables come from the "flags" assets folder and go to ChooseCountryAdapter together with
 * Constant.countryList and Constant.countryCode. A tap stores the country name and code in app
 * preferences, calls MainActivity.hitApi and navigates to the home fragment. A native ad slot is
 * filled from Ads flags and is hidden while the soft keyboard is open; a global layout listener
 * added in onViewCreated tracks the keyboard and is removed in onDestroyView.
 */
package ai.ralvitro.fragments

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.ChooseCountryAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.showNativeAdsOneSimple
import ai.ralvitro.ads.showNativeAdsOneVideo
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.visible
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentResetCountryBinding
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.io.IOException
import java.util.TimeZone

@Suppress("DEPRECATION")
class ResetCountryFragment : BaseFragment<FragmentResetCountryBinding>(
    FragmentResetCountryBinding::inflate
) {
    /**
     * Created in onViewCreated before loadDrawableFromAssets runs, because that method fills it
     * and sets its callbacks.
     */
    private var countryAdapter: ChooseCountryAdapter? = null
    /**
     * Decoded flag images, cleared on each load so a recreated view does not add duplicates.
     */
    private val imageDrawables = mutableListOf<Drawable>()
    var ads: Ads? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Keyboard state from the previous layout pass, so ad views change only when visibility
     * actually flips.
     */
    private var lastKeyboardState = false
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        ads = Ads.appAdsInit(requireActivity())

        loge("Current TimeZone ID: ${TimeZone.getDefault().id}")
        // Keyboard visibility listener
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // Global layout callbacks fire on every layout pass, so this check runs often and must
            // stay cheap.
            val isKeyboardVisible = binding?.root?.isKeyboardVisible() == true
            if (isKeyboardVisible != lastKeyboardState) {
                lastKeyboardState = isKeyboardVisible
                if (isKeyboardVisible) {
                    binding?.nativeAdsFrame?.gone()
                    binding?.adsText?.gone()
                } else if (Ads.val_ad_native_choose_country_without_media || Ads.val_ad_native_choose_country_with_media) {
                    binding?.nativeAdsFrame?.visible()
                }
            }
        }
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // The without-media flag is checked first, so if both flags are set the simple layout is
        // used and the video layout is skipped.
        isFragmentVisible {
            if (Ads.val_ad_native_choose_country_without_media) {
                binding?.nativeAdsFrame?.setBackgroundResource(R.drawable.shape_ads_bg_country)
                showNativeAdsOneSimple(
                    requireActivity(),
                    binding?.nativeAdsFrame,
                    binding?.adsText,
                    Ads.val_ad_native_choose_country_without_media,
                    getString(R.string.ad_native_choose_country_without_media),
                    R.layout.native_ads_country
                )
                logD("val_ad_native_choose_country_without_media:: printing")
            } else if (Ads.val_ad_native_choose_country_with_media) {

                binding?.nativeAdsFrame?.setBackgroundResource(R.drawable.shape_ads_bg_list)
                logD("val_ad_native_choose_country_with_media:: printing")

                showNativeAdsOneVideo(
                    requireActivity(),
                    binding?.nativeAdsFrame,
                    binding?.adsText,
                    Ads.val_ad_native_choose_country_with_media,
                    getString(R.string.ad_native_choose_country_with_media),
                    R.layout.native_ads_video_list
                )
            } else {
                logD("val_ad_native_choose_country :: else ")
                binding?.nativeAdsFrame?.gone()
                binding?.adsText?.gone()
            }
        }
        countryAdapter = ChooseCountryAdapter(requireContext())

        binding?.apply {
            recyclerView.layoutManager =
                LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            recyclerView.adapter = countryAdapter

            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    // Filters on every keystroke; the adapter reports an empty result through
                    // emptyCallBackCheck.
                    countryAdapter?.filter(s.toString())

                }

                override fun afterTextChanged(s: Editable?) {}
            })
        }
        loadDrawableFromAssets("flags")
    }

    /**
     * Lists the folder, decodes each file, then hands the drawables and the constant country lists
     * to the adapter and wires its callbacks.
     */
    private fun loadDrawableFromAssets(folderName: String) {
        val assetManager = requireContext().assets
        try {
            // Load the file names from the given assets folder
            val imageFiles = assetManager.list(folderName)
            // Clear the list before adding new items
            imageDrawables.clear()
            binding?.recyclerView
            imageFiles?.forEach { imageFile ->
                // Open the input stream for each file in the assets folder
                assetManager.open("$folderName/$imageFile").use { inputStream ->
                    // Decode the input stream into a Drawable
                    val drawable = Drawable.createFromStream(inputStream, null)
                    drawable?.let {
                        imageDrawables.add(it)
                    }
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
            // Returning here leaves the adapter without data or click handling.
            return
        }

        try {
            countryAdapter?.setArrayList(imageDrawables, Constant.countryList, Constant.countryCode)
            // Prefix "Jobs in " is stripped for storage, e.g. "Jobs in Canada" is saved as
            // "Canada", but hitApi receives the unstripped name; Constant.jalvoNiaList is cleared
            // before navigating home.
            countryAdapter?.onItemCLick = { integer, name, code ->
                val countryName = name.replace("Jobs in ", "")

                val editor = getMyAppPreferences().edit()
                editor.putString("country", countryName)
                editor.commit()

                val codeEditor = getMyAppPreferences().edit()
                codeEditor.putString("countryCode", code)
                codeEditor.commit()

                (activity as MainActivity?)?.hitApi(name, code)
                Constant.jalvoNiaList = null
                findNavController().navigate(R.id.idHomeFragment)
            }
            // True shows the empty-list message and false hides it.
            countryAdapter?.emptyCallBackCheck = {
                if (it){
                    loge("emptyCallBackCheck if $it")
                    binding?.emptyListCheckTextView?.visible()
                } else {
                    loge("emptyCallBackCheck else $it")
                    binding?.emptyListCheckTextView?.gone()
                }
            }
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }


    /**
     * Status bar styling is reapplied on each resume, so it is restored after returning from other
     * screens.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Runs while the view still exists, so the listener added in onViewCreated is detached
        // from the same tree observer.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
    }
}
