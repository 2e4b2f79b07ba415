/*
 * Immutable holder of one skill string; equality compares only that string.
 */
package ai.zendalor.resume_builder.model

data class DumpySkill(val skill:String)
