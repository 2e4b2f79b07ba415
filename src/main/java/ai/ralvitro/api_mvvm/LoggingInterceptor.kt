/*
 * Logs each HTTP call's method, URL, headers, request body, status and response body to Logcat
 * under one tag. The request body is copied into a separate buffer for logging. The response body
 * is read in full and then rebuilt, so whoever is later in the chain can still consume it.
 */
package ai.ralvitro.api_mvvm

import android.util.Log
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okio.Buffer

class LoggingInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        Log.d("TAG", "Request:" + request.method + " " + request.url + " ")
        Log.d("TAG", "RequestHeader:" + request.headers + " ")
        if (request.body != null) {
            // Bodies are decoded as UTF-8, so binary content such as multipart file data prints
            // garbled.
            val buffer = Buffer()
            request.body!!.writeTo(buffer)
            Log.d("TAG", "Request: " + buffer.readUtf8() + " ")
        }

        val response = chain.proceed(request)
        Log.d(
            "TAG", "Response: " + response.code + " " + response.message +
                    " "
        )
        Log.d("TAG", "ResponseHeaders: " + response.headers + " ")
        val responseBody = response.body
        if (responseBody != null) {
            // The whole body is loaded into memory as raw bytes before logging.
            val bodyBytes = responseBody.bytes()
            Log.d("TAG", "responseBody:" + bodyBytes.toString(Charsets.UTF_8) + " ")
            // The body can only be read once, so it is replaced with a copy.
            val newResponseBody: ResponseBody =
                bodyBytes.toResponseBody(responseBody.contentType())
            return response.newBuilder().body(newResponseBody).build()
        }
        // This line is reached only when the response has no body, so nothing was consumed and the
        // response passes on unchanged.
        return response
    }
}
