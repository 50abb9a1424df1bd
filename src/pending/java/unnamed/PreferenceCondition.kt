/*
 * Checks whether a named preferences file holds relevant data, but only after the supplied
 * condition accepts the value. The file is opened lazily on the first check that gets past the
 * condition, and the key set is copied at construction unless it is the ALL marker.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences

class PreferenceCondition(
    val context: Context,
    val name: String,
    includedKeys: Set<String>,
    val condition: SuspendCondition,
    val callback: PreferencesCallback
) {
    val preferences: Lazy<SharedPreferences> = lazy(PreferencesLoader(context, name, 9))

    // null means every stored key is considered
    val keys: Set<String>? = if (includedKeys === PreferenceKeys.ALL) null else includedKeys.toSet()

    suspend fun isApplicable(value: Any?): Boolean {
        if (!condition.invoke(value)) {
            return false
        }

        val preferences = preferences.value
        val keys = keys
        // With no key filter, any stored entry counts; otherwise one present key is enough, so an
        // empty key set always gives false.
        return if (keys == null) {
            preferences.all.isNotEmpty()
        } else {
            keys.any { preferences.contains(it) }
        }
    }
}
