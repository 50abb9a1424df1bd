/*
 * Seek map with no known duration: a seek to any time returns a single point at that time with
 * position 0, and c() returns true.
 */
package unnamed;

public final class UnknownDurationSeekMap implements vrc {
    // Duration is unknown
    @Override
    public final long h() {
        return -9223372036854775807L;
    }

    @Override
    public final urc f(long timeUs) {
        // The same point is used as both halves of the urc result.
        xrc seekPoint = new xrc(timeUs, 0L);
        return new urc(seekPoint, seekPoint);
    }

    @Override
    public final boolean c() {
        return true;
    }
}
