/*
 * Posts a multipart file for the session in the session_id query parameter and returns a typed
 * InterviewChatting, the same type as the question-only chat call.
 */
package ai.ralvitro.api_mvvm

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface InterviewWithAnswerChattingService {
    @Multipart
    @POST("answer_with_question")
    fun uploadFile(
        @Query("session_id") sessionId: String,
        @Part file: MultipartBody.Part
    ): Call<MyDataClassForInterview.InterviewChatting>
}
