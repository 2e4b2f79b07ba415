package ai.ralvitro.api_mvvm

import android.content.Context
import android.content.pm.PackageManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * The app's one Retrofit client. Services are built for the current baseUrl, so a change of it
 * applies to the next call.
 */
object RetrofitClientHttps {

    /**
     * Backend base URL (ends with "/"). init() reads it from the manifest meta-data
     * "backend_base_url"; a test may set its own server's URL here.
     */
    @Volatile
    var baseUrl: String = ""

    fun init(context: Context) {
        val info = context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
        info.metaData?.getString("backend_base_url")?.let { baseUrl = it }
    }

    private val client = OkHttpClient.Builder().addInterceptor(LoggingInterceptor()).build()
    private val retrofits = HashMap<String, Retrofit>()

    @Synchronized
    private fun retrofit(): Retrofit = retrofits.getOrPut(baseUrl) {
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }

    private inline fun <reified T> service(): T = retrofit().create(T::class.java)

    val uploadFile: ResumeScanService get() = service()
    val compareFile: ComparisonApiService get() = service()
    val interviewCVScanWithAnswer: InterviewWithAnswerService get() = service()
    val interviewCVScanOnlyQuestion: InterviewCVScanOnlyQuestionService get() = service()
    val interviewChattingWithAnswer: InterviewWithAnswerChattingService get() = service()
    val interviewChattingOnlyQuestion: InterviewChattingOnlyQuestionService get() = service()
    val interviewPreparation: InterviewPreparation get() = service()
    val jalvoNiaNew: JalvoNiaPremiumApiService get() = service()
    val uploadCVForUpdate: AiSummaryService get() = service()
    val chatCareer: CareerChatBot get() = service()
    val copilotInterview: CopilotInterview get() = service()
    val interGenerateReport: InterviewGenerateReportService get() = service()
    val copilotGeneratePdf: CopilotInterview get() = service()
}
