package unnamed;

public final class OrientationAwareFling implements fx8 {
    public final x7c pager;

    public OrientationAwareFling(x7c pager) {
        this.pager = pager;
    }

    @Override
    public final long J(long offset, int source, long extra) {
        // Use the component of the offset that lies along the pager's orientation
        float delta = this.pager.N == nb9.Horizontal ? Float.intBitsToFloat((int) (offset >> 32)) : Float.intBitsToFloat((int) (offset & 4294967295L));
        if (delta != 0.0f) {
            this.pager.P.e(uie.a);
        }
        return 0L;
    }
}
