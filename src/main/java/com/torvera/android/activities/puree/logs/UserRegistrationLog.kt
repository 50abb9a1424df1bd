/*
 * Builds a user registration log as a Gson JsonObject filled during construction, instead of
 * through field reflection. The companion's serializer returns that object as it stands.
 */
package com.torvera.android.activities.puree.logs

import com.torvera.android.activities.models.UserId
import com.torvera.android.activities.puree.send
import com.google.gson.JsonObject
import com.google.gson.JsonSerializer
import java.util.Locale

class UserRegistrationLog(event: Event, id: UserId?) : PureeLog {
    private val params = JsonObject()

    init {
        params.addProperty("table_name", "user_registration")
        params.addProperty("event", event.toString())
        // When id is null, user_id is left out entirely rather than written as null.
        id?.let { params.addProperty("user_id", id.value) }
    }

    companion object {
        // Serializes the log as its prepared params object.
        fun createJsonSerializer(): JsonSerializer<UserRegistrationLog> =
            JsonSerializer<UserRegistrationLog> { log, _, _ -> log!!.params }

        fun sendActivatedBrowserLog(id: UserId?) = send(UserRegistrationLog(Event.ACTIVATED_BROWSER, id))
    }

    enum class Event {
        VISITED, COMPLETED, ACTIVATED, SKIPPED, ACTIVATED_BROWSER;

        override fun toString(): String {
            // Lowercases the constant name, so ACTIVATED_BROWSER becomes activated_browser.
            // Locale.ROOT keeps the result the same whatever the device locale is.
            return super.toString().lowercase(Locale.ROOT)
        }
    }
}
