/*
 * Declares one multipart upload that returns typed interview data and three GET calls that turn
 * query parameters into typed bullet results; the upload path is resolved from the server root,
 * while the GETs resolve under the base URL.
 */
package ai.ralvitro.api_mvvm

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

interface InterviewPreparation {

    /**
     * The String parts go through the configured converter rather than being sent as plain text
     * bodies.
     */
    @Multipart
    @POST("/interview_prep/")
    fun uploadFile(
        @Part file:MultipartBody.Part,
        @Part("job_description") job_description: String,
        @Part("job_title") job_title: String,
        @Part("experience") experience: String,
    ): Call<MyDataClassForInterview.InterviewData>

    @GET("generate_experience_bullets/")
    fun generateExperienceBullets(
        @Query("company_name") company_name: String,
        @Query("position") position: String
    ): Call<MyDataClassForInterview.ExperienceBullets>

    /**
     * Returns the same EducationBullets type as the education call below.
     */
    @GET("generate_project_bullets/")
    fun generateProjectBullets(
        @Query("project_title") project_title: String,
        @Query("job_title") job_title: String
    ): Call<MyDataClassForInterview.EducationBullets>

    @GET("generate_education_bullets/")
    fun generateEducationBullets(
        @Query("degree_title") degree_title: String,
        @Query("degree_description") degree_description: String
    ): Call<MyDataClassForInterview.EducationBullets>

}
