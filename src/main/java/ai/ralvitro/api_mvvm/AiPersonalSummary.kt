/*
 * Holds one text value, personalsumary, as an immutable data class.
 */
package ai.ralvitro.api_mvvm

data class AiPersonalSummary(

    val personalsumary:String,

)
