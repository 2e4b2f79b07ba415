/*
 * Asks for a star rating, changes an emoji and the action button's label as the rating changes,
 * and picks the action from the last rating received. Ratings up to 4 open an email feedback
 * screen through SettingScreenHelper, and higher ratings open the rate-us flow. Either way
 * onYesButtonClick runs and the dialog closes. Back presses and outside taps are disabled, so the
 * action button and "No thanks" are the only ways out.
 */
package ai.ralvitro.dialog

import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.logD
import ai.ralvitro.helper.SettingScreenHelper
import ai.jalvonia.R
import ai.jalvonia.databinding.DialogRateUsBinding
import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import android.widget.RatingBar

class RateUsDialog(activity: Activity,
                   private var onYesButtonClick: () -> Unit,
                   private var onNoButtonClick: () -> Unit) : Dialog(activity) {
    private var binding: DialogRateUsBinding? = null
    val activity: Activity = activity

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setCancelable(false)



        binding = DialogRateUsBinding.inflate(layoutInflater)
        binding?.root?.let {
            setContentView(it)
        }

        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )

        binding?.apply {

            // Starts at 5.0, so pressing the button before the bar reports any change takes the
            // rate-us path.
            var rateValue = 5.0F

            ratingbar.onRatingBarChangeListener =
                RatingBar.OnRatingBarChangeListener { ratingBar, rating, s2 ->
                    logD("rateBar s1 $rating s2 $s2 ")
                    rateValue = rating
                    // Only whole-star values match a branch. A fractional rating such as 4.5
                    // leaves the emoji and label unchanged, yet 4.5 is above 4.0, so the button
                    // then calls rateUs.
                    when (rating) {

                        1.0F -> {
                            imageViewEmoji.setImageResource(R.drawable.ic_rate_emoji_one)
                            buttonRate.text = activity.getString(R.string.feed_back)
                        }

                        2.0F -> {
                            imageViewEmoji.setImageResource(R.drawable.ic_rate_emoji_two)
                            buttonRate.text = activity.getString(R.string.feed_back)
                        }

                        3.0F -> {
                            imageViewEmoji.setImageResource(R.drawable.ic_rate_emoji_three)
                            buttonRate.text = activity.getString(R.string.feed_back)
                        }

                        4.0F -> {
                            imageViewEmoji.setImageResource(R.drawable.ic_rate_emoji_four)
                            buttonRate.text = activity.getString(R.string.feed_back)
                        }

                        5.0F -> {
                            imageViewEmoji.setImageResource(R.drawable.ic_rate_emoji_five)
                            buttonRate.text = activity.getString(R.string.rate_on_google_play)
                        }

                    }
                }
            buttonRate.clickListener {
                // For example, a rating of 4.0 opens the feedback email and 5.0 calls rateUs.
                if(rateValue <= 4.0F){
                    SettingScreenHelper.feedBackWithEmail(activity, "Feedback for Job Search", "", "feedback@app.example")
                }else{
                    SettingScreenHelper.rateUs(activity)
                }
                onYesButtonClick.invoke()
                dismiss()
            }
            textViewNoThanks.clickListener {
                dismiss()
                // Finishes this activity together with the activities below it in its task that
                // share its affinity. This happens before onNoButtonClick runs, so the callback
                // runs while those activities are already finishing.
                activity.finishAffinity()
                onNoButtonClick.invoke()
            }
        }
    }
}
