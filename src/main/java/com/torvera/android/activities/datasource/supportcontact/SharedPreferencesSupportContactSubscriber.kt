/*
 * Loads the cached support contact from the "support_contact" preference. If nothing is stored or
 * it cannot be parsed, the Maybe completes empty. Otherwise it emits one contact rebuilt from the
 * stored entity.
 */
package com.torvera.android.activities.datasource.supportcontact

import com.torvera.android.activities.infra.moshi
import io.reactivex.MaybeEmitter
import io.reactivex.MaybeOnSubscribe
import java.io.IOException

class SharedPreferencesSupportContactSubscriber(
    private val source: SharedPreferencesSupportContactDataSource
) : MaybeOnSubscribe<SupportContact> {
    /**
     * Only IOException is swallowed; any other exception leaves subscribe, and Maybe.create
     * reports it as an error.
     */
    override fun subscribe(emitter: MaybeEmitter<SupportContact>) {
        val prefs = source.preferenceManager.prefs
        var entity: SupportContactEntity? = null
        val string = prefs.getString("support_contact", null)
        if (string != null) {
            try {
                entity = moshi.adapter(SupportContactEntity::class.java).fromJson(string)
            } catch (e: IOException) {
                // an unreadable cached value is treated as no cached contact
            }
        }
        if (entity == null) {
            emitter.onComplete()
        } else {
            // Null fields get defaults. For example, a missing link becomes "" and a missing
            // userId becomes 0L.
            emitter.onSuccess(
                SupportContact(
                    entity.id,
                    entity.category,
                    entity.title,
                    entity.body,
                    entity.link ?: "",
                    entity.linkText ?: "",
                    entity.userId?.toLong() ?: 0L,
                    entity.deviceGuestId?.toLong() ?: 0L
                )
            )
        }
    }
}
