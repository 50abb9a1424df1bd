/*
 * Maps a hashtag feedback to its display text, taken from the hashtag value of its name.
 */
package com.torvera.android.activities.tsukurepo.viper.receivedtsukureposlist

private object HashtagText : (ReceivedTsukureposListContract.Feedback.Hashtag) -> CharSequence {
    override fun invoke(feedback: ReceivedTsukureposListContract.Feedback.Hashtag): CharSequence {
        return feedback.name.hashtag
    }
}
