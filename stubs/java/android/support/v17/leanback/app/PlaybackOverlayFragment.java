// Stand-in for leanback-v17's PlaybackOverlayFragment (com.android.support, not served; AndroidX's
// leanback replaced it by PlaybackFragment): a thin subclass of PlaybackFragment, which has the
// background, fading, fade-listener and adapter setters, with the one member it lacks.
package android.support.v17.leanback.app;

import android.view.InputEvent;

public class PlaybackOverlayFragment extends androidx.leanback.app.PlaybackFragment {

    public interface InputEventHandler {
        boolean handleInputEvent(InputEvent event);
    }

    /** Key events reach the handler before the playback controls do. */
    public void setInputEventHandler(final InputEventHandler handler) {
        setOnKeyInterceptListener(handler == null ? null : (view, keyCode, event) -> handler.handleInputEvent(event));
    }
}
