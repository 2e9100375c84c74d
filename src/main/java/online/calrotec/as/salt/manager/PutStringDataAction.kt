/*
 * Writes one fixed string value into DataStore preferences under a named key.
 */
package online.calrotec.`as`.salt.manager

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.stringPreferencesKey

class PutStringDataAction(
    private val key: String,
    private val value: String
) {

    fun apply(preferences: MutablePreferences) {
        // Replaces any value already stored under this key.
        preferences[stringPreferencesKey(key)] = value
    }
}
