/*
 * Bridges screens to ApiRepository: each public method passes its arguments along with an
 * onSuccess/onError lambda pair, and those lambdas wrap the outcome in Result.success or
 * Result.failure and post it to one matching LiveData field. Screens observe those fields, so the
 * calling method returns before any result arrives. Most methods call the repository directly.
 * careerChat, uploadFile and questionResponse start a coroutine in viewModelScope instead, so
 * their work is cancelled when the ViewModel is cleared. Within this class each field is written
 * only by its own method, and no other state is shared.
 */
package ai.ralvitro.api_mvvm

import ai.ralvitro.extensions.logI
import ai.ralvitro.helper.SingleLiveEvent
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import java.io.File
import kotlinx.coroutines.launch
import okhttp3.ResponseBody

/**
 * The repository is injected through the constructor, so whoever creates this ViewModel must
 * supply it, for example through a ViewModelProvider factory.
 */
class ApiViewModel (private val repository: ApiRepository) : ViewModel() {

    /**
     * Fields typed SingleLiveEvent and fields typed MutableLiveData are both filled with
     * postValue, so the choice of type decides only how observers receive the posted Result.
     */
    val scanResumeResult = SingleLiveEvent<Result<MyDataClassForComparison.AiResumeScan>>()
    val comparisonResult = SingleLiveEvent<Result<MyDataClassForComparison.ComparisonResponse>>()
    val interviewCvScanResult = SingleLiveEvent<Result<MyDataClassForInterview.Interview>>()
    val interviewChattingResult = SingleLiveEvent<Result<MyDataClassForInterview.InterviewChatting>>()
    val interviewGenerateReport = SingleLiveEvent<Result<ResponseBody>>()
    val interviewPreparation = SingleLiveEvent<Result<MyDataClassForInterview.InterviewData>>()
    /**
     * A MutableLiveData keeps its last posted Result and hands it to every new observer, for
     * example after a screen is recreated.
     */
    val jalvoNiaNew = MutableLiveData<Result<MyDataClassForJalvoNiaPremium.JobResponse>>()
    val jalvoNiaCVAiSummary = MutableLiveData<Result<String>>()
    val careerChaTResult = MutableLiveData<Result<String>>()
    val uploadPdf = SingleLiveEvent<Result<String>>()
    val experienceBullets = MutableLiveData<Result<String>>()
    val educationBullets = MutableLiveData<Result<String>>()
    val projectBullets = MutableLiveData<Result<String>>()
    val uploadFileResult = SingleLiveEvent<Result<String>>()
    val textGenerationResult = SingleLiveEvent<Result<MyDataClassForInterview.CopilotTextGeneration>>()
    val copilotGenerateReport = SingleLiveEvent<Result<ResponseBody>>()


    // Fetch scan Resume
    fun scanResume(pdfFile: File) {
        // postValue is used because the callbacks may run off the main thread. If two results are
        // posted before the main thread handles the first, observers see only the second.
        repository.callRetrofitForScanResume(pdfFile,
            onSuccess = { data -> scanResumeResult.postValue(Result.success(data)) },
            onError = { error -> scanResumeResult.postValue(Result.failure(error)) }
        )
    }

    // Fetch comparison
    fun comparison(text: String, jobDescription : String) {
        // The resume text and the job description go through in that order. Both are Strings, so
        // swapping them would still compile.
        repository.callRetrofitForComparisonResult(text, jobDescription,
            onSuccess = { data -> comparisonResult.postValue(Result.success(data)) },
            onError = { error -> comparisonResult.postValue(Result.failure(error)) }
        )
    }

    // Fetch interview cv
    fun interviewCvScan(sessionId: String,file: File,
        jobDescription: String, withAnswer: Boolean) {
        // sessionId and withAnswer pass through unchanged, so the caller must keep sessionId
        // consistent with later interviewChatting and interviewGenerateReport calls.
        repository.callRetrofitForInterviewCVScan(sessionId, file, jobDescription,withAnswer,
            onSuccess = { data -> interviewCvScanResult.postValue(Result.success(data)) },
            onError = { error -> interviewCvScanResult.postValue(Result.failure(error)) }
        )
    }

    // Fetch interview chatting
    fun interviewChatting(
        audioFile: File,
        sessionId: String,
        withAnswer: Boolean
    ) {
        // The recorded audio file is passed as it is. This class neither reads nor deletes it, so
        // the caller still owns the file after the call.
        repository.callRetrofitInterviewForChatting(audioFile, sessionId, withAnswer,
            onSuccess = { data -> interviewChattingResult.postValue(Result.success(data)) },
            onError = { error -> interviewChattingResult.postValue(Result.failure(error)) }
        )
    }

    // Fetch generate report
    fun interviewGenerateReport(sessionId: String, context: Context) {
        // The observer receives a raw OkHttp ResponseBody. It can be read only once and should be
        // closed after its bytes are saved.
        repository.callRetrofitInterview(sessionId,context,
            onSuccess = { data -> interviewGenerateReport.postValue(Result.success(data)) },
            onError = { error -> interviewGenerateReport.postValue(Result.failure(error)) }
        )
    }

    // Fetch interview preparation
    fun interviewPreparation(file: File,jobDescription: String,jobTitle: String,experience : String) {
        repository.callRetrofitInterviewPreparation(file, jobDescription, jobTitle, experience,
            onSuccess = { data -> interviewPreparation.postValue(Result.success(data)) },
            onError = { error -> interviewPreparation.postValue(Result.failure(error)) }
        )
    }

    // Fetch job scan
    fun jalvoNiaNewApi(query : String,  country : String) {
        // Logs a fixed message only, so the query and country never reach the log.
        logI("ralvitro_new  in view Model")
        repository.callRetrofitForJalvoNiaNew(query, country,
            onSuccess = { data -> jalvoNiaNew.postValue(Result.success(data)) },
            onError = { error -> jalvoNiaNew.postValue(Result.failure(error)) }
        )
    }

    // Fetch cv ai summary
    fun jalvoNiaCVAiSummary(text : String) {
        repository.callRetrofitScanCVForAiSummary(text,
            onSuccess = { data -> jalvoNiaCVAiSummary.postValue(Result.success(data)) },
            onError = { error -> jalvoNiaCVAiSummary.postValue(Result.failure(error)) }
        )
    }

    // call chat with career api
    fun careerChat(id : String,prompt : String) {
        // The repository call runs inside a coroutine tied to viewModelScope. If the ViewModel is
        // cleared before it finishes, the coroutine is cancelled and nothing is posted.
        viewModelScope.launch {
            repository.callRetrofitChatCareer(id, prompt,
                onSuccess = { data -> careerChaTResult.postValue(Result.success(data)) },
                onError = { error -> careerChaTResult.postValue(Result.failure(error)) }
            )
        }
    }

    // call upload pdf api
    fun uploadPdf(id : String, file : File) {
        repository.callRetrofitAndUploadPdf(id, file,
            onSuccess = { data -> uploadPdf.postValue(Result.success(data)) },
            onError = { error -> uploadPdf.postValue(Result.failure(error)) }
        )
    }

    // call experience api
    fun experienceBullets(companyName : String, jobTitle : String) {
        repository.callRetrofitExperienceBullets(companyName, jobTitle,
            onSuccess = { data -> experienceBullets.postValue(Result.success(data)) },
            onError = { error -> experienceBullets.postValue(Result.failure(error)) }
        )
    }

    // call education api
    fun educationBullets(degreeTitle : String, degreeDescription : String) {
        repository.callRetrofitEducationBullets(degreeTitle, degreeDescription,
            onSuccess = { data -> educationBullets.postValue(Result.success(data)) },
            onError = { error -> educationBullets.postValue(Result.failure(error)) }
        )
    }

    // call project api
    fun projectBullets(degreeTitle : String,  degreeDescription : String) {
        // The two Strings are forwarded by position, as with educationBullets, but the results go
        // to the separate projectBullets field.
        repository.callRetrofitProjectBullets(degreeTitle, degreeDescription,
            onSuccess = { data -> projectBullets.postValue(Result.success(data)) },
            onError = { error -> projectBullets.postValue(Result.failure(error)) }
        )
    }

    // call upload file
    fun uploadFile(file: File) {
        viewModelScope.launch {
            // Exceptions thrown by the repository call itself, rather than reported through
            // onError, become a failure Result instead of escaping the coroutine.
            try {
                repository.uploadFile(file,
                    onSuccess = { data -> uploadFileResult.postValue(Result.success(data)) },
                    onError = { error -> uploadFileResult.postValue(Result.failure(error)) }
                )
            } catch (e: Exception) {
                // An exception caught here goes to the same field as an onError failure, so
                // observers cannot tell the two apart.
                uploadFileResult.postValue(Result.failure(e))
            }
        }
    }

    /**
     * historyText defaults to an empty String but comes before choice, which has no default. A
     * caller who leaves out historyText must pass choice by name, as in choice = "x".
     */
    fun questionResponse(
        userQuery: String,
        jobTitle: String,
        jobDescription: String,
        resumeText : String,
        historyText: String = "",
        choice:String
    )
    {
        viewModelScope.launch {
            try {
                // All six Strings are forwarded by position in the order generateAnswers declares
                // them, so reordering the parameters here would compile and still send the wrong
                // values.
                repository.generateAnswers(userQuery, jobTitle, jobDescription, resumeText, historyText,choice,
                    onSuccess = { data -> textGenerationResult.postValue(Result.success(data)) },
                    onError = { error -> textGenerationResult.postValue(Result.failure(error)) }
                )
            } catch (e: Exception) {
                // Like uploadFile, any thrown exception becomes a failure Result on
                // textGenerationResult, so observers handle one failure path.
                textGenerationResult.postValue(Result.failure(e))
            }
        }
    }

    // Fetch generate report
    fun generateReportCopilot(context: Context,quesAns : String, jobDescription: String) {
        // The Context goes first here, unlike interviewGenerateReport, and the result is again a
        // raw ResponseBody that the observer must read and close.
        repository.generatePdfCopilot(context, quesAns, jobDescription,
            onSuccess = { data -> copilotGenerateReport.postValue(Result.success(data)) },
            onError = { error -> copilotGenerateReport.postValue(Result.failure(error)) }
        )
    }




}
