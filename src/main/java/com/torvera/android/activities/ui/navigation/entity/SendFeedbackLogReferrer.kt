/*
 * Names the places where sending feedback can start, each carrying a log name of the form screen,
 * underscore, element.
 */
package com.torvera.android.activities.ui.navigation.entity

enum class SendFeedbackLogReferrer(val logName: String) {
    RecipeDetailFeedbackListHeader("RecipeDetail_FeedbackListHeader"),
    RecipeDetailPostTsukurepoCard("RecipeDetail_PostTsukurepoCard"),
    SelectAlbumImageBottomButton("SelectAlbumImage_BottomButton"),
    FeedbackListFeedbackListHeader("FeedbackList_FeedbackListHeader"),
    FeedbackListPostTsukurepoCard("FeedbackList_PostTsukurepoCard"),
}
