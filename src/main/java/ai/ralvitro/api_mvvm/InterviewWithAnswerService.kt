/*
 * Uploads a multipart file with the session id and job description as query parameters and returns
 * a typed Interview, like the question-only start call.
 */
package ai.ralvitro.api_mvvm

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface InterviewWithAnswerService {
    @Multipart
    @POST("start_session")
    fun uploadFile(
        @Query("session_id") sessionId: String,
        @Query("job_description") jobDescription: String,
        @Part file: MultipartBody.Part
    ): Call<MyDataClassForInterview.Interview>
}
