/*
 * Keeps one preferences DataStore in the file "salt" and reads or writes single keys through it.
 * Each call blocks its caller with runBlocking until the read or edit finishes. store() supplies
 * the DataStore, keyOf turns a name and the runtime type of a value into a typed key, and getData,
 * putData and clearData go through both. A value must therefore be read back with a default of the
 * same type it was written with.
 */
package online.calrotec.`as`.salt.manager

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.floatPreferencesKey
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.longPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStoreFile
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import online.calrotec.`as`.salt.SaltApplication

/**
 * The app's key-value settings (DataStore preferences); the key's type follows the default or value given.
 */
object DataStoreManager {
    /** The device token that public/tourist hands out; HeaderInterceptor sends it as Authorization. */
    const val AUTHORIZATION = "authorization"

    private var owner: Context? = null
    private lateinit var store: DataStore<Preferences>

    /**
     * Synchronized so that concurrent calls build only one DataStore between them. A new one is
     * built on the first call, and again only when SaltApplication.getInstance() returns an object
     * other than the one the current store was built for.
     */
    @Synchronized
    private fun store(): DataStore<Preferences> {
        val app = SaltApplication.getInstance()
        if (owner !== app) {
            store = PreferenceDataStoreFactory.create { app.preferencesDataStoreFile("salt") }
            owner = app
        }
        return store
    }

    /**
     * The runtime type of value picks the key. Int, Long, Boolean and Float get typed keys and
     * anything else gets a string key. So getData("image_id", -1) reads an int key and
     * getData("task_id", "") reads a string key.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> keyOf(key: String, value: T): Preferences.Key<T> = when (value) {
        is Int -> intPreferencesKey(key)
        is Long -> longPreferencesKey(key)
        is Boolean -> booleanPreferencesKey(key)
        is Float -> floatPreferencesKey(key)
        else -> stringPreferencesKey(key)
    } as Preferences.Key<T>

    /**
     * Waits for the first snapshot of the data; a key that is missing, or absent under that type,
     * gives back default.
     */
    fun <T> getData(key: String, default: T): T = runBlocking { store().data.first()[keyOf(key, default)] ?: default }

    fun <T> putData(key: String, value: T) {
        runBlocking {
            // Strings go through PutStringDataAction; any other value is written under the typed
            // key keyOf builds from it.
            store().edit { if (value is String) PutStringDataAction(key, value).apply(it) else it[keyOf(key, value)] = value }
        }
    }

    fun clearData() {
        // Removes every key, the authorization token included.
        runBlocking { store().edit { it.clear() } }
    }
}
