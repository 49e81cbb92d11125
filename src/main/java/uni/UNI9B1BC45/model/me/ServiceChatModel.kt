/*
 * Couples an integer type with a reply item that may be null, so callers must handle a missing
 * reply.
 */
package uni.UNI9B1BC45.model.me

data class ServiceChatModel(val type:Int,val replyData:ServiceReplyItem?){

}
