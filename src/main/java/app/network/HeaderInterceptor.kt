/*
 * Adds fixed and per-user headers to each outgoing OkHttp request and records a user ID from the
 * response. A copy of the request gets platform, channel, an escaped user agent and the app
 * version. Authorization and Accept-Language are then added from DataStoreManager values, the
 * chain proceeds, and a User-ID response header is stored only while no user_id is saved.
 */
package app.network

import android.content.Context
import android.text.TextUtils
import android.webkit.WebSettings
import okhttp3.Interceptor
import okhttp3.Response
import online.calrotec.`as`.salt.SaltApplication
import online.calrotec.`as`.salt.manager.DataStoreManager
import app.util.AppInfo
import util.ChannelUtils
import java.io.IOException

internal class HeaderInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val channel = ChannelUtils
        val application = SaltApplication
        val requestBuilder = chain.request().newBuilder()
            .addHeader("Platform", "ANDROID")
            .addHeader("Channel", channel.getChannel())
            .removeHeader("User-Agent")
            .addHeader("User-Agent", escapeUserAgent(application.getContext()))
            .addHeader("App-Version", AppInfo.getVersionName(application.getContext()))

        val dataStoreManager = DataStoreManager

        val token = dataStoreManager.getData(DataStoreManager.AUTHORIZATION, "")
        if (!TextUtils.isEmpty(token)) {
            requestBuilder.addHeader("Authorization", token)
        }

        if (channel.isLanguageHeaderEnabled()) {
            // Uses app_language when it is set and falls back to system_language otherwise. If
            // both are empty, the header is still added with an empty value.
            if (TextUtils.isEmpty(dataStoreManager.getData("app_language", ""))) {
                requestBuilder.addHeader("Accept-Language", dataStoreManager.getData("system_language", ""))
            } else {
                requestBuilder.addHeader("Accept-Language", dataStoreManager.getData("app_language", ""))
            }
        }

        return chain.proceed(requestBuilder.build()).also {
            // Once a user_id is stored, later responses never overwrite it.
            if (TextUtils.isEmpty(dataStoreManager.getData("user_id", ""))) {
                val userId = it.header("User-ID")
                if (userId != null) {
                    dataStoreManager.putData("user_id", userId.toString())
                }
            }
        }
    }


    // Replaces characters outside printable ASCII with \uXXXX escapes
    private fun escapeUserAgent(context: Context): String{
        val userAgent = try {
            WebSettings.getDefaultUserAgent(context)
        } catch (e: Exception) {
            // Used when the WebView default user agent cannot be read.
            System.getProperty("http.agent") as String
        }

        val buffer = StringBuffer()
        userAgent.let {
            var i = 0
            val length = it.length
            while (i < length) {
                val char = it[i]
                if (char.code > 0x1f && char.code < 0x7f) {
                    buffer.append(char)
                } else {
                    val t = String.format("\\u%04x", char.code)
                    buffer.append(t)
                }
                i++
            }
        }

        return buffer.toString()
    }
}
