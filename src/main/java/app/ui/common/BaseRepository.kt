package app.ui.common

import api.ApiService
import app.network.ServiceFactory

/**
 * Base of the repositories: the server's API (Gson converter, base URL setting salt.base_url).
 */
open class BaseRepository {
    val apiService: ApiService? = ServiceFactory.createServiceWithGson(ApiService::class.java)
}
