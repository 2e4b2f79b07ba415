package ai.ralvitro.api_mvvm

import okhttp3.MultipartBody
import retrofit2.Call
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface ResumeScanService {
    /**
     * Relative path, resolved under the base URL. The PDF is the single part, named "file" by the
     * caller.
     */
    @Multipart
    @POST("extract_text/")
    fun uploadFile(
        @Part file: MultipartBody.Part
    ): Call<MyDataClassForComparison.AiResumeScan>
}
