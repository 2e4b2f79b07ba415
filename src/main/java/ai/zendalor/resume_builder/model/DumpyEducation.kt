/*
 * Immutable record of one education entry's degree name, title and duration strings.
 */
package ai.zendalor.resume_builder.model

data class DumpyEducation(
    val degreeName:String,
    val degreeTitle:String,
    val degreeDuration:String)
