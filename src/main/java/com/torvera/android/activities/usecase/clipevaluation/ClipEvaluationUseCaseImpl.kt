/*
 * Clears every stored clip once 4 a.m. on the given day has passed, if the first stored clip was
 * cooked before that time.
 */
package com.torvera.android.activities.usecase.clipevaluation

import com.torvera.android.activities.datastore.clip.ClipRepository
import com.torvera.android.activities.infra.toLocalDateTimeOfSystemDefault
import io.reactivex.rxjava3.core.Completable
import java.time.LocalDateTime
import javax.inject.Inject

internal class ClipEvaluationUseCaseImpl @Inject constructor(
    private val clipRepository: ClipRepository
) : ClipEvaluationUseCase {

    override fun cleanupFormerClipsIfNeeded(date: LocalDateTime): Completable {
        // For example, at 10:15 the cutoff is 04:00 that day; at 03:30 the cutoff is still ahead,
        // so the method completes at once.
        val fourAm = date.withHour(4).withMinute(0).withSecond(0)
        if (date < fourAm) return Completable.complete()

        return Completable.fromPublisher(clipRepository.clips.flatMapCompletable { clips ->
            val oldestClip = clips.firstOrNull()
            if (oldestClip != null && oldestClip.cookedAt.toLocalDateTimeOfSystemDefault() < fourAm)
                clipRepository.clearAllClips()
            else io.reactivex.Completable.complete()
        }.toFlowable<Unit>())
    }
}
