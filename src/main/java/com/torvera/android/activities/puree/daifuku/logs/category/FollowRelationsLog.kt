/*
 * Builds analytics payloads for a follower or following user list, with event_category
 * follow_relations and one event_name per subclass. All three events record the same three values:
 * the target user's id, the screen name, and the tapped row's position. They differ only in
 * event_name. Callers use the companion factories, and each payload is built once at construction
 * from those values.
 */
package com.torvera.android.activities.puree.daifuku.logs.category

import com.torvera.android.activities.puree.daifuku.logs.type.jsonObjectOf


/**
 * Sealed, so these three events are the complete set of FollowRelationsLog types.
 */
sealed class FollowRelationsLog : LogCategory {

    /**
     * Logs a tap on a user row; for example, tapFollowRelationUser(42, "followers", 3) yields
     * target_user_id 42, screen_name followers and position 3.
     */
    class TapFollowRelationUser(
            private val targetUserId: Long,
            private val screenName: String,
            private val position: Int
    ) : FollowRelationsLog() {
        override val properties = jsonObjectOf(
                "event_category", "follow_relations",
                "event_name", "tap_follow_relation_user"
        ).apply {
            addProperty("target_user_id", this@TapFollowRelationUser.targetUserId)
            addProperty("screen_name", this@TapFollowRelationUser.screenName)
            // position is a non-null Int here, unlike ShowArticleDetail, so every event in this
            // class carries a position.
            addProperty("position", this@TapFollowRelationUser.position)
        }
    }

    /**
     * The unfollow and follow taps write the same keys as the row tap, so the action can be
     * recovered only from event_name.
     */
    class TapUnfollowButton(
            private val targetUserId: Long,
            private val screenName: String,
            private val position: Int
    ) : FollowRelationsLog() {
        override val properties = jsonObjectOf(
                "event_category", "follow_relations",
                "event_name", "tap_unfollow_button"
        ).apply {
            addProperty("target_user_id", this@TapUnfollowButton.targetUserId)
            addProperty("screen_name", this@TapUnfollowButton.screenName)
            addProperty("position", this@TapUnfollowButton.position)
        }
    }

    class TapFollowButton(
            private val targetUserId: Long,
            private val screenName: String,
            private val position: Int
    ) : FollowRelationsLog() {
        override val properties = jsonObjectOf(
                "event_category", "follow_relations",
                "event_name", "tap_follow_button"
        ).apply {
            addProperty("target_user_id", this@TapFollowButton.targetUserId)
            addProperty("screen_name", this@TapFollowButton.screenName)
            addProperty("position", this@TapFollowButton.position)
        }
    }

    /**
     * Factory order differs from class order, but each factory maps its arguments one to one onto
     * the matching constructor.
     */
    companion object {

        /**
         * フォロワー /フォロー一覧のユーザータップ
         *
         * @param targetUserId ターゲットユーザID
         * @param screenName 画面名
         * @param position Click position
         */
        fun tapFollowRelationUser(targetUserId: Long, screenName: String, position: Int) = TapFollowRelationUser(targetUserId, screenName, position)

        /**
         * フォロワー /フォロー一覧のフォローボタンタップ
         *
         * @param targetUserId ターゲットユーザID
         * @param screenName 画面名
         * @param position Click position
         */
        fun tapFollowButton(targetUserId: Long, screenName: String, position: Int) = TapFollowButton(targetUserId, screenName, position)

        /**
         * フォロワー /フォロー一覧のフォロー解除ボタンタップ
         *
         * @param targetUserId ターゲットユーザID
         * @param screenName 画面名
         * @param position Click position
         */
        fun tapUnfollowButton(targetUserId: Long, screenName: String, position: Int) = TapUnfollowButton(targetUserId, screenName, position)
    }
}
