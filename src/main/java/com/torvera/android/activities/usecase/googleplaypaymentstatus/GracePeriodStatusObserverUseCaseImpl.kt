package com.torvera.android.activities.usecase.googleplaypaymentstatus

import javax.inject.Inject

import xj.a_2

import yi.n_2

class GracePeriodStatusObserverUseCaseImpl @Inject constructor() : GracePeriodStatusObserverUseCase {
    private val subject = a_2<GracePeriodStatus>()
    /**
     * This is the same object that build pushes into, exposed as n_2.
     */
    override val didGracePeriodStatusChanged: n_2<GracePeriodStatus> = subject

    override fun build(newValue: GracePeriodStatus) {
        subject.c(newValue)
    }
}
