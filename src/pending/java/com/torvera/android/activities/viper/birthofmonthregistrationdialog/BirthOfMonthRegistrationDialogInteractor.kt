/*
 * Forwards saving of the chosen h_2 to BirthOfMonthDataStore and returns its b_2 result unchanged,
 * adding no logic of its own.
 */
package com.torvera.android.activities.viper.birthofmonthregistrationdialog

import com.torvera.android.activities.datastore.birthofmonth.BirthOfMonthDataStore
import cp.h_2
import javax.inject.Inject
import ul.b_2

class BirthOfMonthRegistrationDialogInteractor @Inject constructor(
    private val birthOfMonthDataStore: BirthOfMonthDataStore
) : BirthOfMonthRegistrationDialogContract.Interactor {

    override fun saveBirthOfMonth(month: h_2): b_2 {
        return birthOfMonthDataStore.saveBirthOfMonth(month)
    }
}
