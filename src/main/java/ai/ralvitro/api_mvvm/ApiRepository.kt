/*
 * Wraps Retrofit endpoints in callback-style methods. Each method turns its arguments into request
 * parts, gets a Call from a service held by RetrofitClientHttps, enqueues it, and hands the
 * outcome to the caller's onSuccess or onError lambda. Calls are asynchronous, so results arrive
 * on Retrofit's callback executor after the method has returned. Some methods keep their Call in a
 * private field, which the next call of the same method overwrites. A 2xx reply with a null body
 * or a null extracted field calls neither lambda, except in callRetrofitForJalvoNiaNew, uploadFile
 * and generateAnswers, which report it through onError.
 */
package ai.ralvitro.api_mvvm

import ai.ralvitro.api_mvvm.MyDataClassForComparison.AiResumeScan
import ai.ralvitro.api_mvvm.MyDataClassForComparison.ComparisonRequestBody
import ai.ralvitro.api_mvvm.MyDataClassForComparison.ComparisonResponse
import ai.ralvitro.api_mvvm.MyDataClassForInterview.CopilotTextGeneration
import ai.ralvitro.api_mvvm.MyDataClassForInterview.EducationBullets
import ai.ralvitro.api_mvvm.MyDataClassForInterview.ExperienceBullets
import ai.ralvitro.api_mvvm.MyDataClassForInterview.Interview
import ai.ralvitro.api_mvvm.MyDataClassForInterview.InterviewChatting
import ai.ralvitro.api_mvvm.MyDataClassForInterview.InterviewData
import ai.ralvitro.api_mvvm.MyDataClassForJalvoNiaPremium.JobResponse
import ai.ralvitro.extensions.logD
import ai.ralvitro.extensions.logI
import ai.ralvitro.extensions.loge
import ai.ralvitro.helper.createPdf
import android.content.Context
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ApiRepository {

    /**
     * Each of these fields holds the most recent Call made by one method of this class. A new call
     * replaces the reference and nothing here cancels the earlier Call, so only the latest request
     * stays reachable through the field.
     */
    private var callAllJalvoNiaNew: Call<JobResponse>? = null
    private var  callCvScan: Call<Interview>? = null
    private var  callInterviewChatting: Call<InterviewChatting>? = null
    private var  callInterviewPreparation: Call<InterviewData>? = null
    private var  callRetrofitEducationBullets: Call<EducationBullets>? = null
    private var  callRetrofitExperienceBullets: Call<ExperienceBullets>? = null
    /**
     * The project-bullets call reuses the EducationBullets response type, because
     * callRetrofitProjectBullets reads the same result field from it.
     */
    private var  callRetrofitProjectBullets: Call<EducationBullets>? = null
    private var  callInterviewGenerateReport: Call<ResponseBody>? = null


    fun callRetrofitForScanResume(
        file: File,
        onSuccess: (AiResumeScan) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The PDF is sent as a multipart part named "file", with the local file name as the part's
        // filename, so the server sees whatever name the File carries.
        val requestBody = file.asRequestBody("application/pdf".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)
        RetrofitClientHttps.uploadFile.uploadFile(body).enqueue(object : Callback<AiResumeScan> {
            override fun onResponse(
                call: Call<AiResumeScan>,
                response: Response<AiResumeScan>
            ) {
                // isSuccessful covers only HTTP 2xx codes. Any other status, for example 404 with
                // message "Not Found", goes to onError as "Error: 404 Not Found".
                if (response.isSuccessful) {
                    logD("Scan Api Response: Success")
                    // If the 2xx body is null, neither onSuccess nor onError runs and the caller
                    // hears nothing back.
                    response.body()?.let {
                        onSuccess(it)
                    }
                } else {
                    loge( "Scan Api Response: Error: ${response.code()} ${response.message()}")
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            // onFailure covers transport errors and failures to convert the reply. Only the
            // Throwable's message text is carried into the new Exception, not the Throwable
            // itself.
            override fun onFailure(call: Call<AiResumeScan>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "Scan Api Response: onFailure: ${t.message}")
            }
        })
    }

    fun callRetrofitForComparisonResult(
        resumeContent: String,
        jobDescription: String,
        onSuccess: (ComparisonResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loge("jobDescription: $jobDescription")
        // The resume travels as resume. cover_letter is always the literal "string".
        val resumeFile = ComparisonRequestBody(
            job_description = jobDescription,
            resume = resumeContent,
            cover_letter = "string"
        )

        // The ComparisonRequestBody object is the whole request body, and the converter registered
        // on this Retrofit service serializes it.
        RetrofitClientHttps.compareFile.sendResumeTextForComparison(resumeFile)
            .enqueue(object : Callback<ComparisonResponse> {
                override fun onResponse(
                    call: Call<ComparisonResponse>,
                    response: Response<ComparisonResponse>
                ) {
                    if (response.isSuccessful) {
                        val comparisonResponse = response.body()
                        logD( "Comparison API Response: Success " + comparisonResponse.toString())
                        comparisonResponse?.let {
                            onSuccess(it)
                        }
                    } else {
                        // onError runs before the failure is logged. Any code the caller triggers
                        // from onError therefore runs ahead of this log line.
                        onError(Exception("Error: ${response.code()} ${response.message()}"))
                        loge( "Comparison API Response Failed: " + response.errorBody().toString() + " " + response.message())
                    }
                }

                override fun onFailure(call: Call<ComparisonResponse>, t: Throwable) {
                    onError(Exception("Error:  " + t.message))
                    loge( "Comparison API Response onFailure: " + t.message)
                }
            })

    }

    fun callRetrofitForInterviewCVScan(
        sessionId: String,
        file: File,
        jobDescription: String,
        withAnswer: Boolean,
        onSuccess: (Interview) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The CV goes up as application/pdf under the part name "upload_cvfile", and sessionId and
        // jobDescription are passed alongside it.
        val requestBody = file.asRequestBody("application/pdf".toMediaTypeOrNull())
        val multipartBody = MultipartBody.Part.createFormData("upload_cvfile", file.name, requestBody)

        // Both service variants take the same arguments and return Call<Interview>, so withAnswer
        // only chooses which endpoint receives the upload. The chosen Call replaces any earlier
        // one held in callCvScan.
        callCvScan = if (withAnswer) {
            RetrofitClientHttps.interviewCVScanWithAnswer.uploadFile(sessionId, jobDescription, multipartBody)
        } else {
            RetrofitClientHttps.interviewCVScanOnlyQuestion.uploadFile(sessionId, jobDescription, multipartBody)
        }

        callCvScan?.enqueue(object : Callback<Interview> {
            override fun onResponse(call: Call<Interview>, response: Response<Interview>) {
                if (response.isSuccessful) {
                    // The let here is not null-safe, so the block runs even for a null body and
                    // the three logs print "null". Only the inner it?.let decides whether
                    // onSuccess fires.
                    response.body().let {
                        logD("Interview CV Scan:question: ${it?.question}")
                        logD("Interview CV Scan:answer : ${it?.answer}")
                        logD("Interview CV Scan: session_id: ${it?.session_id}")
                        it?.let {
                            onSuccess(it)
                        }
                    }
                } else {
                    // errorBody()?.string() reads the error stream into the log message, so that
                    // stream is consumed at this point.
                    loge( "Interview CV Scan: Error: ${response.code()} ${response.message()}  ${response.errorBody()?.string() ?: null}")
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<Interview>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "IInterview CV Scan: onFailure: ${t.message}")
            }
        })

    }

    fun callRetrofitInterviewForChatting(
        file: File,
        sessionId: String,
        withAnswer: Boolean,
        onSuccess: (InterviewChatting) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The recorded answer is uploaded with media type audio/mp3 under the part name
        // "answer_file", tied to the interview by sessionId.
        val requestBody = file.asRequestBody("audio/mp3".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("answer_file", file.name, requestBody)

        // As in the CV scan, withAnswer only picks between two endpoints with the same signature.
        // The result replaces callInterviewChatting.
        callInterviewChatting = if (withAnswer) {
            RetrofitClientHttps.interviewChattingWithAnswer.uploadFile(sessionId, body)
        } else {
            RetrofitClientHttps.interviewChattingOnlyQuestion.uploadFile(sessionId, body)
        }

        callInterviewChatting?.enqueue(object : Callback<InterviewChatting> {
            override fun onResponse(
                call: Call<InterviewChatting>,
                response: Response<InterviewChatting>
            ) {
                if (response.isSuccessful) {
                    // Retrofit's Response.body() returns the same stored object on every call, so
                    // these repeated calls read one parsed InterviewChatting and do not trigger
                    // further parsing.
                    logD( "Chatting Api Response session_id: " + response.body()?.session_id)
                    logD( "Chatting Api Response question: " + response.body()?.question)
                    logD("Chatting Api Response answer: " + response.body()?.answer)
                    logD("Chatting Api Response report: " + response.body()?.report)
                    logD("Chatting Api Response audio_text: " + response.body()?.audio_text)
                    // The let block runs only when body() is non-null, and body() returns the same
                    // object again. Because of this, the !! on the next lines cannot throw.
                    response.body()?.let {
                        val interviewData = response.body()
                        onSuccess(interviewData!!)
                    }
                } else {
                    loge( "Chatting Api Response: Error: ${response.code()} ${response.message()} ")
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<InterviewChatting>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "Chatting Api Response: onFailure: ${t.message}")
            }
        })
    }

    fun callRetrofitInterview(
        sessionId:String,
        context:Context,
        onSuccess: (ResponseBody) -> Unit,
        onError: (Throwable) -> Unit
    ){
       val sessionIdReq = sessionId
        logD("called sessionId in function: $sessionId")

        // sessionId is the only input to the report request. The returned Call replaces
        // callInterviewGenerateReport.
        callInterviewGenerateReport = RetrofitClientHttps.interGenerateReport.generateReport(sessionIdReq)
        callInterviewGenerateReport?.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if(response.isSuccessful){
                    logD("Generate file response success ${response.body()}")
                    // onSuccess and createPdf receive the same ResponseBody, which is a one-shot
                    // stream. Whichever reads it first consumes it, and onSuccess is handed it
                    // first.
                    response.body()?.let {
                        onSuccess(it) }
                // createPdf sits outside the null check, so it also runs for a 2xx reply with no
                // body and receives null in that case.
                createPdf(context,response.body())
                }else{
                    loge( "Generate Report: Error: ${response.code()} ${response.message()}")
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "Generate Report: onFailure: ${t.message}")
            }
        })
    }

    fun callRetrofitInterviewPreparation(
        file: File,
        jobDescription: String,
        jobTitle: String,
        experience: String,
        onSuccess: (InterviewData) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loge("file: $file")
        loge("jobDescription: $jobDescription")
        loge("jobTitle: $jobTitle")
        loge("experience: $experience")
        // The file part is labelled application/json and named "file". jobDescription, jobTitle
        // and experience are passed to the service as plain strings, in that order after the file
        // part.
        val requestBody = file.asRequestBody("application/json".toMediaTypeOrNull())
        val body = MultipartBody.Part.createFormData("file", file.name, requestBody)

        // The Call is kept in callInterviewPreparation, so a second preparation request replaces
        // the reference to the first.
        callInterviewPreparation = RetrofitClientHttps.interviewPreparation.uploadFile(body, jobDescription, jobTitle, experience)

            callInterviewPreparation?.enqueue(object : Callback<InterviewData> {
                override fun onResponse(
                    call: Call<InterviewData>,
                    response: Response<InterviewData>
                ) {
                    if (response.isSuccessful) {
                        response.body()?.let {
                            onSuccess(it)
                        }
                    } else {
                        // For a non-2xx reply Retrofit leaves body() null, so this log prints
                        // "null" for the body. The server's error text is not read here.
                        loge( "Interview Preparation Error: ${response.code()} response body: ${response.body()}" + "response message: ${response.message()}")
                        onError(Exception("Error: ${response.code()} ${response.message()}"))
                    }
                }

                override fun onFailure(call: Call<InterviewData>, t: Throwable) {
                    onError(Exception("onFailure:${t.message}"))
                    loge( "Interview Preparation  onFailure: ${t.message}")

                }
            })
    }

    fun callRetrofitExperienceBullets(
        companyName: String,
        jobTitle: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loge("jobTitle: $jobTitle")
        loge("jobDescription: $jobTitle")

        // The request goes through the interviewPreparation service with companyName first and
        // jobTitle second. The Call replaces callRetrofitExperienceBullets.
        callRetrofitExperienceBullets = RetrofitClientHttps.interviewPreparation.generateExperienceBullets(companyName, jobTitle)

        callRetrofitExperienceBullets?.enqueue(object : Callback<ExperienceBullets>{
            override fun onResponse(
                call: Call<ExperienceBullets>,
                response: Response<ExperienceBullets>
            ) {
                if (response.isSuccessful) {
                    // Only the experience_bullets string reaches the caller. If that field or the
                    // whole body is null, neither lambda runs, although the next log line still
                    // prints.
                    val experience_bullets = response.body()?.experience_bullets
                    experience_bullets?.let{
                        onSuccess(it)
                    }
                    loge("isSuccessfull $experience_bullets")
                } else {
                    loge( "Interview Preparation Error: ${response.code()} response body: ${response.body()}" + "response message: ${response.message()}")
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<ExperienceBullets>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "Interview Preparation  onFailure: ${t.message}")

            }

        })

    }

    fun callRetrofitEducationBullets(
        degreeTitle: String,
        degreeDescription: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loge("Call Retrofit $degreeTitle $degreeDescription")

    val degreeTitleReq =  degreeTitle.toRequestBody("text/plain".toMediaTypeOrNull())
    val degreeDescriptionReq =  degreeDescription.toRequestBody("text/plain".toMediaTypeOrNull())

        // The raw degreeTitle and degreeDescription strings are passed straight to the service in
        // that order.
        callRetrofitEducationBullets = RetrofitClientHttps.interviewPreparation.generateEducationBullets(degreeTitle, degreeDescription)

        callRetrofitEducationBullets?.enqueue(object : Callback<EducationBullets>{
            override fun onResponse(
                call: Call<EducationBullets>,
                response: Response<EducationBullets>
            ) {
                if (response.isSuccessful) {
                    // Only the result string is forwarded. A null body or a null result ends the
                    // callback silently.
                    response.body()?.let {
                       val result=  it.result
                        result?.let {
                            onSuccess(it)
                        }
                    }
                } else {
                    loge( "Interview Preparation Error: ${response.code()} response body: ${response.body()}" + "response message: ${response.message()}")
                    // If errorBody() is null, the elvis falls back to null.toString(), so the log
                    // line prints the text "null" instead of being skipped.
                    loge(response.errorBody()?.string() ?: null.toString())
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<EducationBullets>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "Interview Preparation  onFailure: ${t.message}")

            }

        })
    }

    fun callRetrofitProjectBullets(
        degreeTitle: String,
        degreeDescription: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        loge("Call Retrofit $degreeTitle $degreeDescription")
        // Same flow as the education method but against generateProjectBullets. The two strings
        // are passed in declared order, and the Call replaces callRetrofitProjectBullets.
        callRetrofitProjectBullets = RetrofitClientHttps.interviewPreparation.generateProjectBullets(degreeTitle,degreeDescription
        )

        callRetrofitProjectBullets?.enqueue(object : Callback<EducationBullets>{
            override fun onResponse(
                call: Call<EducationBullets>,
                response: Response<EducationBullets>
            ) {
                if (response.isSuccessful) {
                    // As with education bullets, the result field of EducationBullets is the only
                    // value forwarded, and only when it and the body are non-null.
                    response.body()?.let {
                        val result=  it.result
                        result?.let {
                            onSuccess(it)
                        }
                    }
                } else {
                    // The error body is read once, on the next line, so the response.body() here
                    // prints "null" for non-2xx replies.
                    loge( "Project Bullets Error: ${response.code()} response body: ${response.body()}" + "response message: ${response.message()}")
                    loge(response.errorBody()?.string() ?: null.toString())
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<EducationBullets>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "Interview Preparation  onFailure: ${t.message}")

            }

        })
    }

    fun callRetrofitForJalvoNiaNew(
        query: String,
        country: String,
        onSuccess: (JobResponse) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        logD("jobTitle: $query")
        logI("ralvitro_new  in Repository")

        val jobTittleReq = query.toRequestBody("text/plain".toMediaTypeOrNull())
        val countryReq = country.toRequestBody("text/plain".toMediaTypeOrNull())
        val language = "all".toRequestBody("text/plain".toMediaTypeOrNull())
        val searchLanguage = "en".toRequestBody("text/plain".toMediaTypeOrNull())


        // query and country come from the caller, but the two integer arguments are fixed
        // literals. Every search therefore sends the same 1 and 10 whatever the input.
        callAllJalvoNiaNew = RetrofitClientHttps.jalvoNiaNew.jobSearchApiNew(query, 1, 10, country)

        callAllJalvoNiaNew?.enqueue(object : Callback<JobResponse>{
            override fun onResponse(
                call: Call<JobResponse>,
                response: Response<JobResponse>
            ) {
                if (response.isSuccessful) {
                    val apiResponse = response.body()

                    // Unlike most methods here, a 2xx reply with no body is reported. A null body
                    // on status 200 "OK" reaches onError as "Error: 200 OK".
                    if (apiResponse != null) {
                        logD("ralvitro_new  data is not empty")
                        logD("apiResponse ${apiResponse.data}")
                        onSuccess(apiResponse)
                    } else {
                        loge("ralvitro_new  data is empty")
                        onError(Exception("Error: ${response.code()} ${response.message()}"))
                    }

                } else {
                    // errorBody()?.string() consumes the error stream in this first log. The
                    // second log then shows response.body(), which is null for a non-2xx reply.
                    loge( "ralvitro_new  onResponse: unsuccessful response: ${response.code()} " +
                            "${response.message()} ${response.errorBody()?.string()}")
                    loge("Interview Preparation Error: ${response.code()} response body:" +
                            " ${response.body()}" + "  response message: ${response.message()}")
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<JobResponse>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "ralvitro_new Preparation  onFailure: ${t.message}")

            }

        })

    }

    fun callRetrofitScanCVForAiSummary(
        text: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The whole text is sent as one text/plain request body, with no file or multipart
        // wrapping.
        val textRequestBody = text.toRequestBody("text/plain".toMediaTypeOrNull())
        RetrofitClientHttps.uploadCVForUpdate.uploadText(textRequestBody).enqueue(object : Callback<AiPersonalSummary> {
            override fun onResponse(call: Call<AiPersonalSummary>, response: Response<AiPersonalSummary>) {
                if (response.isSuccessful) {
                    // Only the personalsumary string is returned. A null body or null field means
                    // neither callback runs.
                    val personalSummary = response.body()?.personalsumary
                    personalSummary?.let {
                        onSuccess(it)
                    }
                } else {
                    loge( "Ai Summary Api Response: Error: ${response.code()} ${response.message()}")
                    onError(Exception("Error: ${response.code()} ${response.message()}"))
                }
            }

            override fun onFailure(call: Call<AiPersonalSummary>, t: Throwable) {
                onError(Exception("onFailure:${t.message}"))
                loge( "Ai Summary Api Response: onFailure: ${t.message}")
            }
        })
    }

    fun callRetrofitChatCareer(
        id: String,
        prompt: String,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        // id and prompt are named arguments. The two fixed "career_coach" strings and false are
        // positional, so they bind to the service's second, third and fifth parameters in declared
        // order.
        RetrofitClientHttps.chatCareer.sendDataToApi(id = id,"career_coach","career_coach", prompt = prompt,false)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        // string() reads the whole body into memory and closes it. The caller
                        // receives raw text, not a parsed object.
                        val responseBody = response.body()?.string()
                        responseBody?.let {
                            loge("successfull ${responseBody}")
                            onSuccess(responseBody)
                        }
                    } else {
                        loge("unsuccessfull ${response.errorBody()} ${response.code()}")
                        // The detailed message is built only for logging. The caller always gets
                        // the fixed text "Some Thing went Wrong", whatever the status code.
                        val message =
                            "${response.message()}${response.errorBody()?.string() ?: null} " +
                                    "${response.code()} ${response.body()}  ${response.errorBody()}"
                        loge("else $message")
                        onError(Exception("Some Thing went Wrong"))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Handle the error
                    loge("onFailure ${t.message} ")
                    // Transport failures collapse to the same generic message as HTTP errors, so
                    // callers cannot tell the two cases apart from the exception.
                    onError(Exception("Some Thing went Wrong"))
                }


            })

    }

    fun callRetrofitAndUploadPdf(
        id: String,
        file: File,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The file part is labelled multipart/form-data regardless of its content. id,
        // "career_coach" and "career_summary" each become separate text/plain parts.
        val requestFile = file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        val fileToUpload = MultipartBody.Part.createFormData("file", file.name, requestFile)
        val typeInput = "career_coach".toRequestBody("text/plain".toMediaTypeOrNull())
        val modelIdReq = id.toRequestBody("text/plain".toMediaTypeOrNull())
        val agent = "career_summary".toRequestBody("text/plain".toMediaTypeOrNull())

        // Argument order matters: model id, type, agent, file part, then the fixed false flag.
        // Swapping the text parts would send the wrong values under the service's part names.
        RetrofitClientHttps.chatCareer.uploadPdf(modelIdReq,typeInput, agent, fileToUpload, false)
            .enqueue(object : Callback<ResponseBody> {
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if (response.isSuccessful) {
                        val responseBody = response.body()?.string()
                        responseBody?.let {
                            loge("successfull ${responseBody}")
                            onSuccess(responseBody)
                        }
                    } else {
                        // Every non-2xx status is reported with the same fixed text. A 401 and a
                        // 500 both reach the caller as "Not application related Document!".
                        onError(Exception("Not application related Document!"))
                        loge("${response.code()} ${response.errorBody()?.string() ?: null}")
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    loge("${t.message}")
                    onError(Exception("Some Thing went Wrong"))
                }


            })

    }

    fun uploadFile(
        file: File,
        onSuccess: (String) -> Unit,
        onError: (Throwable) -> Unit
    ) {
        // The file is uploaded under the part name "file" with its local file name. No other
        // fields go with it.
        val multipartBody = MultipartBody.Part.createFormData(
            "file",
            file.name,
            file.asRequestBody("multipart/form-data".toMediaTypeOrNull())
        )

        val call = RetrofitClientHttps.copilotInterview.uploadFileCopilot(multipartBody)

        call.enqueue(object : Callback<ResponseBody> {
            override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // string() reads and closes the body. The resulting text is the value
                        // handed to onSuccess.
                        val responseString = responseBody.string()
                        if (responseString != null) {
                            onSuccess(responseString)
                        } else {
                            onError(Exception("Empty response body"))
                        }
                    } else {
                        onError(Exception("Empty response body"))
                    }
                } else {
                    // The error message combines the status code with the server's error body
                    // text, for example "Error: 400" followed by whatever body the server
                    // returned.
                    onError(Exception("Error: ${response.code()} ${response.errorBody()?.string()}"))
                }
            }

            override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                // This method passes the original Throwable through unchanged, so callers can
                // inspect its exact type.
                onError(t)
            }
        })
    }

    fun generateAnswers(
        userQuery: String,
        jobTitle: String,
        jobDescription: String,
        resumeText: String,
        historyText: String = "",
        choice: String,
        onSuccess: (CopilotTextGeneration) -> Unit,
        onError: (Throwable) -> Unit
    ) {

        // The six strings go to the service in this exact order. historyText can be omitted by
        // callers and then takes its declared default.
        val call = RetrofitClientHttps.copilotInterview.uploadTextContentCopilot(userQuery,jobTitle,jobDescription,
            resumeText, historyText, choice)
        loge("copilotInterview before calling api")

        call.enqueue(object : Callback<CopilotTextGeneration> {

            override fun onResponse(call: Call<CopilotTextGeneration>, response: Response<CopilotTextGeneration>) {
                if (response.isSuccessful) {
                    loge("copilotInterview if isSuccess")

                    val copilotTextGeneration = response.body()

                    // let returns onSuccess's Unit, which is non-null. The elvis therefore fires
                    // only when the body itself is null, and that case becomes "Empty response
                    // body".
                    copilotTextGeneration?.let {
                        onSuccess(it)
                    } ?: onError(Exception("Empty response body"))

                } else {
                    // The error body is read once into errorText and reused for both the log and
                    // the exception message, so the consumed stream is not read twice.
                    val errorText = response.errorBody()?.string()
                    loge("copilotInterview else ${response.code()} $errorText")
                    onError(Exception("Error: ${response.code()} $errorText"))
                }
            }

            override fun onFailure(call: Call<CopilotTextGeneration>, t: Throwable) {
                loge("copilotInterview onFailure")
                // Here the Throwable is kept as the new Exception's cause, so its type and stack
                // trace stay reachable from what onError receives.
                onError(Exception(t))
            }
        })
    }
    /**
     * The file name sent to the server is always the literal "filename". quesAnswer goes out as
     * questions_answers and jobDescription as job_description.
     */
    fun generatePdfCopilot(
        context:Context,
        quesAnswer: String,
        jobDescription: String,
        onSuccess: (ResponseBody) -> Unit,
        onError: (Throwable) -> Unit
    ){

        RetrofitClientHttps.copilotGeneratePdf.generatePdfCopilot(questions_answers = quesAnswer,job_description = jobDescription, filename = "filename")
            .enqueue(object : Callback<ResponseBody>{
                override fun onResponse(
                    call: Call<ResponseBody>,
                    response: Response<ResponseBody>
                ) {
                    if(response.isSuccessful){
                        logD("Generate file response success ${response.body()}")
                        // As in callRetrofitInterview, onSuccess and createPdf share one one-shot
                        // ResponseBody. createPdf also runs when the body is null and then
                        // receives null.
                        response.body()?.let {
                            onSuccess(it) }
                        createPdf(context,response.body())
                    }else{
                        // The first errorBody() call reads the error text. The second expression
                        // logs the body object, not its content again.
                        loge( "Generate Report: Error: ${response.code()} ${response.message()} ${response.errorBody()?.string()}  ${response.errorBody()}")

                        onError(Exception("Error: ${response.code()} ${response.message()}"))
                    }
                }

                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    // Failures surface as "onFailure:" followed by the Throwable's message. A null
                    // message yields the text "onFailure:null".
                    onError(Exception("onFailure:${t.message}"))
                    loge( "Generate Report Copilot: onFailure: ${t.message}")
                }
            })
    }

}
