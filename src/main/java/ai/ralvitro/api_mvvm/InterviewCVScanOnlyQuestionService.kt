/*
 * Uploads a file to start a session, with the session id and job description sent as URL query
 * parameters, and gets back a typed Interview.
 */
package ai.ralvitro.api_mvvm

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface InterviewCVScanOnlyQuestionService {
    @Multipart
    @POST("start_session_question")
    fun uploadFile(
        @Query("session_id") sessionId: String,
        @Query("job_description") jobDescription: String,
        @Part file: MultipartBody.Part
    ): Call<MyDataClassForInterview.Interview>
}
