package logging

import android.os.SystemClock
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.torvera.android.activities.puree.send
import com.torvera.android.analyticscontract.puree.logs.ScreenName
import com.torvera.android.analyticscontract.puree.logs.ViewDurationLog

/** Logs how long, in seconds, the recipe [recipeId]'s screen was shown each time it goes to the background. */
class ScreenLogger(private val recipeId: String, private val screenName: ScreenName) : DefaultLifecycleObserver {
    private var resumedAt = 0L

    override fun onResume(owner: LifecycleOwner) {
        resumedAt = SystemClock.elapsedRealtime()
    }

    override fun onPause(owner: LifecycleOwner) {
        send(ViewDurationLog(recipeId, ((SystemClock.elapsedRealtime() - resumedAt) / 1000).toInt(), screenName))
    }
}
