/*
 * Fetches the remote support contacts, keeps only the first, saves it to shared preferences and
 * then emits it flagged as new. An empty list gives an empty Maybe.
 */
package com.torvera.android.activities.datasource.supportcontact

import io.reactivex.Maybe
import java.util.concurrent.Callable

class LatestSupportContactCallable(
    private val impl: SupportContactDataStoreImpl
) : Callable<Any> {
    /**
     * Returns a Maybe<LatestSupportContact> typed as Any, so the caller must cast it.
     */
    override fun call(): Any {
        return (impl.supportContactDataSource as PantrySupportContactDataSource).supportContacts
            .flatMapMaybe { supportContacts ->
                val supportContact = supportContacts.firstOrNull()
                if (supportContact == null) {
                    Maybe.empty<LatestSupportContact>()
                } else {
                    // The contact is emitted only after the save completes, so a failed save ends
                    // in an error with no value.
                    return@flatMapMaybe (impl.localSupportContactDataSource as SharedPreferencesSupportContactDataSource)
                        .saveSupportContact(supportContact)
                        .andThen(
                            Maybe.just(
                                LatestSupportContact(supportContact, true)
                            )
                        )
                }
            }
    }
}
