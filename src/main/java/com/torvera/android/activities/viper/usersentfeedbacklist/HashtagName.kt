/*
 * Maps a feedback hashtag to its text to show, read from the hashtag field of its name.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

object HashtagName : Lambda<CharSequence>(1), Function1<UserSentFeedbackListContract.Feedback.Hashtag, CharSequence> {
    override fun invoke(hashtag: UserSentFeedbackListContract.Feedback.Hashtag) = hashtag.name.hashtag
}
