package ai.ralvitro.model

/**
 * A job country as listed for picking: its "Jobs in <country>" label and ISO 3166-1 alpha-2 code.
 */
data class CountryJobs(
    val name: String,
    val code: String
)
