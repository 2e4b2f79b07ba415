/*
 * Shows a full-screen subscription dialog with weekly and monthly plans, and a yearly purchase
 * branch. initPremium observes the view model's SKU list, fills the price labels and stores
 * display strings in fields that the plan-tab listeners later copy into the summary labels.
 * checkIntent records the chosen plan, and buttonPurchase maps it to a SKU id for makePurchase. A
 * SKU whose canPurchase is false is treated as already owned: an "inApp" flag is saved, the app
 * navigates to the splash destination and ShowAdAfterPremium.purchaseStatus is set.
 */
package ai.ralvitro.dialog

import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.ShowAdAfterPremium
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.ads.subscription.ViewModelPremium
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.myAppPreferences
import ai.ralvitro.extensions.put
import ai.ralvitro.extensions.toast
import ai.ralvitro.helper.SettingScreenHelper
import ai.ralvitro.helper.firebaseAnalytics1
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentPremiumBinding
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.edit
import androidx.fragment.app.DialogFragment
import androidx.navigation.fragment.findNavController
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * onDismiss is passed true from each branch of the close handler, including after the optional
 * interstitial.
 */
class PremiumDialogFragment(
    var onDismiss: ((Boolean) -> Unit)? = null
) : DialogFragment(), AdsListener {

    /**
     * Set in onCreateView and used only through binding?.let, so UI updates do nothing while it is
     * null.
     */
    var binding: FragmentPremiumBinding? = null
    private val premiumViewModel: ViewModelPremium by viewModel()
    /**
     * Selected plan code read by the purchase switch: 1 is weekly, 2 is monthly (the default,
     * matching the monthly summary filled by initPremium), 3 is yearly and 0 shows a "select a
     * plan" toast.
     */
    private var checkIntent: Int? = 2
    /**
     * These three stay empty until the SKU observer fills them, so tapping a plan tab before
     * prices load writes empty text into the summary labels.
     */
    private var priceWeekly = ""
    private var priceMonthly = ""
    private var dividedPrice = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Back presses and outside taps cannot dismiss the dialog, so the close button's handler
        // is where the preference flags get cleared and onDismiss fires.
        isCancelable = false

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPremiumBinding.inflate(layoutInflater, container, false)
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Match-parent size plus a transparent window background let the layout's own background
        // fill the screen instead of the default dialog frame.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Observer is registered before the listeners; if the LiveData already holds a list,
        // labels and price fields are filled right away.
        initPremium()
        binding?.let {
            clickListener(it.textViewWeekly) { _ ->
                checkIntent = 1
                updateButtonUI(it.textViewWeekly)
                it.textViewTrail.text = priceWeekly
                it.textMonthlyPlanPrice.text = priceWeekly
                it.textMonthlyPlan.text = getString(R.string.weekly)
                it.textMonthlyPlanPriceDiscription.text = getString(R.string.automatically_renew_nevery_week)

            }

            // The summary price set a few lines below ends as the per-week share of the monthly
            // price. For example, a monthly price of "$9.99" gives dividedPrice "$ 2.50", shown as
            // "$ 2.50/" plus the weekly_plan string.
            clickListener(it.textViewMonthly) { _ ->
                checkIntent = 2
                it.textViewTrail.text = priceMonthly
                updateButtonUI(it.textViewMonthly)
                it.textMonthlyPlanPrice.text = priceMonthly
                it.textMonthlyPlan.text = getString(R.string.monthly)
                it.textMonthlyPlanPriceDiscription.text = getString(R.string.automatically_renew_nevery_month)
                it.textMonthlyPlanPrice.text = "$dividedPrice" + "/${getString(R.string.weekly_plan)}"

            }

            myAppPreferences().getBoolean("displayDialogFromSplash", false)

            // Preloads the resume interstitial so it can be ready when the close handler shows it;
            // the three callbacks are left empty.
            requireActivity().loadFullScreenAds(
                Ads.val_ad_interstitial_resume,
                getString(R.string.ad_interstitial_main),
                {},
                {},
                {})
            // Close button click listener
            clickListener(it.close) {
                // commit = true writes the flag synchronously before the dialog is dismissed.
                myAppPreferences.edit(commit = true) { put("dialogFragment", false) }
                dismiss()
                // A missing arguments bundle or a missing key counts as false and takes the plain
                // dismiss branch.
                val navigate = arguments?.getBoolean("isFromResume", false) ?: false
                if (navigate) {
                    // The dismissed, failed-to-show and not-available callbacks all invoke
                    // onDismiss(true) and dismiss, so the caller continues whether or not an ad
                    // appears.
                    requireActivity().showFullScreenAds(
                        Ads.val_ad_interstitial_resume,
                        this,
                        {},
                        {
                            onDismiss?.invoke(true)
                            this.dismiss()
                            loge(" fullscreen_ads in fragment fullScreenAdDismissed")
                        },
                        {
                            onDismiss?.invoke(true)
                            loge(" fullscreen_ads in fragment fullScreenAdFailedToShow")
                            this.dismiss()
                        },
                        {
                            onDismiss?.invoke(true)
                            loge(" fullscreen_ads in fragment fullScreenAdNotAvailable")
                            this.dismiss()
                        }
                    )
                } else {
                    onDismiss?.invoke(true)
                    dismiss()

                }
                // Cleared after either branch has started, with the same synchronous commit as the
                // flag above.
                myAppPreferences.edit(commit = true) { put("displayDialogFromSplash", false) }
            }
            clickListener(it.textViewPrivacyPolicy) { SettingScreenHelper.privacyPolicy(requireContext()) }
            clickListener(it.textViewTermAndServices) { SettingScreenHelper.termAndCondition(requireContext()) }
            clickListener(it.textViewCancelAnyTime) { SettingScreenHelper.cancelAnyTime(requireContext()) }

            // Plan code to SKU id: 1 → "weekly1", 2 → "monthly2", 3 → "yearly3"; any other
            // non-zero value does nothing.
            clickListener(it.buttonPurchase) {
                when (checkIntent) {
                    0 -> {
                        // Show a toast message if no plan is selected
                        toast(getString(R.string.please_select_a_plan))
                    }

                    1 -> {
                        // getBySkuId returning null, for instance before details load, skips the
                        // purchase with no message to the user.
                        premiumViewModel.getBySkuId("weekly1")?.let { subSkuDetailsModel ->
                            premiumViewModel.makePurchase(requireActivity(), subSkuDetailsModel)
                        }
                    }

                    2 -> {
                        premiumViewModel.getBySkuId("monthly2")?.let { subSkuDetailsModel ->
                            premiumViewModel.makePurchase(requireActivity(), subSkuDetailsModel)
                        }
                    }

                    3 -> {
                        premiumViewModel.getBySkuId("yearly3")?.let { subSkuDetailsModel ->
                            premiumViewModel.makePurchase(requireActivity(), subSkuDetailsModel)
                        }
                    }
                }
            }
        }
    }

    private fun initPremium() {
        binding?.let {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed. Each
            // emission reprocesses the whole list, and SKUs other than the three known ids are
            // ignored.
            premiumViewModel.subSkuDetailsModelListLiveData.observe(viewLifecycleOwner) { augmentedSkuDetails ->
                loge("premium_ads: $augmentedSkuDetails")
                for (augmentedSkuDetail in augmentedSkuDetails) {
                    loge("premium_ads:ok $augmentedSkuDetails")
                    if (augmentedSkuDetail.sku == "weekly1") {
                        logD("augmentedSkuDetails.freeTrialPeriod ${augmentedSkuDetail.freeTrialPeriod}")
                        it.textWeeklyPlanPrice.text = augmentedSkuDetail.price + "/" + getString(R.string.weekly_plan)
                        priceWeekly = augmentedSkuDetail.price + "/" + getString(R.string.weekly_plan)
                        loge("Weekly: ${augmentedSkuDetail.price}")
                        // canPurchase false is taken to mean the plan is already owned, which
                        // triggers the analytics event, the saved flag and navigation.
                        if (!augmentedSkuDetail.canPurchase) {
                            if (augmentedSkuDetail.priceCurrencyCode != null && augmentedSkuDetail.type != null && augmentedSkuDetail.price != null) {
                                firebaseAnalytics1(
                                    "premium_weekly",
                                    augmentedSkuDetail.priceCurrencyCode,
                                    augmentedSkuDetail.price.replace("[^\\d.]".toRegex(), "").toDouble(),
                                    augmentedSkuDetail.type
                                )
                            }
                            // Saves the ownership flag, then moves to the splash destination and
                            // marks purchaseStatus on the shared ShowAdAfterPremium instance.
                            PurchasePrefs(requireContext()).putBoolean("inApp", true)
                            toast("SuccessFully Purchased")
                            findNavController().navigate(R.id.idSplashFragment)
                            ShowAdAfterPremium.instance.purchaseStatus = true
                            toast("Restarting application")
                        }
                    }
                    if (augmentedSkuDetail.sku == "monthly2") {
                        it.textViewTrail.text = augmentedSkuDetail.price + "/" + getString(R.string.monthly_plan)
                        loge("Monthly: ${augmentedSkuDetail.price}")
                        priceMonthly = augmentedSkuDetail.price + "/" + getString(R.string.monthly_plan)
                        // Currency symbol is the text before the first digit; for example
                        // "US$9.99" gives "US$". A price with no digits is taken whole as the
                        // symbol.
                        val price = augmentedSkuDetail.price
                        // Currency symbol is everything before the first digit
                        val extractCurrencySymbol =
                            if (price == null) {
                                null
                            } else if (price.any { it.isDigit() }) {
                                price.substring(0, price.indexOfFirst { it.isDigit() })
                            } else {
                                price
                            }

                        val currencySymbolResult = extractCurrencySymbol?.trim()
                        val cleanedPriceString = price?.replace("[^\\d.]".toRegex(), "")
                        // Null for a missing price or one with nothing parsable left; for example
                        // a price with no digits cleans to "", which yields "Invalid price" below.
                        val priceMax = cleanedPriceString?.toDoubleOrNull()
                        // Quarter of the monthly price with grouping and two decimals: 9.99 / 4 =
                        // 2.4975 → "2.50", prefixed by the trimmed symbol and a space.
                        val extractCurrencySymbol1 =
                            if (priceMax != null) {
                                "$currencySymbolResult ${String.format("%,.2f", priceMax / 4)}"
                            } else {
                                "Invalid price"
                            }
                        it.textMonthlyPlanPrice.text = "$extractCurrencySymbol1" + "/" + getString(R.string.weekly_plan)
                        // Kept so the monthly tab can restore this per-week figure after the
                        // weekly tab has overwritten the summary label.
                        dividedPrice = "$extractCurrencySymbol1"
                        loge("Quarterly Price: $extractCurrencySymbol1")
                        loge("Yearly: ${augmentedSkuDetail.price}")
                        if (!augmentedSkuDetail.canPurchase) {
                            if (augmentedSkuDetail.priceCurrencyCode != null && augmentedSkuDetail.type != null && augmentedSkuDetail.price != null) {
                                firebaseAnalytics1(
                                    "premium_monthly",
                                    augmentedSkuDetail.priceCurrencyCode,
                                    augmentedSkuDetail.price.replace("[^\\d.]".toRegex(), "").toDouble(),
                                    augmentedSkuDetail.type
                                )
                            }
                            PurchasePrefs(requireContext()).putBoolean("inApp", true)
                            toast("SuccessFully Purchased")
                            findNavController().navigate(R.id.idSplashFragment)
                            ShowAdAfterPremium.instance.purchaseStatus = true
                            toast("Restarting application")

                        }

                    }
                    if (augmentedSkuDetail.sku == "yearly3") {
                        // Yearly only fills its own label; it has no tab, so neither price field
                        // nor summary label is updated.
                        it.textLifeTimePlanPrice.text = augmentedSkuDetail.price + "/year"
                        if (!augmentedSkuDetail.canPurchase) {
                            PurchasePrefs(requireContext()).putBoolean("inApp", true)
                            toast("SuccessFully Purchased")
                            findNavController().navigate(R.id.idSplashFragment)
                            ShowAdAfterPremium.instance.purchaseStatus = true
                            toast("Restarting application")
                        }
                    }
                }
            }


        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on any dismissal, including the dismiss() calls in the close handler, so the shared
        // visibility flag is reset whichever path closes the dialog.
        ShowAdAfterPremium.instance.dialogVisible = false


    }


    /**
     * Gives the tapped tab the selected background with black text and resets the other tab to
     * transparent with white text; only the weekly and monthly tabs take part.
     */
    private fun updateButtonUI(selectedButton: TextView) {
        binding?.let {
            listOf(
                it.textViewWeekly,
                it.textViewMonthly
            ).forEach { button ->
                if (button == selectedButton) {
                    button.setBackgroundResource(R.drawable.shape_premium_slide_selected)
                    button.setTextColor(ContextCompat.getColor(requireContext(), R.color.black))
                } else {
                    button.setBackgroundResource(R.drawable.transparent)
                    button.setTextColor(ContextCompat.getColor(requireContext(), R.color.white))
                }
            }
        }
    }
}
