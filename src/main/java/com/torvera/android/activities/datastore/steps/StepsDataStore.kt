package com.torvera.android.activities.datastore.steps

import yi.b_2

/**
 * Creates, replaces and deletes recipe steps, addressing existing steps by id.
 */
interface StepsDataStore {
    fun deleteStep(stepId: Long): b_2
    fun postStep(payload: StepUpdatePayload): b_2
    fun putStep(stepId: Long, payload: StepUpdatePayload): b_2
}
