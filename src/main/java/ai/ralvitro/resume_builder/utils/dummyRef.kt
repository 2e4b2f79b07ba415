/*
 * Holds a reference entry as three non-null strings, with data-class equality.
 */
package ai.ralvitro.resume_builder.utils

data class dummyRef(
    val name: String,
    val email: String,
    val phone: String
)
