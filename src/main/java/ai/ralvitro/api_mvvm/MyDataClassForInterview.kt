/*
 * Groups the nested data classes used by the interview and text-generation calls. Only
 * InterviewData is Parcelable. The other classes are plain holders with no parcel support.
 */
package ai.ralvitro.api_mvvm

import android.os.Parcel
import android.os.Parcelable

class MyDataClassForInterview {

    data class InterviewData(
        val interview_questions: kotlin.collections.List<kotlin.String>,
        val interview_answers: kotlin.collections.List<kotlin.String>,
        val interview_tasks: kotlin.collections.List<kotlin.String>,
        val interview_solutions: kotlin.collections.List<kotlin.String>
    ) : Parcelable {
        override fun describeContents(): Int = 0

        /**
         * The four lists are written in this order, and createFromParcel reads them back in the
         * same order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeStringList(interview_questions)
            dest.writeStringList(interview_answers)
            dest.writeStringList(interview_tasks)
            dest.writeStringList(interview_solutions)
        }

        companion object CREATOR : Parcelable.Creator<InterviewData> {
            override fun createFromParcel(parcel: Parcel): InterviewData {
                // createStringArrayList returns null only where null was written. writeToParcel
                // always writes a non-null list, so these assertions hold for parcels it produced.
                return InterviewData(
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!,
                    parcel.createStringArrayList()!!
                )
            }

            /**
             * Android uses this to build typed arrays of InterviewData, with each slot starting as
             * null.
             */
            override fun newArray(size: Int): Array<InterviewData?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class EducationBullets(
        val result: String
    )

    data class ExperienceBullets(
        val experience_bullets: String
    )

    data class CopilotTextGeneration(
        val response: String
    )

    data class Interview(
        val question: String, val session_id: String, val answer: String
    )

    data class InterviewChatting(
        val question: String,
        val session_id: String,
        val answer: String,
        val report: String,
        val audio_text: String
    )
}
