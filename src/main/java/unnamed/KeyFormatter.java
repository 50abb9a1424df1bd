package unnamed;

/**
 * Builds a referrer key: the prefix followed by the id, as "feed/42".
 */
public final class KeyFormatter {
    private KeyFormatter() {
    }

    public static String format(String prefix, long id) {
        return prefix + id;
    }
}
