/*
 * Interactor for the serious-message screen; it only holds the injected support-contact data
 * store, which the activity reaches through directly.
 */
package com.torvera.android.activities.viper.seriousmessage

import com.torvera.android.activities.datasource.supportcontact.SupportContactDataStore

import javax.inject.Inject

class SeriousMessageInteractor @Inject constructor(
    val supportContactDataStore: SupportContactDataStore
) : SeriousMessageContract.Interactor {
}
