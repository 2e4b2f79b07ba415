/*
 * Declares SavedJobs as an interface with no members.
 */
package ai.ralvitro.database

interface SavedJobs{

}
