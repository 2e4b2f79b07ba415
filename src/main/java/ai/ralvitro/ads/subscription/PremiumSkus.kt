/*
 * Holds the subscription product ids: SUBS_SKUS lists all three, and NON_CONSUMABLE_SKUS is that
 * same list object.
 */
package ai.ralvitro.ads.subscription

object PremiumSkus {
    const val monthlySubscriptionId = "monthly2"
    const val yearlySubscriptionId = "yearly3"
    const val weeklySubscriptionId = "weekly1"

    val SUBS_SKUS: List<String> =
        listOf(
            monthlySubscriptionId, yearlySubscriptionId, weeklySubscriptionId
        )

    val NON_CONSUMABLE_SKUS = SUBS_SKUS
}
