package helpers

import androidx.lifecycle.DefaultLifecycleObserver

/** The helper of a screen's mention fields, released with the screen's view; no file tells what it holds, so it holds nothing. */
class MentionsHelper : DefaultLifecycleObserver {
    fun release() = Unit
}
