package ai.ralvitro.api_mvvm

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface AiSummaryService {
    /**
     * The CV text goes as the raw body, with the media type the caller gave the RequestBody.
     */
    @POST("generate_summary/")
    fun uploadText(@Body text: RequestBody): Call<AiPersonalSummary>
}
