/*
 * Keeps at most one support contact in preferences, converting between the stored
 * SupportContactEntity and the SupportContact model. Each operation is deferred inside a Maybe or
 * Completable, so preferences are read or written only on subscription.
 */
package com.torvera.android.activities.datastore.supportcontact

import com.torvera.android.activities.utils.AncientPreferenceManager
import io.reactivex.Completable
import io.reactivex.Maybe
import javax.inject.Inject

class SharedPreferencesSupportContactDataStore @Inject constructor(
    private val preferenceManager: AncientPreferenceManager
) : LocalSupportContactDataStore {
    /**
     * Emits the converted contact, or completes empty when nothing is stored.
     */
    override fun getSupportContact(): Maybe<SupportContact> = Maybe.create { emitter ->
        val entity = preferenceManager.supportContact
        if (entity != null) {
            emitter.onSuccess(entity.transform())
        } else {
            emitter.onComplete()
        }
    }

    override fun saveSupportContact(supportContact: SupportContact): Completable = Completable.fromCallable {
        preferenceManager.saveSupportContact(SupportContactEntity.translateFrom(supportContact))
    }

    override fun deleteSupportContact(): Completable = Completable.fromCallable {
        preferenceManager.deleteSupportContact()
    }

    private fun SupportContactEntity.transform(): SupportContact {
        // Missing links become empty strings and missing user or guest ids become 0L, so a contact
        // read back from storage never has null ids.
        return SupportContact(
            id = id,
            category = category,
            title = title,
            body = body,
            link = link.orEmpty(),
            linkText = linkText.orEmpty(),
            userId = userId?.toLong() ?: 0L,
            deviceGuestId = deviceGuestId?.toLong() ?: 0L
        )
    }
}
