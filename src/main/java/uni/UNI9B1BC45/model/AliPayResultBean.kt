package uni.UNI9B1BC45.model

/**
 * The result map of an Alipay payment; resultStatus "9000" means paid.
 */
class AliPayResultBean(rawResult: Map<String?, String?>) {

    /**
     * Missing keys become empty strings, so these fields are never null.
     */
    val resultStatus: String = rawResult["resultStatus"] ?: ""

    val result: String = rawResult["result"] ?: ""

    val memo: String = rawResult["memo"] ?: ""
}
