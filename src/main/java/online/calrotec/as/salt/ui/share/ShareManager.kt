package online.calrotec.`as`.salt.ui.share

import android.content.Context
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

/**
 * Shares to WeChat through its OpenSDK (scene 0 = a chat, 1 = moments). WeChat answers through
 * WXEntryActivity; without the WeChat app the request is not sent.
 */
class ShareManager private constructor(context: Context) {
    private val api: IWXAPI = WXAPIFactory.createWXAPI(context.applicationContext, "YOUR_WECHAT_APP_ID", true).apply {
        registerApp("YOUR_WECHAT_APP_ID")
    }

    /** path: a file path, or the URI FileShareHelper gives for newer WeChat versions. */
    fun shareImage(scene: Int, path: String): Boolean =
        send(scene, "img", WXMediaMessage(WXImageObject().apply { imagePath = path }))

    fun shareWebPage(scene: Int, url: String, title: String, description: String): Boolean =
        send(scene, "webpage", WXMediaMessage(WXWebpageObject(url)).apply {
            this.title = title
            this.description = description
        })

    private fun send(scene: Int, type: String, msg: WXMediaMessage): Boolean = api.sendReq(SendMessageToWX.Req().apply {
        transaction = type + System.currentTimeMillis()
        message = msg
        this.scene = scene
    })

    companion object {
        @Volatile
        private var instance: ShareManager? = null

        fun getInstance(context: Context): ShareManager? =
            instance ?: synchronized(this) { instance ?: ShareManager(context).also { instance = it } }
    }
}
