package com.torvera.android.activities.usecase.birthofmonthregistration

import ri.t_2

interface BirthOfMonthRegistrationUseCase {
    /**
     * The Boolean comes wrapped in t_2, not returned directly.
     */
    fun shouldRequestBirthOfMonthRegistration(): t_2<Boolean>
}
