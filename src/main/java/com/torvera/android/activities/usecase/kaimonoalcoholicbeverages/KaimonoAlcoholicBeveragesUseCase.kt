/*
 * Declares the age checks for alcohol sales; `today` defaults to the current system date.
 */
package com.torvera.android.activities.usecase.kaimonoalcoholicbeverages

import java.time.LocalDate

interface KaimonoAlcoholicBeveragesUseCase {
    fun isNeedAgeVerification(today: LocalDate = LocalDate.now()): Boolean
    fun verifyAgeForSellingAlcoholicBeverages(birthday: LocalDate, today: LocalDate = LocalDate.now()): Boolean
}
