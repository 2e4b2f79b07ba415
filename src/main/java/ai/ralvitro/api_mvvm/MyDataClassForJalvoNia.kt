package ai.ralvitro.api_mvvm

/**
 * Holds no state; the nested classes aren't inner, so they're used as
 * MyDataClassForJalvoNia.SalaryResponse without any outer instance.
 */
class MyDataClassForJalvoNia {
    // Data class for the parameters nested in the JSON response
    data class Parameters(
        val job_title: String,
        val location: String,
        val radius: Int
    )

    // Data class for each item in the 'data' array
    data class SalaryData(
        val location: String,
        val job_title: String,
        val publisher_name: String,
        val publisher_link: String,
        val min_salary: Double,
        val max_salary: Double,
        val median_salary: Double,
        val salary_period: String,
        val salary_currency: String
    )

    // Main data class representing the entire JSON response
    data class SalaryResponse(
        val status: String,
        val request_id: String,
        val parameters: Parameters,
        val data: List<SalaryData>
    )
}
