/*
 * Wraps an InvitedMoneyData payload with a numeric code and a message string.
 */
package uni.UNI9B1BC45.model.me

data class InvitedMoneyModel(
    val code: Int,
    val data: InvitedMoneyData,
    val msg: String
)
