/*
 * Wraps a model-detail request as LiveData that yields null after reporting errors, and an image
 * download as a cold Flow whose failures reach the collector.
 */
package online.calrotec.`as`.salt.ui.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import app.network.ErrorHandler
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import online.calrotec.`as`.salt.models.ModelDetailResponse
import app.ui.common.BaseRepository

class ModelDetailsViewModel: ViewModel() {
    
    /**
     * Builds a fresh client on every call, with 60-second read and write timeouts.
     */
    fun createHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .readTimeout(60, TimeUnit.SECONDS)
            .writeTimeout(60, TimeUnit.SECONDS)
            .build()
    }

    private fun downloadImage(url: String): ByteArray {
        val request = Request.Builder().url(url).build()
        // This call blocks the calling thread, and use closes the response even when a non-success
        // status or an absent body throws.
        return createHttpClient().newCall(request).execute().use { response ->
            if (!response.isSuccessful) throw RuntimeException("图片获取失败")
            response.body?.bytes() ?: throw RuntimeException("图片获取失败")
        }
    }

    // 网络请求函数
    fun getModelDetail(id: Int?): LiveData<ModelDetailResponse?> = flow {
        emit(BaseRepository().apiService?.getModelDetail(id))
    }.catch {
        // Only Exception subtypes reach ErrorHandler, but null is emitted either way.
        if (it is Exception) {
            ErrorHandler.handle(it)
        }
        emit(null)
    }.asLiveData()

    /**
     * Nothing downloads until collection, and each collection downloads again.
     */
    fun imageFlow(url: String) = flow {
        emit(downloadImage(url))
    }
}
