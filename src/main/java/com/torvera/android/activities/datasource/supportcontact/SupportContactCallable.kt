/*
 * Fetches the remote support contacts and emits only the first one as a plain SupportContact. It
 * saves that contact to shared preferences before passing it downstream.
 */
package com.torvera.android.activities.datasource.supportcontact

import io.reactivex.Maybe
import java.util.concurrent.Callable

class SupportContactCallable(
    private val impl: SupportContactDataStoreImpl
) : Callable<Any> {
    /**
     * Returns a Maybe<SupportContact> typed as Any.
     */
    override fun call(): Any {
        return (impl.supportContactDataSource as PantrySupportContactDataSource).supportContacts
            .flatMapMaybe { supportContacts ->
                val supportContact = supportContacts.firstOrNull()
                if (supportContact == null) {
                    Maybe.empty<SupportContact>()
                } else {
                    Maybe.just(supportContact)
                }
            }
            .doOnSuccess { supportContact ->
                (impl.localSupportContactDataSource as SharedPreferencesSupportContactDataSource).saveSupportContact(
                    supportContact
                ).blockingAwait()
            }
    }
}
