package uni.UNI9B1BC45.model.me

/**
 * The latest Android release: android_number is compared with the app's versionCode, and
 * android_force_update 2 makes the update compulsory.
 */
data class CheckVersionData(
    val android_version: String,
    val android_number: Double,
    val android_url: String,
    val android_update_desc: String,
    val android_force_update: Int
)
