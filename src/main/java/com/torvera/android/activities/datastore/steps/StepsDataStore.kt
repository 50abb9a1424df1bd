/*
 * Declares the asynchronous step writes: delete by id, create, and replace by id, each completing
 * without a value.
 */
package com.torvera.android.activities.datastore.steps

import io.reactivex.Completable

interface StepsDataStore {
    fun deleteStep(stepId: Long): Completable
    fun postStep(payload: StepUpdatePayload): Completable
    fun putStep(stepId: Long, payload: StepUpdatePayload): Completable
}
