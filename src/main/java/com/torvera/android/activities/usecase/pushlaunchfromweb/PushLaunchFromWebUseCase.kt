/*
 * Chooses push content for a given time, or none, and records when a push was last sent.
 */
package com.torvera.android.activities.usecase.pushlaunchfromweb

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Maybe
import java.time.Instant
import java.time.LocalDateTime

interface PushLaunchFromWebUseCase {
    fun fetchPushNotificationType(now: LocalDateTime): Maybe<PushLaunchFromWebContent>
    fun setLastPushedTime(instant: Instant): Completable
}
