package app.state

import online.calrotec.`as`.salt.manager.DataStoreManager

/**
 * The app's language: the one chosen in the app, else the system's (zh_CN, zh_TW, en, ...).
 */
object LanguageHelper {
    val language: String
        get() = DataStoreManager.getData("app_language", "").ifEmpty { DataStoreManager.getData("system_language", "zh_CN") }

    fun isChinese() = language.startsWith("zh")

    fun isEnglish() = language.startsWith("en")
}
