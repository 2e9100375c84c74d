package util

import online.calrotec.`as`.salt.manager.DataStoreManager

/**
 * The distribution channel the requests name.
 */
object ChannelUtils {
    /** The stored channel (DataStore "channel", which the settings screen reads too); empty when none. */
    fun getChannel(): String = DataStoreManager.getData("channel", "")

    /** Requests carry the app's language (the app speaks zh_CN, zh_TW and en). */
    fun isLanguageHeaderEnabled() = true
}
