/*
 * Declares two Retrofit job-search calls that both yield an unexecuted Call of JobResponse, which
 * the caller must execute or enqueue to send.
 */
package ai.ralvitro.api_mvvm

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface JalvoNiaPremiumApiService {
    /**
     * The query is sent as a multipart part, with page and num_pages as their own parts.
     */
    @Multipart
    @POST("search")
    fun getEstimatedSalary(
        @Part("query") query: RequestBody,
        @Part("page") page: Int,
        @Part("num_pages") num_pages: Int
    ): Call<MyDataClassForJalvoNiaPremium.JobResponse>

    /**
     * These parameters are sent as URL query strings instead, and Retrofit leaves out any query
     * whose value is null.
     */
    @GET("jsearch-jobs")
    fun jobSearchApiNew(
        @Query("query") query: String?,
        @Query("page") page: Int,
        @Query(
            "num_pages"
        ) num_pages: Int,
        @Query("country") country: String?,
    ): Call<MyDataClassForJalvoNiaPremium.JobResponse>

}
