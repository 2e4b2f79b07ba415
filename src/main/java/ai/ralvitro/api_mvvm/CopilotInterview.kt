/*
 * Declares three POST calls resolved from the server root: a multipart file upload and a
 * feedback-report request that return raw bodies, and a form-encoded answer request that returns a
 * typed result.
 */
package ai.ralvitro.api_mvvm

import okhttp3.MultipartBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CopilotInterview {

    /**
     * The file part carries its own form name and content type.
     */
    @Multipart
    @POST("/api/extract_cv_text/")
    fun uploadFileCopilot(
        @Part file: MultipartBody.Part,
    ): Call<ResponseBody>


    /**
     * history_text defaults to an empty string, so callers may leave it out; it is still sent as
     * an empty field.
     */
    @FormUrlEncoded
    @POST("/api/answer_generation/")
    fun uploadTextContentCopilot(
        @Field("user_query") user_query:String,
        @Field("job_title") job_title:String,
        @Field("job_description") job_description: String,
        @Field("resume_text") resume_text: String,
        @Field("history_text") history_text: String="",
        @Field("choice") choice: String,
    ): Call<MyDataClassForInterview.CopilotTextGeneration>


    @FormUrlEncoded
    @POST("/get_feedback_report")
    fun generatePdfCopilot(
        @Field("questions_answers") questions_answers: String,
        @Field("job_description") job_description: String,
        @Field("filename") filename: String
    ): Call<ResponseBody>


}
