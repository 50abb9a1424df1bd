/*
 * Decides whether a user is old enough to buy alcohol, based on a stored or supplied birthday. Age
 * is counted in full calendar years with Period and compared against a limit of 20. Verifying also
 * stores the birthday, so later checks can read it without asking again.
 */
package com.torvera.android.activities.usecase.kaimonoalcoholicbeverages

import com.torvera.android.activities.datastore.kaimonobirthday.KaimonoBirthdayDataStore
import java.time.LocalDate
import java.time.Period
import javax.inject.Inject

class KaimonoAlcoholicBeveragesUseCaseImpl @Inject constructor(
    private val birthdayDataStore: KaimonoBirthdayDataStore
) : KaimonoAlcoholicBeveragesUseCase {

    /**
     * With no stored birthday, verification is always needed; with one, it is needed only while
     * the age is below the limit.
     */
    override fun isNeedAgeVerification(today: LocalDate): Boolean =
        birthdayDataStore.birthday
            ?.let {
                !canPurchaseAlcoholicBeverages(
                    it,
                    today
                )
            } ?: true

    override fun verifyAgeForSellingAlcoholicBeverages(birthday: LocalDate, today: LocalDate): Boolean {
        birthdayDataStore.saveBirthday(birthday)
        return canPurchaseAlcoholicBeverages(birthday, today)
    }

    /**
     * Period.years counts only completed years, so the day before the 20th birthday gives 19 and
     * fails.
     */
    private fun canPurchaseAlcoholicBeverages(birthday: LocalDate, today: LocalDate): Boolean =
        Period.between(birthday, today).years >= AGE_LIMIT_OF_SALES

    companion object {
        private const val AGE_LIMIT_OF_SALES = 20
    }
}
