/*
 * Shows the jobs saved in the local database and lets the user search them, delete one or all,
 * share a job, apply, or open its detail screen. setUp attaches the adapter and collects the view
 * model's job flow. Each emission refreshes the list, the shared Constant.jalvoNiaIdRoomCheck ids
 * and the empty-state views. Adapter callbacks store the tapped job's apply link and entity in
 * fields, and the bottom dialog's callbacks read them later. A global layout listener hides the
 * activity's bottom navigation while the keyboard is open, and it is removed before opening a
 * detail screen and in onDestroyView.
 */
package ai.ralvitro.fragments

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.adapter.SavedJobsAdapter
import ai.ralvitro.ads.Ads
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import ai.ralvitro.database.SavedJobsRoom
import ai.ralvitro.database.mvvm.SavedJobViewModel
import ai.ralvitro.dialog.ApplyForJobDialog
import ai.ralvitro.dialog.DeleteDialog
import ai.ralvitro.dialog.ExitDialog
import ai.ralvitro.dialog.SavedJobBottomDialog
import ai.ralvitro.extensions.clickListener
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.visible
import ai.ralvitro.helper.Helper
import ai.ralvitro.helper.applyJob
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.resume_builder.utils.Constant
import ai.ralvitro.resume_builder.utils.isKeyboardVisible
import ai.jalvonia.R
import ai.jalvonia.databinding.FragmentSavedJobsBinding

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.google.android.material.bottomnavigation.BottomNavigationView

import kotlinx.coroutines.launch

import org.koin.androidx.viewmodel.ext.android.viewModel

class SavedJobsFragment :
    BaseFragment<FragmentSavedJobsBinding>(FragmentSavedJobsBinding::inflate) {

    /**
     * Created in setUp on every view creation. Its callbacks are wired there too, so a new adapter
     * must be rewired the same way.
     */
    var jobSavedAdapter: SavedJobsAdapter? = null
    private val saveJobViewModel by viewModel<SavedJobViewModel>()
    private var bottomNavigationView: BottomNavigationView? = null
    /**
     * Set by the adapter's onItemJobClick. The share and apply callbacks do nothing while it is
     * null.
     */
    private var jobLink : String? = null
    private var applyForJobDialog : ApplyForJobDialog? = null
    private var savedBottomDialog : SavedJobBottomDialog? = null
    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    /**
     * Keeps the keyboard state from the last layout pass, so the bottom navigation is toggled only
     * when that state changes.
     */
    private var lastKeyboardState = false
    /**
     * Filled by the adapter's deleteSpecificData callback. The bottom dialog's delete action
     * removes this entity; if it is still null, nothing is deleted but the dialog is still
     * dismissed.
     */
    private var jobDataRoom : SavedJobsRoom? = null
    private var exitDialog : ExitDialog? = null
    private var deleteDialog : DeleteDialog? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loadFullScreenAds(
            requireActivity() as Activity,
            Ads.val_ad_interstitial_main, getString(R.string.ad_interstitial_main)

        )
        exitDialog = ExitDialog(requireActivity() as Activity)
        // The lambda refers to deleteDialog itself. This works because it only runs on a later
        // tap, after the field has been assigned. Confirming dismisses the dialog and then deletes
        // every saved job.
        deleteDialog = DeleteDialog(requireActivity() as Activity, {
            deleteDialog?.dismiss()
            saveJobViewModel.deleteJobData()
        })
        // Logs the event and then sends the user to the home fragment.
        backPress() {

            firebaseAnalytics(
                "homeScreen_backPress_phone",
                "homeScreen_backPress_phone->clicked")
            findNavController().navigate(R.id.idHomeFragment)

        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUp()

        bottomNavigationView = requireActivity().findViewById(R.id.bottomNav)

        // The three callbacks are, in order: open the apply confirmation, share jobLink, and
        // delete jobDataRoom.
        savedBottomDialog = SavedJobBottomDialog(requireActivity() as Activity,{
            applyForJobDialog?.let {
                it.show()

            }
        },{
            jobLink?.let { Helper.shareJob(requireContext(), it) }
        },{
            loge("jalvoNiaPremiumAdapter ${jobDataRoom?.job_id}")
           jobDataRoom?.let { saveJobViewModel.deleteSpecificJobData(it) }
            savedBottomDialog?.dismiss()
        })

        // Hide the bottom navigation while the soft keyboard is open
        globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
            // A null binding counts as keyboard hidden, so the navigation is shown again.
            val isKeyboardVisible = binding?.root?.isKeyboardVisible() ?: false

            // For example, going from false to true hides the navigation once. Later layout passes
            // that still report true leave it alone until the state flips back.
            if (isKeyboardVisible != lastKeyboardState) {
                lastKeyboardState = isKeyboardVisible
                if (isKeyboardVisible) {
                    (activity as? MainActivity)?.hideBottomNavigation()
                } else {
                    (activity as? MainActivity)?.showBottomNavigation()
                }
            }
        }

        // Removed again by the item click handler and by onDestroyView; otherwise it would keep
        // firing after the view is gone.
        view.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)

        // Yes dismisses both dialogs and then opens jobLink through applyJob. No only dismisses
        // them.
        applyForJobDialog = ApplyForJobDialog(requireActivity() as Activity,{
            firebaseAnalytics(
                "jalvoNia_detail_apply_dialog_yes",
                "jalvoNia_detail_apply_dialog_yes->clicked"
            )
            dismissDialog()
             jobLink?.let { applyJob(requireContext(), it)
            }

        },{
            firebaseAnalytics(
                "jalvoNia_detail_apply_dialog_no",
                "jalvoNia_detail_apply_dialog_no->clicked"
            )
            dismissDialog()
        })

        binding?.apply {
            deleteAll.clickListener {
                deleteDialog?.show()
            }

            // Changes the bottom navigation selection as well, so the highlighted tab matches the
            // screen just opened.
            findJobButton.clickListener {
                findNavController().navigate(R.id.idJalvoNiaPremiumFragment)
                bottomNavigationView?.setSelectedItemId(R.id.menuFragmentInterview)
            }

            editText.addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {

                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    // Filters again on every keystroke with the full current text, not just the
                    // changed characters.
                    jobSavedAdapter?.filter(s.toString())
                }

                override fun afterTextChanged(s: Editable?) {

                }

            })

        }



    }

    private fun setUp() {
        with(requireActivity() as Activity) {
            jobSavedAdapter = SavedJobsAdapter(this)
            binding?.apply {
                recyclerViewScanJob.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
                recyclerViewScanJob.adapter = jobSavedAdapter

            }
        }



        // Tied to the view lifecycle, so collection stops in onDestroyView and restarts when the
        // view is created again.
        viewLifecycleOwner.lifecycleScope.launch {
            saveJobViewModel.getJobData().collect {
                loge("get Job list size ${it.size}")
                 jobSavedAdapter?.setArrayList(it)
                // Rebuilt from scratch on each emission, so ids of deleted jobs drop out, and the
                // list is cleared before re-adding so an id is not added twice.
                Constant.jalvoNiaIdRoomCheck.clear()
                for (item in it){

                    Constant.jalvoNiaIdRoomCheck.add(item.job_id)
                }

                binding?.apply {

                    // An empty database hides the search and delete-all controls and shows the
                    // placeholder instead.
                    if (it.isNotEmpty()) {
                        deleteAll.visible()
                        editText.visible()
                        searchIcon.visible()
                        TextViewSavedJobs.visible()
                        emptyJobPlaceHolder.gone()
                    } else {
                        deleteAll.gone()
                        editText.gone()
                        searchIcon.gone()
                        TextViewSavedJobs.gone()
                        emptyJobPlaceHolder.visible()
                    }

                }


            }
        }



        // Turns the tapped Room entity into a one-element JobData list under "selectedDataList".
        // Null strings become "", and null timestamps and salary become 0. job_required_experience
        // is always passed as null.
        jobSavedAdapter?.onItemClick = { pos, data ->

                loge(" before crash  ${data[pos].job_offer_expiration_datetime_utc}")

            val myDummyData = listOf(
                MyDataClassForJalvoNiaPremium.JobData(
                    job_id = data[pos].job_id,
                    employer_name = data[pos].employer_name,
                    employer_logo = data[pos].employer_logo ?: "",
                    employer_website = data[pos].employer_website ?: "",
                    employer_company_type = data[pos].employer_company_type ?: "",
                    job_publisher = data[pos].job_publisher ?: "",
                    job_employment_type = data[pos].job_employment_type,
                    job_title = data[pos].job_title ?: "",
                    job_apply_link = data[pos].job_apply_link,
                    job_description = data[pos].job_description,
                    job_is_remote = data[pos].job_is_remote,
                    job_posted_at_timestamp = data[pos].job_posted_at_timestamp?.toLong() ?: 0,
                    job_posted_at_datetime_utc = data[pos].job_posted_at_datetime_utc,
                    job_city = data[pos].job_city ?: "",
                    job_state = data[pos].job_state ?: "",
                    job_country = data[pos].job_country ?: "",
                    job_location = data[pos].job_location ?: "",
                    job_offer_expiration_datetime_utc = data[pos].job_offer_expiration_datetime_utc ,
                    job_offer_expiration_timestamp = data[pos].job_offer_expiration_timestamp?.toLong() ?: 0,
                    job_required_skills = data[pos].job_required_skills,
                    job_required_experience = null,
                    job_max_salary = data[pos].job_max_salary?.toDouble() ?: 0.0,
                    job_salary_currency = data[pos].job_salary_currency?.toDouble() ?: 0.0
                )
            )


            loge("jalvoNiaPremiumAdapter ${pos}")
            firebaseAnalytics(
                "jalvoNia_view_job_detail",
                "jalvoNia_view_job_detail->clicked")
            val bundle = Bundle()
            bundle.putParcelableArrayList(
                "selectedDataList",
                ArrayList(myDummyData)
            )

            globalLayoutListener?.let {
                // Removed before navigating so the listener cannot toggle the navigation for the
                // next screen. Setting the field to null makes onDestroyView skip a second
                // removal. Clearing the search text resets the filter.
                binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
            }
            globalLayoutListener = null
            binding?.editText?.text?.clear()

            findNavController().navigate(R.id.idJalvoNiaPremiumDetailFragment, bundle)

        }



        // Only records the entity. The actual delete happens when the bottom dialog's delete
        // action runs.
        jobSavedAdapter?.deleteSpecificData = {

            jobDataRoom = it

        }



        // The dialog's buttons run only on a later tap, so jobLink is already set by the time they
        // read it.
        jobSavedAdapter?.onItemJobClick = { pos, data ->
           savedBottomDialog?.show()
            jobLink = data[pos].job_apply_link
        }


        // When the adapter reports true, the no-match message shows and delete-all hides; false
        // reverses both.
        jobSavedAdapter?.emptyCallBackCheck = {


            if (it){
                loge("emptyCallBackCheck if $it")
               binding?.emptyListCheckTextView?.visible()
                binding?.deleteAll?.gone()

            }else{
                loge("emptyCallBackCheck else $it")
                binding?.emptyListCheckTextView?.gone()
                binding?.deleteAll?.visible()
            }


        }








    }

    /**
     * Both dialogs close only while the apply dialog is showing, and the bottom dialog closes
     * along with it.
     */
    private fun dismissDialog() {

        if (applyForJobDialog?.isShowing == true) {
            applyForJobDialog?.dismiss()
            savedBottomDialog?.dismiss()

        }

    }

    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(),R.color.app_color))
        // Starts each resume with the no-match message hidden until the adapter reports again.
        binding?.emptyListCheckTextView?.gone()

    }

    /**
     * Detaches the listener so the tree observer does not keep calling into the fragment after its
     * view is destroyed.
     */
    override fun onDestroyView() {
        super.onDestroyView()

        globalLayoutListener?.let {
            binding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(it)
        }
        globalLayoutListener = null
    }

}
