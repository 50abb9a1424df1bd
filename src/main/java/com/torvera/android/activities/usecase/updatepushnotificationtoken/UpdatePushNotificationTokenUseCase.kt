/*
 * Declares a Completable that registers the push notification token.
 */
package com.torvera.android.activities.usecase.updatepushnotificationtoken

import android.content.Context

import io.reactivex.Completable

interface UpdatePushNotificationTokenUseCase {
    fun build(context: Context): Completable
}
