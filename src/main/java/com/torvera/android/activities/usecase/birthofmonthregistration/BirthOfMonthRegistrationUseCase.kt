package com.torvera.android.activities.usecase.birthofmonthregistration

import io.reactivex.Single

interface BirthOfMonthRegistrationUseCase {
    /**
     * The Boolean comes wrapped in Single, not returned directly.
     */
    fun shouldRequestBirthOfMonthRegistration(): Single<Boolean>
}
