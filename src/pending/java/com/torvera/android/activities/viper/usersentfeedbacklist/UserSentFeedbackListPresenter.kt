/*
 * Forwards the feedback list screen's user actions straight to routing, with no state or
 * processing of its own.
 */
package com.torvera.android.activities.viper.usersentfeedbacklist

import com.torvera.android.activities.viper.usersentfeedbacklist.UserSentFeedbackListContract.Feedback
import javax.inject.Inject

class UserSentFeedbackListPresenter @Inject constructor(private val routing: UserSentFeedbackListContract.Routing) :
    UserSentFeedbackListContract.Presenter {

    /**
     * The whole list and the tapped position are passed on unchanged, so the detail screen can
     * start at that item.
     */
    override fun onFeedbackPhotoRequested(feedbacks: List<Feedback>, tappedIndex: Int) {
        routing.navigateTsukurepoDetail(feedbacks, tappedIndex)
    }

    override fun onUserSentFeedbackPageRequested(userId: Long, userName: String, keywords: String?) {
        routing.navigateSearchedSentFeedbacks(userId, userName, keywords)
    }
}
