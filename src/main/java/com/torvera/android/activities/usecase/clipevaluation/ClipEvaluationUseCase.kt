/*
 * Clears clips left over from before 4 a.m. on the given day, as an Rx Completable.
 */
package com.torvera.android.activities.usecase.clipevaluation

import io.reactivex.rxjava3.core.Completable
import java.time.LocalDateTime

interface ClipEvaluationUseCase {
    fun cleanupFormerClipsIfNeeded(date: LocalDateTime): Completable
}
