/*
 * Growable buffer of doubles; build returns a copy trimmed to the number of used slots.
 */
package unnamed;

import java.util.Arrays;

public final class DoubleArrayBuilder extends ArrayBuilderBase {
    public int size;
    public double[] values;

    @Override // unnamed.ArrayBuilderBase
    public final Object build() {
        double[] result = this.values;
        int requiredSize = this.size;
        // The copy holds exactly size elements, so unused capacity at the end of values is
        // dropped.
        double[] copyOf = Arrays.copyOf(result, requiredSize);
        return copyOf;
    }

    @Override // unnamed.ArrayBuilderBase
    public final void ensureCapacity(int i) {
        double[] current = this.values;
        if (current.length < i) {
            // Growth is at least doubling: with length 4, a request for 5 grows to 8, while a
            // request for 20 grows to 20.
            int max = Math.max(i, current.length * 2);
            double[] copyOf = Arrays.copyOf(current, max);
            this.values = copyOf;
        }
    }

    @Override // unnamed.ArrayBuilderBase
    public final int getPosition() {
        return this.size;
    }
}
