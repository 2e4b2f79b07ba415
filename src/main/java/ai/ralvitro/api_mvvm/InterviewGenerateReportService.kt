/*
 * Posts with no body, only a session_id query parameter, and returns the raw response body.
 */
package ai.ralvitro.api_mvvm

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface InterviewGenerateReportService {
    @POST("generate_report_PDF")
    fun generateReport(@Query("session_id") sessionId: String): Call<ResponseBody>
}
