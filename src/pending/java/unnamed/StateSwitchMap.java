package unnamed;

/**
 * Switch case indexes for the constants of {@link wp3}.
 */
public abstract class StateSwitchMap {
    public static final int[] $SwitchMap$unnamed$wp3;

    static {
        // Only NotInitialized is mapped, to 1. Any other constant stays 0, and a missing constant
        // is ignored.
        int[] map = new int[wp3.values().length];
        try {
            map[wp3.NotInitialized.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$unnamed$wp3 = map;
    }
}
