/*
 * Pairs an Android value with an Ios value, both required and non-null.
 */
package uni.UNI9B1BC45.model.me

data class InvitedMoneyData(
    val android: Android,
    val ios: Ios
)
