/*
 * Posts a multipart file for the session given in the query string and returns a typed
 * InterviewChatting; the path is relative to the base URL.
 */
package ai.ralvitro.api_mvvm

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface InterviewChattingOnlyQuestionService {
    @Multipart
    @POST("question")
    fun uploadFile(
        @Query("session_id") sessionId: String,
        @Part file: MultipartBody.Part
    ): Call<MyDataClassForInterview.InterviewChatting>
}
