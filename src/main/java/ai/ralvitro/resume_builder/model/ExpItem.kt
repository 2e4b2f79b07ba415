/*
 * Carries four string fields as an immutable value with data-class equality and copy.
 */
package ai.ralvitro.resume_builder.model

data class ExpItem(

    val cName: String,
    val jTitle: String,
    val duration: String,
    val description: String
)
