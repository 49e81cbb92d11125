/*
 * Gson fills latitude and longitude as nullable Doubles, and both stay null until they are set.
 */
package uni.UNI9B1BC45.model

import com.google.gson.annotations.SerializedName

data class IssPosition(

    @SerializedName("latitude")
    var latitude: Double? = null,

    @SerializedName("longitude")
    var longitude: Double? = null

)
