package unnamed;

/**
 * The hashCode() step for a String field; see HashSupport.
 */
public final class StringHashSupport {
    private StringHashSupport() {
    }

    public static int mixString(int hash, String value, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
