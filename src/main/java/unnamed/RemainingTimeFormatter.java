package unnamed;

/**
 * Joins a remaining-time label: the prefix, the amount and its unit ("あと" 2 "時間").
 */
public final class RemainingTimeFormatter {
    private RemainingTimeFormatter() {
    }

    public static String format(String prefix, long amount, String unit) {
        return prefix + amount + unit;
    }
}
