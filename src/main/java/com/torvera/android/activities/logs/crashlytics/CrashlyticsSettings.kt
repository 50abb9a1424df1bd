/*
 * Pushes user and session details into Firebase Crashlytics as custom keys so that later crash
 * reports carry them. Each method writes its own keys independently, so the methods can be called
 * in any order, and a repeat call overwrites the same key.
 */
package com.torvera.android.activities.logs.crashlytics

import com.torvera.android.activities.models.UserId
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.crashlytics.ktx.setCustomKeys
import com.google.firebase.ktx.Firebase

object CrashlyticsSettings {
    fun setUserStatus(
        id: UserId?,
        isStaff: Boolean,
        isPremiumUser: Boolean,
        hasCachedUser: Boolean,
        hasNoCredentials: Boolean
    ) {
        Firebase.crashlytics.apply {
            setCustomKeys {
                key("is_staff", isStaff)
                key("is_premium_user", isPremiumUser)
                key("has_user_data", hasCachedUser)
                key("has_no_credentials", hasNoCredentials)
            }
            // When id is null, setUserId receives an empty string rather than the call being
            // skipped.
            setUserId(id?.value?.toString().orEmpty())
        }
    }

    fun updateCdid(cdid: String) {
        Firebase.crashlytics.setCustomKeys {
            key("cdid", cdid)
        }
    }

    fun updateLogSession(sessionId: String) {
        Firebase.crashlytics.setCustomKeys {
            key("session_id", sessionId)
        }
    }
}
