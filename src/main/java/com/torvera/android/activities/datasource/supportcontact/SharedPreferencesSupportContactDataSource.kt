/*
 * Stores a support contact as JSON under the "support_contact" key.
 * SharedPreferencesSupportContactSubscriber reads the same key back.
 */
package com.torvera.android.activities.datasource.supportcontact

import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.utils.AncientPreferenceManager
import io.reactivex.Completable
import javax.inject.Inject

class SharedPreferencesSupportContactDataSource @Inject constructor(
    val preferenceManager: AncientPreferenceManager
) : LocalSupportContactDataSource {
    fun saveSupportContact(supportContact: SupportContact): Completable {
        // fromCallable defers the write until subscription, so nothing is saved unless the
        // Completable is subscribed.
        return Completable.fromCallable {
            // A null userId or deviceGuestId is stored as 0.
            val entity = SupportContactEntity(
                supportContact.id,
                null,
                supportContact.category,
                supportContact.title,
                supportContact.body,
                supportContact.link,
                supportContact.linkText,
                userId = supportContact.userId?.toInt() ?: 0,
                deviceGuestId = supportContact.deviceGuestId?.toInt() ?: 0
            )
            val json = moshi.adapter(SupportContactEntity::class.java).toJson(entity)
            // apply() updates the in-memory preferences at once and writes to disk in the
            // background.
            preferenceManager.prefs.edit().putString("support_contact", json).apply()
        }
    }
}
