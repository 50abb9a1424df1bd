/*
 * Refreshes the account's user data in the background when the activity paused most recently is
 * the one resumed, as when the app returns to the foreground. Pause stores the local class name,
 * and resume compares against it. Destroy clears the stored name when it matches, so a new
 * instance of that class does not count as a return. Every resume also sends a support-contact
 * fetch log.
 */
package com.torvera.android.activities

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.torvera.android.activities.account.TorveraAccount
import com.torvera.android.activities.puree.daifuku.logs.category.SupportContactFetchLog
import com.torvera.android.activities.puree.daifuku.logs.send
import timber.log.Timber

class TorveraActivityLifecycleCallbacks(
    private val torveraAccount: TorveraAccount,
) : Application.ActivityLifecycleCallbacks {

    /**
     * 一つ前に一時停止したActivityのローカルクラス名
     */
    private var lastActivity: String? = null

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) = Unit

    override fun onActivityStarted(activity: Activity) = Unit

    override fun onActivityResumed(activity: Activity) {
        val resumedActivity = activity.localClassName
        Timber.v("ActivityLifecycleCallbacks:Resumed:resumedActivity:%s", resumedActivity)
        Timber.v("ActivityLifecycleCallbacks:Resumed:lastActivity:   %s", lastActivity)
        // Copied to a local so the nullable var can be smart-cast. Example: A pauses and B
        // resumes, so no refresh; A pauses and A resumes, so refresh.
        val lastActivity = lastActivity
        if (lastActivity != null) {
            if (lastActivity == resumedActivity) {
                torveraAccount.updateUserDataOnBackground()
            }
        }
        send(SupportContactFetchLog.callActivityOnResume())
    }

    override fun onActivityPaused(activity: Activity) {
        lastActivity = activity.localClassName

        Timber.v("ActivityLifecycleCallbacks:Paused:%s", lastActivity)
    }

    override fun onActivityStopped(activity: Activity) = Unit

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

    override fun onActivityDestroyed(activity: Activity) {
        val activityLocalClassName = activity.localClassName
        val lastActivity = lastActivity
        if (lastActivity != null) {
            if (lastActivity == activityLocalClassName) {
                this.lastActivity = null
            }
        }
    }
}
