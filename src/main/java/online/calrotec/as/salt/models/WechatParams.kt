package online.calrotec.`as`.salt.models

import com.google.gson.annotations.SerializedName

/**
 * WeChat app-pay parameters as the server hands them out ("package" is a Kotlin keyword).
 */
data class WechatParams(
    val appid: String,
    val partnerid: String,
    val prepayid: String,
    val noncestr: String,
    val timestamp: Long,
    @SerializedName("package") val pkg: String,
    val signature: String
)
