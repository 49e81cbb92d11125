/*
 * Holds integer fields named after features, plus uid and createTime. Every property is a var with
 * a default, so the class can be built with no arguments and changed afterwards.
 */
package uni.UNI9B1BC45.model

data class LimitData(
    var collection: Int = 0,
    var compass: Int = 0,
    var createTime: String = "",
    var drawMap: Int = 0,
    var mark: Int = 0,
    var more: Int = 0,
    var navigation: Int = 0,
    var panorama: Int = 0,
    var uid: Int = 0,
    var vr: Int = 0,
    var tools:Int = 0,
    var video:Int = 0,
    var contour:Int = 0,
    var measure: Int = 0
)
