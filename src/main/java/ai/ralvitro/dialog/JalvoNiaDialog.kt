/*
 * Collects a job title, city, country and a result-count choice, and hands them to the caller
 * through onSearchButton once a search passes connectivity, quota and field checks. onCreate fills
 * the spinner from jobPagesArray and stores the chosen index in jobPagesPos, which the search
 * click reads later. On each search click the dialog reads the free and premium counters and a
 * stored week number from the app preferences, and the "inApp" purchase flag decides which limit
 * applies. A search that passes closes the dialog first and then fires the callback.
 */
package ai.ralvitro.dialog

import ai.ralvitro.adapter.CustomArrayAdapter
import ai.ralvitro.ads.billing.PurchasePrefs
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.getMyAppPreferences
import ai.ralvitro.extensions.isInternetAvailable
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.helper.firebaseAnalytics
import ai.jalvonia.R
import ai.jalvonia.databinding.DialogJalvoNiaBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.AdapterView
import java.util.Calendar

class JalvoNiaDialog(activity: Activity) : Dialog(activity) {

    /**
     * Receives the joined location string and the spinner index. Set it before the search button
     * is pressed, because while it is null a passing search closes the dialog without handing
     * anything on.
     */
    var onSearchButton: ((String, Int) -> Unit)? = null
    /**
     * Keeps the last spinner index and stays 0 until a selection arrives. Both search branches
     * require a value above 0, so index 0, the first entry, is treated like an empty field.
     */
    var jobPagesPos = 0
    var activity: Activity = activity
    private var jobTitle: String = ""
    private var city: String = ""
    private var country: String = ""
    private var clickCounterFreeJalvoNia: Int=0
    private var clickCounterPremiumJalvoNia: Int=0
    private var jobLocation:String=""
    /**
     * Starts as the current week of the year, but every search click replaces it with the stored
     * value, or 0 when nothing has been saved yet.
     */
    private var lastClickOfJalvoNia: Int = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)

    private var binding: DialogJalvoNiaBinding? = null

    private var jobPagesArray = arrayOf(
        " 10",
        " 20",
        " 30",
        " 40",
        " 50",
        " 60",
        " 70",
        " 80",
        " 90",
        " 100"
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(true)

        binding = DialogJalvoNiaBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT , WindowManager.LayoutParams.WRAP_CONTENT)

        loge("showDialog open onCreate")

        binding?.apply {
            val adapterExperience = CustomArrayAdapter(
                context,
                jobPagesArray,
                context.getString(R.string.search_job_numbers)
            )
            adapterExperience.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerExperience.adapter = adapterExperience

            spinnerExperience.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,

                ) {

                    firebaseAnalytics(
                        itemId = "jalvoNia_selectNumber",
                        itemName = "jalvoNia_selectNumber->clicked"
                    )

                    when {
                        // Any non-negative index is stored as it is, so the caller must map it
                        // back to a label; for example, picking " 30" gives jobPagesPos 2.
                        position >= 0 -> {
                            jobPagesPos = position
                        }

                        else -> {
                            toast(context, "You did not select any value.")
                        }
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }

            searchButton.clickListener {

                // The quota and field checks below run only when isInternetAvailable reports a
                // connection; otherwise the only result is a toast.
                if (isInternetAvailable(context)) {
                    jobTitle = editTextJobTitle.text.toString().trim()
                    city = editTextCity.text.toString().trim()
                    country = editTextCountry.text.toString().trim()
                    // Joins the trimmed fields with ", ", so "Nurse", "Lyon" and "France" become
                    // "Nurse, Lyon, France". Empty fields are still joined here, but the checks
                    // further down reject them.
                    jobLocation=jobTitle+", "+city+", "+country

                    // Both counters and the week are read fresh from preferences on every click,
                    // with 0 when a key is missing. WEEK_OF_YEAR is never 0, so a premium user's
                    // first click always triggers the reset below.
                    clickCounterFreeJalvoNia = activity.getMyAppPreferences().getInt("clickCounterFreeJalvoNia",0)
                    clickCounterPremiumJalvoNia = activity.getMyAppPreferences().getInt("clickCounterPremiumJalvoNia",0)
                    lastClickOfJalvoNia = activity.getMyAppPreferences().getInt("lastClickOfJalvoNia",0)
                    // The week is only compared for equality, so any change counts as a new week,
                    // including the wrap from the last week of the year to week 1.
                    val currentDate: Int = Calendar.getInstance().get(Calendar.WEEK_OF_YEAR)

                    loge("currentDate: $currentDate")
                    loge("lastClickOfJalvoNia: $lastClickOfJalvoNia")
                    loge("clickCounterPremiumJalvoNia: $clickCounterPremiumJalvoNia")
                    loge("clickCounterFreeJalvoNia: $clickCounterFreeJalvoNia")

                    val purchasePrefs =  PurchasePrefs(context)

                    // Premium users
                    if(purchasePrefs.getBoolean(key = "inApp")) {

                        // A new week resets the premium search counter
                        if (currentDate != lastClickOfJalvoNia) {
                            // The reset is written before the limit check, so the first click of a
                            // new week is judged against a count of zero. commit() writes
                            // synchronously.
                            clickCounterPremiumJalvoNia = 0
                            activity.getMyAppPreferences().edit().apply {
                                lastClickOfJalvoNia = currentDate
                                putInt("lastClickOfJalvoNia", lastClickOfJalvoNia)
                                putInt("clickCounterPremiumJalvoNia", clickCounterPremiumJalvoNia)
                                commit()
                            }
                        }

                         // A stored premium count of 15 or more shows the weekly-limit toast; a
                         // count of 14 goes on to the field check.
                         if (clickCounterPremiumJalvoNia >= 15) {
                             toast(context, context.getString(R.string.youHaveCompletedPerWeekPremiumLimit))
                        }

                        else if (jobTitle.isNotEmpty() && city.isNotEmpty() && country.isNotEmpty() && jobPagesPos > 0) {
                            firebaseAnalytics(
                                itemId = "jalvoNia_searchButton",
                                itemName = "jalvoNia_searchButton->clicked"
                            )
                            dismiss()
                            onSearchButton?.invoke(jobLocation, jobPagesPos)
                        } else{
                            toast(context, context.getString(R.string.field_can_not_empty))
                      }
                    }
                    // Free users
                    else{
                        // Free users pass while the stored count is 0 to 4, five values in all. A
                        // count of 5 shows the limit toast and logs the exceed event.
                        if (clickCounterFreeJalvoNia<=4) {
                            jobTitle = editTextJobTitle.text.toString().trim()
                            city = editTextCity.text.toString().trim()
                            country = editTextCountry.text.toString().trim()
                            jobLocation=jobTitle+", "+city+", "+country
                            loge(" clickCounterFreeJalvoNia in else")
                            // Uses the same field rule as the premium branch: all three texts must
                            // be non-empty and the spinner index must be above 0.
                            if (jobTitle.isNotEmpty() && city.isNotEmpty() && country.isNotEmpty() && jobPagesPos > 0) {
                                firebaseAnalytics(
                                    itemId = "jalvoNia_searchButton",
                                    itemName = "jalvoNia_searchButton->clicked"
                                )
                                dismiss()
                                onSearchButton?.invoke(jobLocation, jobPagesPos)
                            } else {
                                toast(context, context.getString(R.string.field_can_not_empty))
                            }
                        } else {
                            toast(context, context.getString(R.string.youHaveCompletedPerWeekFreeLimit))
                            firebaseAnalytics(
                                itemId = "jalvoNia_searchButton_exceed",
                                itemName = "jalvoNia_searchButton_exceed->clicked"
                            )

                        }
                    }
                }else{
                    toast(context,"Check your internet connection" )
                }
            }
        }
    }
}
