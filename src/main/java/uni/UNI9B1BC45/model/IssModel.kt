/*
 * Gson maps the iss_position, message and timestamp keys onto nullable vars, and each one stays
 * null when its key is absent.
 */
package uni.UNI9B1BC45.model

import com.google.gson.annotations.SerializedName

data class IssModel(

    @SerializedName("iss_position")
    var issPosition: IssPosition? = null,

    @SerializedName("message")
    var message: String? = null,

    @SerializedName("timestamp")
    var timestamp: Int? = null

)
