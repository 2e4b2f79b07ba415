/*
 * Immutable pair of Int values for a template image and its check item.
 */
package ai.zendalor.resume_builder.model

data class CVTemplate (
    val image:Int,
    val checkItem:Int
)
