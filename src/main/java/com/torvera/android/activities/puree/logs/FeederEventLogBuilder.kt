/*
 * Builds a FeederEventLog step by step. A constructor creates the log with the lowercased event
 * name, the target when one is given, zero ids and null view and type. Chained setters then fill
 * in fields, and build returns the log.
 */
package com.torvera.android.activities.puree.logs

import com.torvera.android.activities.consts.FeedConstants
import com.torvera.android.activities.tools.FeedEventLogLogger
import java.util.Locale

class FeederEventLogBuilder {
    /**
     * The single log that every setter changes. build returns this same object, so setters called
     * after build still change it.
     */
    private var activityLog: FeederEventLog

    /**
     * Enum names are lowercased with a fixed locale, so the output does not depend on the device
     * locale. For example, a constant named FOLLOW_USER would become follow_user.
     */
    constructor(target: FeedEventLogLogger.Target, event: FeedEventLogLogger.Event) {
        activityLog = FeederEventLog(
            target = target.name.lowercase(Locale.JAPAN),
            event = event.name.lowercase(Locale.JAPAN),
            feedItemId = 0,
            targetUserId = 0,
            actionCount = 0,
            view = null,
            type = null
        )
    }

    /**
     * For events without a target, target stays null.
     */
    constructor(event: FeedEventLogLogger.Event) {
        activityLog = FeederEventLog(
            target = null,
            event = event.name.lowercase(Locale.JAPAN),
            feedItemId = 0,
            targetUserId = 0,
            actionCount = 0,
            view = null,
            type = null
        )
    }

    fun build() = activityLog

    fun setFeedId(feedId: Long): FeederEventLogBuilder {
        activityLog.feedItemId = feedId
        return this
    }

    fun setTargetUserId(targetUserId: Long): FeederEventLogBuilder {
        activityLog.targetUserId = targetUserId
        return this
    }

    /**
     * All three setView overloads write the same view field from an enum name, so the last one
     * called wins.
     */
    fun setView(feedMode: FeedConstants.FeedMode): FeederEventLogBuilder {
        activityLog.view = feedMode.name.lowercase(Locale.JAPAN)
        return this
    }

    fun setView(followList: FeedEventLogLogger.FollowListMode): FeederEventLogBuilder {
        activityLog.view = followList.name.lowercase(Locale.JAPAN)
        return this
    }

    fun setView(view: FeedEventLogLogger.View): FeederEventLogBuilder {
        activityLog.view = view.name.lowercase(Locale.JAPAN)
        return this
    }

    /**
     * type is stored exactly as passed, without the lowercasing used for the enum-based fields.
     */
    fun setType(type: String): FeederEventLogBuilder {
        activityLog.type = type
        return this
    }
}
