/*
 * Implements the save step by passing the chosen month straight to BirthOfMonthDataStore and
 * returning its Completable unchanged; it adds no threading or error handling of its own.
 */
package com.torvera.android.activities.viper.cookpadmain.birthofmonthregistrationdialog

import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonthDataStore
import io.reactivex.Completable
import java.time.Month
import javax.inject.Inject

class BirthOfMonthRegistrationDialogInteractor @Inject constructor(private val birthOfMonthDataStore: BirthOfMonthDataStore) : BirthOfMonthRegistrationDialogContract.Interactor {
    override fun saveBirthOfMonth(month: Month): Completable {
        return birthOfMonthDataStore.saveBirthOfMonth(month)
    }
}
