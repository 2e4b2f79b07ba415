/*
 * Shows a searchable list of countries with flag images, and shows a native ad whose style depends
 * on two Ads flags. onViewCreated registers a layout listener that hides the ad while the keyboard
 * is open. It then sets up the ad through TimerClass, builds the adapter, wires the search box to
 * the adapter's filter, and finally loads flags from assets. Picking a country stores its name and
 * code in preferences, clears Constant.jalvoNiaList, calls MainActivity.hitApi and moves to the
 * onboarding screen. onDestroyView undoes the listener and timer set up in onViewCreated.
 */
package ai.ralvitro.fragments

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.ChooseCountryAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.showNativeAdsOneVideo
import ai.ralvitro.ads.showNativeAdsThirdSimple
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.visible
import ai.ralvitro.helper.TimerClass
import ai.ralvitro.model.CountryJobs
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentChooseCountryBinding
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

/**
 * Views are reached through the nullable binding with safe calls, so a missing binding turns each
 * view step into a no-op.
 */
class ChooseCountryFragment : BaseFragment<FragmentChooseCountryBinding>(FragmentChooseCountryBinding::inflate) {

    /**
     * Created in onViewCreated and null until then, which is why every use goes through a safe
     * call.
     */
    private var countryAdapter: ChooseCountryAdapter? = null
    /**
     * Held in a field so onDestroyView can remove the same listener instance it added.
     */
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * The layout listener runs on every layout pass, so this remembered state limits ad toggling
     * to real open or close changes. It starts false, so a first pass with the keyboard closed
     * changes nothing.
     */
    private var lastKeyboardState = false
    /**
     * Cleared before each load so the list does not build up duplicates when the view is created
     * again.
     */
    private val imageDrawables: MutableList<Drawable> = mutableListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPress { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loge("Current TimeZone ID: ${TimeZone.getDefault().id}")
        // Hide the native ad while the soft keyboard is open
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // A null binding counts as a closed keyboard.
            val isKeyboardOpen = binding?.root?.isKeyboardVisible() ?: false
            if (isKeyboardOpen != lastKeyboardState) {
                lastKeyboardState = isKeyboardOpen
                // An open keyboard hides both the ad frame and its label. Closing it shows only
                // the frame again, and only when an ad flag is enabled.
                if (isKeyboardOpen) {
                    binding?.nativeAdsFrame?.gone()
                    binding?.adsText?.gone()
                } else if (Ads.val_ad_native_choose_country_without_media || Ads.val_ad_native_choose_country_with_media) {
                    binding?.nativeAdsFrame?.visible()
                }
            }
        }
        // Added to this fragment's own view tree; onDestroyView removes it.
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // The empty lambda is the first callback. The last one checks isFragmentVisible before
        // touching views.
        TimerClass.timerFun(1000, {}, {
            isFragmentVisible {
                // Branch order matters: if both flags are true, the first branch wins, so the
                // simple layout is used and the video layout is not.
                when {
                    Ads.val_ad_native_choose_country_without_media -> {
                        // Each ad style sets its own background on the frame before the ad is
                        // filled in.
                        binding?.nativeAdsFrame?.setBackgroundResource(R.drawable.shape_ads_bg_country)
                        showNativeAdsThirdSimple(
                            requireActivity(),
                            binding?.nativeAdsFrame,
                            binding?.adsText,
                            Ads.val_ad_native_choose_country_without_media,
                            getString(R.string.ad_native_choose_country_without_media),
                            R.layout.native_ads_country
                        )
                        logD("val_ad_native_choose_country_without_media:: printing")
                    }

                    Ads.val_ad_native_choose_country_with_media -> {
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
                    }

                    else -> {
                        logD("val_ad_native_choose_country :: else ")
                        binding?.nativeAdsFrame?.gone()
                        binding?.adsText?.gone()
                    }
                }
            }
        })
        // The adapter gets its data only later, at the end of loadDrawableFromAssets.
        countryAdapter = ChooseCountryAdapter(requireContext())

        binding?.recyclerView?.apply {
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
            adapter = countryAdapter
        }

        binding?.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke passes the whole current text to the adapter, not just the
                // change.
                countryAdapter?.filter(s.toString())
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })

        // Runs last, after the adapter and the search filter are in place.
        loadDrawableFromAssets()

    }

    private fun loadDrawableFromAssets() {
        val assetManager = requireContext().assets
        try {
            // A null listing loads no flags, but the adapter still receives the empty list and
            // both country lists.
            val files = assetManager.list("flags")
            imageDrawables.clear()
            files?.forEach { filename ->
                assetManager.open("flags/$filename").use { inputStream ->
                    val drawable = Drawable.createFromStream(inputStream, null)
                    // Files that do not decode are skipped, so the drawable count can be lower
                    // than the number of files.
                    drawable?.let { imageDrawables.add(it) }
                }
            }
        } catch (e: IOException) {
            // An IOException while listing or opening returns early, so the adapter never gets
            // data, a click handler or an empty-list callback.
            e.printStackTrace()
            return
        }
        try {
            countryAdapter?.setArrayList(
                imageDrawables,
                Constant.countryList,
                Constant.countryCode
            )

            // The "Jobs in " prefix is removed before saving. For example, "Jobs in Canada" is
            // stored as "Canada" with code "CA". hitApi still receives the full, unstripped name.
            countryAdapter?.onItemCLick = { position, name, code ->
                val countryName = name.replace("Jobs in ", "")
                getMyAppPreferences().edit().apply {
                    putString("country", countryName)
                    // commit writes synchronously on the calling thread, so the name is saved
                    // before the code edit starts.
                    commit()
                }

                getMyAppPreferences().edit().apply {
                    // This is a second, separate edit and commit, so the name and the code are
                    // written one after the other rather than together.
                    putString("countryCode", code)
                    commit()
                }

                Constant.jalvoNiaList = null

                (activity as MainActivity?)?.hitApi(name, code)


                findNavController().navigate(R.id.idOnBoardingFragment)
            }

            // The adapter reports whether the current filter result is empty. A true value shows
            // the empty-list text and false hides it.
            countryAdapter?.emptyCallBackCheck = { emptyCallBackCheck ->
                if (emptyCallBackCheck) {
                    loge("emptyCallBackCheck if $emptyCallBackCheck")
                    binding?.emptyListCheckTextView?.visible()
                } else {
                    loge("emptyCallBackCheck else $emptyCallBackCheck")
                    binding?.emptyListCheckTextView?.gone()
                }
            }

        } catch (e: IOException) {
            e.printStackTrace()
        }
    }

    /**
     * Reapplies the dark status bar icons and the app colour each time the screen resumes, not
     * only on first creation.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the exact listener instance that was stored when the view was created.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        // Pairs with the TimerClass.timerFun call made in onViewCreated.
        TimerClass.dismissTimer()
    }

    private fun countries(): List<CountryJobs> {
        return listOf(
            CountryJobs("Jobs in Argentina", "AR"),
            CountryJobs("Jobs in Bahrain", "BH"),
            CountryJobs("Jobs in Brazil", "BR"),
            CountryJobs("Jobs in Canada", "CA"),
            CountryJobs("Jobs in Egypt", "EG"),
            CountryJobs("Jobs in France", "FR"),
            CountryJobs("Jobs in Germany", "DE"),
            CountryJobs("Jobs in India", "IN"),
            CountryJobs("Jobs in Indonesia", "ID"),
            CountryJobs("Jobs in Ireland", "IE"),
            CountryJobs("Jobs in Japan", "JP"),
            CountryJobs("Jobs in South Korea", "KR"),
            CountryJobs("Jobs in Kuwait", "KW"),
            CountryJobs("Jobs in Malaysia", "MY"),
            CountryJobs("Jobs in Nigeria", "NG"),
            CountryJobs("Jobs in Norway", "NO"),
            CountryJobs("Jobs in Pakistan", "PK"),
            CountryJobs("Jobs in Poland", "PL"),
            CountryJobs("Jobs in Portugal", "PT"),
            CountryJobs("Jobs in Qatar", "QA"),
            CountryJobs("Jobs in Russia", "RU"),
            CountryJobs("Jobs in Saudi Arabia", "SA"),
            CountryJobs("Jobs in South Africa", "ZA"),
            CountryJobs("Jobs in Spain", "ES"),
            CountryJobs("Jobs in Sweden", "SE"),
            CountryJobs("Jobs in Switzerland", "CH"),
            CountryJobs("Jobs in Turkey", "TR"),
            CountryJobs("Jobs in UAE", "AE"),
            CountryJobs("Jobs in United Kingdom", "GB"),
            CountryJobs("Jobs in Uruguay", "UY"),
            CountryJobs("Jobs in United States of America", "US")
        )
    }
}
