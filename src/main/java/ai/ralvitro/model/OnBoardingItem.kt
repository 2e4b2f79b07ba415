/*
 * Describes one onboarding page: a Lottie animation reference plus two texts.
 */
package ai.ralvitro.model

data class OnBoardingItem(
    val lottie: Int,
    val largeText: String,
    val smallText: String
)
