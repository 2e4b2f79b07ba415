/*
 * Declares two POST calls for Retrofit, each returning a raw ResponseBody that the caller parses
 * itself.
 */
package ai.ralvitro.api_mvvm

import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part

interface CareerChatBot {

    /**
     * The leading slash resolves the path from the server root, not from the base URL's path, and
     * the fields are sent form-url-encoded.
     */
    @FormUrlEncoded
    @POST ("/Chatbot")
    fun sendDataToApi (@Field ("chat_id") id:String,
                       @Field ("chat_directory")chat_directory:String,
                       @Field ("chat_specialist")chat_specialist:String,
                       @Field("prompt")prompt:String,
                       @Field("is_dummy_response")is_dummy_response:Boolean
    ): Call <ResponseBody>

    /**
     * Sent as multipart form data; the file part comes prebuilt, with its own form name and
     * content type set by the caller.
     */
    @Multipart
    @POST("/Process_PDF")
    fun uploadPdf(
        @Part("chat_id") id: RequestBody,
        @Part("chat_directory") chat_directory: RequestBody,
        @Part("pdf_specialist") pdf_specialist: RequestBody,
        @Part file: MultipartBody.Part,
        @Part("is_dummy_response") is_dummy_response: Boolean
    ): Call<ResponseBody>

}
