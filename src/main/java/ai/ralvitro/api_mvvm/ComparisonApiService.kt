/*
 * Posts a serialized comparison request body to a path relative to the base URL and returns a
 * typed response.
 */
package ai.ralvitro.api_mvvm

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ComparisonApiService {
    @POST("api/v1/comparison/without_id/")
    fun sendResumeTextForComparison(@Body requestBody: MyDataClassForComparison.ComparisonRequestBody): Call<MyDataClassForComparison.ComparisonResponse>
}
