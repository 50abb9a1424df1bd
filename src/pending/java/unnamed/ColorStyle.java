/*
 * Holds one packed long color as an hzd style, with equality, hashing and a readable string form
 * all built from that long and om1.h.
 */
package unnamed;

public final class ColorStyle implements hzd {
    public final long value;

    public ColorStyle(long value) {
        this.value = value;
        // 16 is the unspecified color value
        if (value == 16L) {
            // The value is already stored before this check runs, so the message is the only
            // reaction to 16 here.
            ka6.a("ColorStyle value must be specified, use TextForegroundStyle.Unspecified instead.");
        }
    }

    @Override
    public final long a() {
        return this.value;
    }

    @Override
    public final p01 b() {
        // A plain color style carries no p01 and always answers null.
        return null;
    }

    @Override
    public final float c() {
        long j = this.value;
        return om1.c(j);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColorStyle)) {
            return false;
        }
        long j = this.value;
        int i = om1.i;
        return ehe.a(j, ((ColorStyle) obj).value);
    }

    @Override
    public final int hashCode() {
        long j = this.value;
        int i = om1.i;
        return Long.hashCode(j);
    }

    @Override
    public final String toString() {
        long j = this.value;
        return dp6.o("ColorStyle(value=", om1.h(j), ")");
    }
}
