/*
 * Holds process-wide mutable state in one singleton object: copilot question and answer lists,
 * transcription builders, nullable callbacks, section and ad flags, cached job lists, parallel
 * country label and code lists, action names and notification text. Every field lives as long as
 * the process, and any code that touches one shares the same value, so a write from one screen is
 * seen by every later reader.
 */
package ai.ralvitro.resume_builder.utils

import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium
import android.text.Spannable

object Constant {
    /**
     * Questions and answers sit in two separate lists, so matching one to the other by index only
     * works if callers append to both in step.
     */
    val copilotQuestionList: MutableList<String> = mutableListOf()
    val copilotAnswerList: MutableList<Spannable> = mutableListOf()

    /**
     * These are vars, so a builder can be swapped for a fresh one instead of cleared.
     */
    var userQuestionTranscriptionBuilder = StringBuilder()
    var userAnswerTranscriptionBuilder = StringBuilder()
    /**
     * Starts as "Question"; readers compare it by string value, so any other spelling counts as a
     * different state.
     */
    var transcriptionResultCheck = "Question"


    /**
     * Each callback is null until assigned, so callers use ?.invoke to skip it while unset; a
     * stored lambda stays reachable until the field is reassigned or nulled.
     */
    var getAllJobCallBack: (() -> Unit)? = null

    var recorderViewCallBack: (() -> Unit)? = null

    var navigateToQuesScreenCallBack: (() -> Unit)? = null


    var splashScreenCallBack: (() -> Unit)? = null

    /**
     * All section flags start false and keep whatever value was last written until the process
     * ends.
     */
    var checkSummary = false
    var checkSkill = false
    var checkWork = false
    var checkEducation = false
    var checkPersonal = false
    var checkLanguage = false
    var checkProject = false
    var checkReference = false
    var checkCertification = false

    var adRewardedExperience = false
    var adRewardedEducation = false
    var adRewardedProject = false
    var isRecordingStart = false


    //-------------NotificationTime------------
    var timeNotification = 0
    /**
     * Null means the list has not been set yet, which is different from an empty list.
     */
    var jalvoNiaList: List<MyDataClassForJalvoNiaPremium.JobData>? = null
    var jalvoNiaLimitedList: List<MyDataClassForJalvoNiaPremium.JobData>? = null
    var jalvoNiaIdRoomCheck: MutableList<String> = mutableListOf("")

    //----JalvoNia
    var countryList: ArrayList<String> = arrayListOf(
        "Jobs in Algeria",
        "Jobs in Argentina",
        "Jobs in Bahrain",
        "Jobs in Bangladesh",
        "Jobs in Benin",
        "Jobs in Botswana",
        "Jobs in Brazil",
        "Jobs in Canada",
        "Jobs in Chile",
        "Jobs in Egypt",
        "Jobs in Ethiopia",
        "Jobs in France",
        "Jobs in Germany",
        "Jobs in Ghana",
        "Jobs in Hong Kong",
        "Jobs in India",
        "Jobs in Indonesia",
        "Jobs in Jamaica",
        "Jobs in Japan",
        "Jobs in Kenya",
        "Jobs in South Korea",
        "Jobs in Kuwait",
        "Jobs in Lebanon",
        "Jobs in Malaysia",
        "Jobs in Morocco",
        "Jobs in Mexico",
        "Jobs in Namibia",
        "Jobs in Nigeria",
        "Jobs in Omen",
        "Jobs in Philippines",
        "Jobs in Pakistan",
        "Jobs in Portugal",
        "Jobs in Qatar",
        "Jobs in Russia",
        "Jobs in Rwanda",
        "Jobs in Saudi Arabia",
        "Jobs in Sri Lanka",
        "Jobs in South Africa",
        "Jobs in Spain",
        "Jobs in Tanzania",
        "Jobs in Thailand",
        "Jobs in Tunisia",
        "Jobs in UAE",
        "Jobs in United Kingdom",
        "Jobs in Uruguay",
        "Jobs in United States of America",
        "Jobs in Zambia",
        "Jobs in Zimbabwe"
    )

    /**
     * Index-aligned with countryList, both 48 entries: index 0 "Jobs in Algeria" pairs with "DZA"
     * and index 15 "Jobs in India" with "IN". Any add, remove or reorder must be made in both
     * lists; most codes have two letters and a few have three.
     */
    var countryCode: ArrayList<String> = arrayListOf(
        "DZA",
        "AR",
        "BH",
        "BD",
        "BJ",
        "BWA",
        "BR",
        "CA",
        "CL",
        "EG",
        "ET",
        "FR",
        "DE",
        "GHA",
        "HK",
        "IN",
        "ID",
        "JM",
        "JP",
        "KE",
        "KR",
        "KW",
        "LB",
        "MY",
        "MA",
        "MX",
        "NA",
        "NG",
        "OM",
        "PH",
        "PK",
        "PT",
        "QA",
        "RU",
        "RW",
        "SA",
        "LK",
        "ZA",
        "ES",
        "TZ",
        "TH",
        "TN",
        "AE",
        "GB",
        "UY",
        "US",
        "ZMB",
        "ZW"
    )


    var isAppInForeground: Boolean = true

    /**
     * Action names are vars, so reassigning one changes what every later comparison sees; the
     * first two have no "ai.ralvitro." prefix.
     */
    var ACTION_INITIAL = "ACTION_INITIAL"

    var ACTION_RESET_UNSTOP_SERVICE = "ACTION_RESET_UNSTOP_SERVICE"

    var ACTION_RALVITRO = "ai.ralvitro.ACTION_RALVITRO"

    var ACTION_MOCK_INTERVIEW = "ai.ralvitro.ACTION_MOCK_INTERVIEW"
    var ACTION_RESUME_BUILDER = "ai.ralvitro.ACTION_RESUME_BUILDER"

    var ACTION_COPILOT = "ai.ralvitro.ACTION_COPILOT"


    /**
     * Both notification strings start empty and need to be set before they are shown.
     */
    var titleNotification = ""
    var contentNotification = ""

}
