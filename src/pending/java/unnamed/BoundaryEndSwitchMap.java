/*
 * Maps each BoundaryKind ordinal to a switch index: BOUNDARY to 1, END to 2, and every other
 * constant to the default 0.
 */
package unnamed;

public abstract class BoundaryEndSwitchMap {
    public static final int[] $SwitchMap$unnamed$BoundaryKind = new int[BoundaryKind.values().length];

    static {
        // Each store is guarded so that a constant missing at run time leaves its slot at 0.
        try {
            $SwitchMap$unnamed$BoundaryKind[BoundaryKind.BOUNDARY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$BoundaryKind[BoundaryKind.END.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
