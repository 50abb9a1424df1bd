/*
 * Saves each received support contact to shared preferences before returning.
 */
package com.torvera.android.activities.datasource.supportcontact

import io.reactivex.functions.Consumer

class SupportContactSaver(
    private val impl: SupportContactDataStoreImpl
) : Consumer<SupportContact> {
    /**
     * blockingAwait blocks until the write is applied, and it rethrows a failed save.
     */
    override fun accept(supportContact: SupportContact) {
        (impl.localSupportContactDataSource as SharedPreferencesSupportContactDataSource)
            .saveSupportContact(supportContact)
            .blockingAwait()
    }
}
