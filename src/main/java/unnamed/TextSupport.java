/*
 * Joins toString() parts with a StringBuilder.
 */
package unnamed;

/**
 * Steps of the generated toString() methods.
 */
public final class TextSupport {
    private TextSupport() {
    }

    public static String finish(StringBuilder builder, Object value, String suffix) {
        return builder.append(value).append(suffix).toString();
    }

    /**
     * For example, with "P(x=" already in the builder, 3, 4, ", y=" and ")" give "P(x=3, y=4)".
     */
    public static void appendIntPair(int first, int second, String secondLabel, String nextLabel, StringBuilder builder) {
        builder.append(first).append(secondLabel).append(second).append(nextLabel);
    }
}
