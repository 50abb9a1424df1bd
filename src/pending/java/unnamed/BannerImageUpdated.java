/*
 * Immutable zpe value holding a single Uri, with equality, hash code and text all derived from
 * that Uri alone.
 */
package unnamed;

import android.net.Uri;

public final class BannerImageUpdated implements zpe
{
    public final Uri uri;
    public BannerImageUpdated(final Uri uri) {
        this.uri = uri;
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Two instances are equal when their Uri values are equal; a null uri makes equals and
        // hashCode throw NullPointerException, except when an instance is compared with itself.
        return this == o || (o instanceof BannerImageUpdated && this.uri.equals(((BannerImageUpdated)o).uri));
    }
    
    @Override
    public final int hashCode() {
        return this.uri.hashCode();
    }
    
    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("BannerImageUpdated(uri=");
        sb.append(this.uri);
        sb.append(")");
        return sb.toString();
    }
}
