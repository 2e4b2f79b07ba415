/*
 * Shows a resume preview in one of three layouts and exports it as a PDF. onViewCreated observes
 * nine view-model reads; each observer sets a flag in Constant, copies its data into a field here
 * and, for text sections, writes the views of all three layouts directly. A coroutine waits until
 * every read holds a value, then shows the chosen layout and calls checkItemFunction to fill or
 * hide its list sections. The save button passes a permission check, then opens pdfDialog, and
 * savePdf hands the captured fields, not the view text, to the matching saveCVAsPdf function.
 */
package ai.ralvitro.resume_builder.fragment

import ai.ralvitro.activity.MainActivity
import ai.ralvitro.ads.Ads
import ai.ralvitro.helper.firebaseAnalytics
import ai.ralvitro.ads.interfaces.AdsListener
import ai.ralvitro.ads.loadFullScreenAds
import ai.ralvitro.ads.showFullScreenAds
import ai.ralvitro.extensions.gone
import ai.ralvitro.extensions.invisible
import ai.ralvitro.extensions.loge
import ai.ralvitro.extensions.toast
import ai.ralvitro.extensions.visible
import ai.ralvitro.fragments.BaseFragment
import ai.ralvitro.permissions.PermissionUtils
import ai.ralvitro.permissions.readWriteMediaPermission
import ai.ralvitro.resume_builder.dataBase.Education
import ai.ralvitro.resume_builder.dataBase.Experience
import ai.ralvitro.resume_builder.dataBase.PersonalInfo
import ai.ralvitro.resume_builder.dataBase.Project
import ai.ralvitro.resume_builder.dataBase.Ref
import ai.ralvitro.resume_builder.dataBase.Skill
import ai.ralvitro.resume_builder.dataBase.mvvm.ResumeViewModel
import ai.ralvitro.resume_builder.utils.Constant.checkCertification
import ai.ralvitro.resume_builder.utils.Constant.checkEducation
import ai.ralvitro.resume_builder.utils.Constant.checkLanguage
import ai.ralvitro.resume_builder.utils.Constant.checkPersonal
import ai.ralvitro.resume_builder.utils.Constant.checkProject
import ai.ralvitro.resume_builder.utils.Constant.checkReference
import ai.ralvitro.resume_builder.utils.Constant.checkSkill
import ai.ralvitro.resume_builder.utils.Constant.checkSummary
import ai.ralvitro.resume_builder.utils.Constant.checkWork
import ai.ralvitro.resume_builder.utils.emptyEducationRecyclerView
import ai.ralvitro.resume_builder.utils.emptyExpRecyclerView
import ai.ralvitro.resume_builder.utils.emptyProjectRecyclerView
import ai.ralvitro.resume_builder.utils.emptyRefRecyclerView
import ai.ralvitro.resume_builder.utils.emptySkillRecyclerView
import ai.ralvitro.resume_builder.utils.emptySkillRecyclerViewComas
import ai.ralvitro.resume_builder.utils.educationRecyclerView
import ai.ralvitro.resume_builder.utils.experienceRecyclerView
import ai.ralvitro.resume_builder.utils.RefRecyclerView
import ai.ralvitro.resume_builder.utils.projectRecyclerView
import ai.ralvitro.resume_builder.utils.skillRecyclerView
import ai.ralvitro.resume_builder.utils.skillRecyclerViewComas
import ai.ralvitro.resume_builder.utils.saveCVAsPdf1
import ai.ralvitro.resume_builder.utils.saveCVAsPdf2
import ai.ralvitro.resume_builder.utils.saveCVAsPdf3
import ai.jalvonia.R
import ai.jalvonia.databinding.DialogPdfNameBinding
import ai.jalvonia.databinding.FragmentCVBinding

import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.getKoinScope

/**
 * Implements AdsListener so it can pass itself to showFullScreenAds in pdfDialog; the layout shown
 * and exported is picked by the integer "check" argument.
 */
class CVFragment : BaseFragment<FragmentCVBinding>(FragmentCVBinding::inflate),AdsListener  {
    /**
     * Resolved from the Koin scope when the fragment is constructed, so the same instance serves
     * the observers, the polling loop and the recycler helpers.
     */
    private val resumeViewModel: ResumeViewModel = getKoinScope().get()
    /**
     * Plain-text copies of the sections, written by the observers and read by savePdf; a section
     * whose data never arrives is exported as an empty string.
     */
    var summary: String = ""
    var address: String = ""
    var phone: String = ""
    var email = ""
    var name: String = ""
    var lang: String = ""
    var ref: String = ""
    var cert: String = ""
    var educationSummary: String = ""
    /**
     * List copies handed to savePdf; the observers assign them only on a non-empty emission, so an
     * empty emission leaves the previous list in place.
     */
    var edu: List<Education> = emptyList()
        get() = field
        set(value) {
            field = value


        }

    var ski: List<Skill> = emptyList()
        get() = field
        set(value) {
            field = value

        }

    var work: List<Experience> = emptyList()
        get() = field
        set(value) {
            field = value

        }
    var reference: List<Ref> = emptyList()
        get() = field
        set(value) {
            field = value

        }

    var project: List<Project> = emptyList()
        get() = field
        set(value) {
            field = value
        }


    /**
     * System back and the on-screen back arrow both navigate to the template list instead of
     * popping the back stack.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        backPress {
            findNavController().navigate(R.id.idTemplateFragment)
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // Null when no arguments were passed; 1, 2 and 3 select a layout, and any other value,
        // null included, takes the else branch of the when below.
        val choice = arguments?.getInt("check")


        binding?.apply {
            // Logged every time the view is created, including on return to this fragment.
            firebaseAnalytics("cv_template_opened","cv_template_opened->Opened")
            backPress.setOnClickListener {
                findNavController().navigate(R.id.idTemplateFragment)

            }
            resumeViewModel.readPersonalInfo!!.observe(viewLifecycleOwner) { item: List<PersonalInfo> ->
                checkPersonal = item.isNotEmpty()
                // With no rows the flag is false and the placeholder text of the layouts is left
                // untouched.
                if (item.isNotEmpty()) {

                    // The loop takes only the first row, so the fields match the views below,
                    // which always show item[0]. savePdf uses these
                    // fields, not the view text.
                    for (data in item.take(1)) {
                        phone = data.phoneNumber
                        address = data.address
                        email = data.emailId
                        name = data.userName


                    }
                    // All three layouts are filled, although only one container is made visible
                    // later.
                    cvOne.name.text = item[0].userName
                    cvOne.address.text = item[0].address
                    cvOne.email.text = item[0].emailId
                    cvOne.phone.text = item[0].phoneNumber

                    cvTwo.name.text = item[0].userName
                    cvTwo.address.text = item[0].address
                    cvTwo.email.text = item[0].emailId
                    cvTwo.phone.text = item[0].phoneNumber

                    cvThree.name.text = item[0].userName
                    cvThree.address.text = item[0].address
                    cvThree.email.text = item[0].emailId
                    cvThree.phone.text = item[0].phoneNumber
                }


            }

            // checkEducation and checkPersonal together gate the hiding of empty sections
            // elsewhere, so these two observers decide whether a missing section is hidden or
            // shown as a placeholder.
            resumeViewModel.readEducationInfo.observe(viewLifecycleOwner) {
                checkEducation = it.isNotEmpty()

                if (checkEducation) {
                    edu = it

                    loge("edcation : " + it[0].eduSummary)


                    // If the rows render as [BSc] and [MSc], the join gives "[BSc] [MSc]", then
                    // "[BSc, MSc]", then "BSc, MSc]", and finally "BSc, MSc " with a trailing
                    // space.
                    educationSummary =
                        it.map { it.eduSummary }.joinToString(" ").replace("] [", ", ").replace("[", "").replace("]", " ")


                }
                loge("checkEducation $checkEducation")
            }


            // Only stores the data; the experience list itself is bound later in
            // checkItemFunction, which reads checkWork.
            resumeViewModel.readWorkInfo!!.observe(viewLifecycleOwner) { data ->

                checkWork = data.isNotEmpty()
                if (checkWork) {
                    work = data


                }
                loge("checkWork $checkWork")


            }

            // Same pattern as work: checkProject and project are consumed by checkItemFunction and
            // savePdf.
            resumeViewModel.readProjuct!!.observe(viewLifecycleOwner) { data ->

                checkProject = data.isNotEmpty()

                if (checkProject) {

                    project = data


                }

            }

            // ski feeds savePdf, while the visible skill list is bound from the view model in
            // checkItemFunction.
            resumeViewModel.readSkill!!.observe(viewLifecycleOwner) { data ->


                checkSkill = data.isNotEmpty()
                if (checkSkill) {


                    ski = data


                }


            }

            // Unlike the list sections, languages are written straight into the three layouts as
            // one joined string.
            resumeViewModel.readLanguages!!.observe(viewLifecycleOwner) { data ->
                checkLanguage = data.isNotEmpty()

                if (!data.isNullOrEmpty()) {

                    // Same joining as educationSummary: "[English] [French]" becomes "English,
                    // French ".
                    lang =
                        data.map { it.lang }.joinToString(" ").replace("] [", ", ").replace("[", "").replace("]", " ")

                    loge("Languages: $lang")
                    cvOne.languagesSub.text = lang
                    cvTwo.languagesSub.text = lang
                    cvThree.languagesSub.text = lang
                    for (item in data) {
                        loge("---------->${item.lang}")
                    }

                } else if (checkEducation and checkPersonal) {

                    // Hidden only when education and personal data are both present, with the
                    // flags read as last written; otherwise the empty section keeps its heading
                    // and placeholder.
                    cvOne.languages.gone()
                    cvOne.languagesSub.gone()
                    cvTwo.languages.gone()
                    cvTwo.languagesSub.gone()
                    cvThree.languages.gone()
                    cvThree.languagesSub.gone()

                    // The flag records that languages are empty; parallelCheck hides the
                    // additional-info block only once the certification observer has set its flag
                    // too, whichever runs first.
                    parallelFlagCheckLang = true
                    parallelCheck()

                }

            }
            // Stored for savePdf and read as checkReference by checkItemFunction.
            resumeViewModel.readReference!!.observe(viewLifecycleOwner) { data ->

                checkReference = data.isNotEmpty()
                if (checkReference) {
                    loge(data.toString())

                    reference = data

                }

            }

            // Certifications are joined like languages, so "[A] [B]" becomes "A, B ".
            resumeViewModel.readCertification!!.observe(viewLifecycleOwner) { data ->
                checkCertification = data.isNotEmpty()

                if (!data.isNullOrEmpty()) {
                    cert =
                        data.map { it.certification }.joinToString(" ").replace("] [", ", ").replace("[", "")
                            .replace("]", " ")
                    cvOne.certificationSub.text = cert
                    cvTwo.certificationSub.text = cert
                    cvThree.certificationSub.text = cert


                } else if (checkEducation and checkPersonal) {

                    // Same rule as for languages: hide only when education and personal data
                    // exist.
                    cvOne.certification.gone()
                    cvOne.certificationSub.gone()
                    cvTwo.certification.gone()
                    cvTwo.certificationSub.gone()
                    cvThree.certification.gone()
                    cvThree.certificationSub.gone()

                    // Second half of the pair checked by parallelCheck.
                    parallelFlagCheckCert = true
                    parallelCheck()

                }

            }

            // Every row is written in turn, so with several rows the last one wins in both the
            // views and the summary field.
            resumeViewModel.readSummary!!.observe(viewLifecycleOwner) { data ->
                checkSummary = data.isNotEmpty()
                if (!data.isNullOrEmpty()) {
                    for (item in data) {

                        cvOne.aboutMe.text = item!!.summary
                        cvTwo.aboutMe.text = item.summary
                        cvThree.summary.text = item.summary
                        summary = item.summary

                    }


                } else if (checkPersonal and checkEducation) {
                    // Layouts one and two show the text in aboutMe, while layout three uses
                    // summary, so different views are hidden per layout.
                    cvOne.aboutMe.gone()
                    cvOne.summary.gone()
                    cvOne.lineAbout.gone()
                    cvTwo.aboutMe.gone()
                    cvTwo.summary.gone()
                    cvThree.summaryHeading.gone()
                    cvThree.summary.gone()
                    cvThree.linesSummary.gone()


                }

            }





            // The save button is visible only when checkItemFunction found both education and
            // personal data.
            save.setOnClickListener {
                if (readWriteMediaPermission != null) {
                    PermissionUtils.checkPermission(requireActivity(), readWriteMediaPermission, object : PermissionUtils.OnPermissionListener {
                        override fun onPermissionSuccess() {
                            // Preloads the interstitial so showFullScreenAds in pdfDialog may have
                            // one ready; the dialog opens right away without waiting for the load.
                            loadFullScreenAds(requireActivity(),
                                Ads.val_ad_interstitial_main, getString(R.string.ad_interstitial_main

                                                )
                                              )
                            pdfDialog()
                        }
                    })
                }else{
                    // When readWriteMediaPermission is null no request is made and no ad is
                    // preloaded.
                    pdfDialog()
                }
            }


            // Shows the template chosen by the "check" argument once every read above has reached its observer
            viewLifecycleOwner.lifecycleScope.launch {
                // Polls every 100 ms until each of the nine reads has emitted, so the flags used
                // by checkItemFunction reflect loaded data; the loop runs in the view's lifecycle
                // scope and stops when the view is destroyed.
                do delay(100) while (with(resumeViewModel) { listOf(readPersonalInfo, readEducationInfo, readWorkInfo, readProjuct, readSkill, readLanguages, readReference, readCertification, readSummary) }.any { it.value == null })
                // Each branch shows one container and binds that layout's recyclers; the last
                // argument tells checkItemFunction which skill style to use.
                when (choice) {
                    1 -> {
                        OneContainer.visible()
                        checkItemFunction(
                                cvOne.ExpRecyclerView,
                                cvOne.educationRecycler,
                                cvOne.skillRecyclerView,
                                cvOne.refRecyclerView,
                                cvOne.projectRecycler,
                                choice
                                         )

                    }

                    2 -> {
                        TwoContainer.visible()
                        checkItemFunction(
                                cvTwo.ExpRecyclerView,
                                cvTwo.educationRecycler,
                                cvTwo.skillRecyclerView,
                                cvTwo.refRecyclerView,
                                cvTwo.projectRecycler,
                                choice
                                         )
                    }

                    3 -> {
                        ThreeContainer.visible()
                        checkItemFunction(
                                cvThree.ExpRecyclerView,
                                cvThree.educationRecycler,
                                cvThree.skillRecyclerView,
                                cvThree.refRecyclerView,
                                cvThree.projectRecycler,
                                choice
                                         )
                    }

                    else -> {
                        // Layout one is shown, but its lists are never bound and the save button
                        // keeps its default state.
                        OneContainer.visible()
                    }
                }

            }
        }


    }

    /**
     * Set only to true by the empty branches of the language and certification observers and never
     * reset within this fragment instance.
     */
    var parallelFlagCheckCert: Boolean = false
    var parallelFlagCheckLang: Boolean = false

    // Hides the additional-info section once both languages and certifications turned out empty
    private fun parallelCheck() {

        // Both flags must be true; the first empty section alone leaves the additional-info block
        // visible.
        if (parallelFlagCheckCert and parallelFlagCheckLang) {
            binding?.apply {
                cvOne.additionalInfo.gone()
                cvOne.lineAdditionalInfo.gone()
                
                cvTwo.additionalInfo.gone()
                
                cvThree.additionalInfo.gone()
                cvThree.lineAdditionalInfo.gone()
                
            }


        }

    }

    /**
     * Binds or hides the five list sections of the visible layout and then toggles the save
     * controls. For each section it fills the recycler when data exists, hides the section in all
     * layouts when education and personal data exist, and otherwise binds a placeholder list.
     */
    private fun checkItemFunction(
        bindingExp:
        RecyclerView, bindingEd: RecyclerView, bindingSkill: RecyclerView, bindingRef: RecyclerView,
        bindingProject:
        RecyclerView, check: Int
                                 ) {


        binding?.apply {

            // Education is never hidden: it shows either the real list or the placeholder list.
            if (checkEducation) {

                loge("checkEducation is in if")
                educationRecyclerView(bindingEd, resumeViewModel)
            } else {
                loge("checkEducation is in else")
                emptyEducationRecyclerView(bindingEd)


            }

            if (checkWork) {
                loge("checkWork: if ----> $checkWork")
                experienceRecyclerView(bindingExp, resumeViewModel)
            } else {


                loge("checkWork: else ----> $checkWork")
                // gone removes the list and heading from the layout, while invisible on the
                // divider keeps its space.
                if (checkEducation and checkPersonal) {
                    bindingExp.gone()
                    cvOne.ExpRecyclerView.gone()
                    cvTwo.ExpRecyclerView.gone()
                    cvThree.ExpRecyclerView.gone()

                    cvOne.experienceHeading.gone()
                    cvTwo.experienceHeading.gone()
                    cvThree.experienceHeading.gone()


                    cvOne.lineExp.invisible()
                    cvThree.lineExp.invisible()

                } else {
                    emptyExpRecyclerView(bindingExp)

                }


            }





            // Project and reference follow the experience rule: real list, else hidden if
            // education and personal exist, else placeholder.
            if (checkProject) {
                projectRecyclerView(bindingProject, resumeViewModel)

            } else if (checkEducation and checkPersonal) {


                bindingProject.gone()
                cvOne.projectRecycler.gone()
                cvTwo.projectRecycler.gone()
                cvThree.projectRecycler.gone()

                cvOne.projectHeading.gone()
                cvTwo.projectHeading.gone()
                cvThree.projectHeading.gone()


                cvOne.lineProject.invisible()
                cvThree.lineProject.invisible()
            } else {
                emptyProjectRecyclerView(bindingProject)

            }


            if (checkReference) {

                RefRecyclerView(bindingRef, resumeViewModel)
            } else if (checkEducation and checkPersonal) {
                bindingRef.gone()
                cvOne.refRecyclerView.gone()
                cvTwo.refRecyclerView.gone()
                cvThree.refRecyclerView.gone()

                cvOne.refHeading.gone()
                cvTwo.refHeading.gone()
                cvThree.refHeading.gone()


                cvOne.lineRef.invisible()
                cvThree.lineRef.invisible()
            } else {
                emptyRefRecyclerView(bindingRef)

            }



            // Layout three shows skills as comma-separated text, the others as a regular list.
            if (checkSkill) {
                if (check == 3) {
                    skillRecyclerViewComas(bindingSkill, resumeViewModel)

                } else {

                    skillRecyclerView(bindingSkill, resumeViewModel)
                }

            } else {

                // For layout three an empty skill section is hidden whatever the education and
                // personal flags are.
                if (check == 3) {
                    loge("emptyskillRecyclerViewComass")
                    emptySkillRecyclerViewComas(bindingSkill)

                    binding?.cvThree?.skillTextList?.gone()
                    cvThree.skillHeading.gone()
                    cvThree.skillRecyclerView.gone()
                    cvThree.lineSkill.invisible()

                } else {
                    loge("emptyskillRecyclerView")

                    // For layouts one and two the hiding still depends on education and personal
                    // data, as for the other sections.
                    if (checkEducation and checkPersonal) {
                        cvOne.skillRecyclerView.gone()
                        cvTwo.skillRecyclerView.gone()

                        cvOne.skillHeading.gone()
                        cvTwo.skillHeading.gone()

                        cvOne.lineSkill.invisible()
                    } else {

                        emptySkillRecyclerView(bindingSkill)

                    }

                }


            }

            // Saving is offered only when both education and personal data exist, so a PDF is
            // never started without them.
            if (checkEducation and checkPersonal) {

                save.visible()
                readyTextView.visible()

            } else {

                save.invisible()
                readyTextView.invisible()

            }


        }


    }

    /**
     * Asks for a file name, then shows a full-screen ad and saves once the ad flow ends.
     */
    fun pdfDialog() {

        val dialogBinding = DialogPdfNameBinding.inflate(
                LayoutInflater
                        .from(
                                requireActivity()
                             )
                                                        )
        val dialog = Dialog(requireActivity()).apply {
            // Not cancelable, so the dialog closes only through the no button or a valid yes.
            setCancelable(false)
            setContentView(dialogBinding.root)
            // The transparent window background lets the dialog layout draw its own shape.
            window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        }

        // Read again here because the value from onViewCreated is local to that method.
        val choice = arguments?.getInt("check")


        dialogBinding.no.setOnClickListener {
            dialog.dismiss()
        }

        dialogBinding.yes.setOnClickListener {


            // Trimmed, so a name made only of spaces counts as empty.
            val pdfName = dialogBinding.txt.text.toString().trim()



            if (pdfName.isNotEmpty()) {

                loge(" fullscreen_ads pdf save funtion")

                // savePdf runs from whichever callback ends the ad flow: dismissed, failed to show
                // or not available. With a null choice no save happens.
                showFullScreenAds(

                        requireActivity(),
                        true,
                        this@CVFragment,
                        {},
                        fullScreenAdDismissed = {


                            if (choice != null) {
                                savePdf(pdfName, choice)
                            }


                                                           },
                        fullScreenAdFailedToShow = {
                            loge(" fullscreen_ads in fragment fullScreenAdFailedToShow")
                            if (choice != null) {
                                savePdf(pdfName, choice)
                            }


                                                   },
                        fullScreenAdNotAvailable = {
                            loge(" fullscreen_ads in fragment fullScreenAdNotAvailable")
                            if (choice != null) {
                                savePdf(pdfName, choice)
                            }

                                                   }

                                 )


                // The dialog closes right after the ad is requested, without waiting for the save.
                dialog.dismiss()


            } else {
                // The dialog stays open so the user can enter a name.
                toast(this@CVFragment, getString(R.string.please_enter_your_pdf_name))
            }

        }


        dialog.show()


    }


    /**
     * Logs the download event and passes the fields captured by the observers to the exporter
     * matching the layout; a choice other than 1 to 3 exports nothing.
     */
    private fun savePdf(pdfname: String, choice: Int) {


        firebaseAnalytics("cv_template_download","cv_template_download->Clicked")

        when (choice) {
            1 -> {
                saveCVAsPdf1(
                    requireContext(),
                    pdfname,
                    name,
                    email,
                    phone,
                    address,
                    summary,
                    work,
                    edu,
                    project,
                    ski,
                    lang,
                    reference,
                    cert
                            ) {
                    // Runs as the exporter's completion lambda and opens the saved-PDF list.
                    findNavController().navigate(R.id.idPdfListFragment)


                }
            }

            2 -> {
                saveCVAsPdf2(
                    requireContext(),
                    pdfname,
                    name,
                    email,
                    phone,
                    address,
                    summary,
                    work,
                    edu,
                    project,
                    ski,
                    lang,
                    reference,
                    cert
                            ) {
                    findNavController().navigate(R.id.idPdfListFragment)

                }
            }

            3 -> {
                saveCVAsPdf3(
                    requireContext(),
                    pdfname,
                    name,
                    email,
                    phone,
                    address,
                    summary,
                    work,
                    edu,
                    project,
                    ski,
                    lang,
                    reference,
                    cert
                            ) {
                    findNavController().navigate(R.id.idPdfListFragment)

                }
            }
        }

    }

    /**
     * The status bar is recolored on every resume; if the fragment has no activity the nullable
     * cast yields null and both calls are skipped.
     */
    override fun onResume() {
        super.onResume()
        (activity as MainActivity?)?.setStatusBarIconsDark(true)
        (activity as MainActivity?)?.setStatusBarColor(ContextCompat.getColor(requireActivity(), R.color.app_color))
    }

}
