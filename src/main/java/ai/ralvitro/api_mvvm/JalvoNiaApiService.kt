/*
 * Sends job title and radius as multipart parts but location as a URL query parameter, and returns
 * a typed salary response.
 */
package ai.ralvitro.api_mvvm

import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface JalvoNiaApiService {

    @Multipart
    @POST("estimated-salary")

    fun getEstimatedSalary(
        @Part("job_title") jobTitle: RequestBody,
        @Part("radius") radius: RequestBody,
        @Query("location") location: String
    ): Call<MyDataClassForJalvoNia.SalaryResponse>
}
