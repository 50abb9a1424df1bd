package unnamed;

import java.util.Collection;

/**
 * Steps of the generated hashCode() methods: each adds a field's hash to the running hash and
 * multiplies the sum by the multiplier.
 */
public final class HashSupport {
    private HashSupport() {
    }

    public static int mixCollection(Collection<?> value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }
}
