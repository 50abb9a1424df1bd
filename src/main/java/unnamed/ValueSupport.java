package unnamed;

/**
 * Steps of the generated hashCode() and toString() methods for object fields.
 */
public final class ValueSupport {
    private ValueSupport() {
    }

    public static int mixObject(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    /**
     * A builder holding the parts in order: a label, a value, the next label, a value, the next label.
     */
    public static StringBuilder builderOf(String label, Object value, String nextLabel, Object nextValue, String lastLabel) {
        return new StringBuilder(label).append(value).append(nextLabel).append(nextValue).append(lastLabel);
    }
}
