/*
 * Runs one of two cleanup steps when a() is called. Kind 0 calls O(false) on the player and
 * reports its position through the callback held in value. Kind 1 removes an entry from a list.
 */
package unnamed;

import androidx.media3.exoplayer.ExoPlayer;

import java.util.List;

// Dispose actions; kind selects which one runs.
public final class PlaybackAction implements d37 {
    public final Object target, value;
    public final byte kind;

    /**
     * The scope argument is not stored; only the player and the callback holder are kept.
     */
    public PlaybackAction(k37 scope, ExoPlayer exoPlayer, o88 positionCallback) {
        this.kind = 0;
        this.target = exoPlayer;
        this.value = positionCallback;
    }

    public PlaybackAction(List list, zlf entry) {
        this.target = list;
        this.value = entry;
        this.kind = 1;
    }

    @Override
    public final void a() {
        byte kind = this.kind;
        Object value = this.value;
        Object target = this.target;
        switch (kind) {
            case 0:
                y64 exoPlayer = (y64) (ExoPlayer) target;
                exoPlayer.O(false);
                // State 4 means playback ended, so the position is reported as 0.
                ((b25) ((o88) value).getValue()).invoke(Long.valueOf(exoPlayer.q() == 4 ? 0L : exoPlayer.j()));
                break;
            // Kind 1 from the list constructor lands here; List.remove(Object) drops only the
            // first element equal to the entry.
            default:
                ((List) target).remove((zlf) value);
                break;
        }
    }
}
