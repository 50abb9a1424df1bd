package com.torvera.android.activities.usecase.googleplaypaymentstatus

import javax.inject.Inject

import io.reactivex.subjects.PublishSubject

import io.reactivex.Observable

class GracePeriodStatusObserverUseCaseImpl @Inject constructor() : GracePeriodStatusObserverUseCase {
    private val subject = PublishSubject.create<GracePeriodStatus>()
    /**
     * This is the same object that build pushes into, exposed as Observable.
     */
    override val didGracePeriodStatusChanged: Observable<GracePeriodStatus> = subject

    override fun build(newValue: GracePeriodStatus) {
        subject.onNext(newValue)
    }
}
