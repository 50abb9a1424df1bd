package com.torvera.android.activities.usecase.googleplaypaymentstatus

import javax.inject.Inject

import io.reactivex.subjects.BehaviorSubject

import io.reactivex.Observable

class GracePeriodStatusObserverUseCaseImpl @Inject constructor() : GracePeriodStatusObserverUseCase {
    // Keeps the latest status, so that a screen that subscribes after it was built still gets it.
    private val subject = BehaviorSubject.create<GracePeriodStatus>()
    /**
     * This is the same object that build pushes into, exposed as Observable.
     */
    override val didGracePeriodStatusChanged: Observable<GracePeriodStatus> = subject

    override fun build(newValue: GracePeriodStatus) {
        subject.onNext(newValue)
    }
}
