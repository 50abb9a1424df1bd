/*
 * Pairs a suggested query string with an Image that may be null, as a value with equals, hashCode
 * and toString.
 */
package com.torvera.android.entity.search.searchhome;

import com.torvera.android.entity.Image;

import unnamed.Equality;

public final class TrendingKeyword {
    public final Image image;
    public final String suggestedQuery;

    public TrendingKeyword(Image image, String suggestedQuery) {
        this.image = image;
        this.suggestedQuery = suggestedQuery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TrendingKeyword)) {
            return false;
        }
        TrendingKeyword trendingKeyword = (TrendingKeyword) obj;
        // suggestedQuery is checked before image, and both comparisons go through
        // Equality.areEqual.
        return Equality.areEqual(this.suggestedQuery, trendingKeyword.suggestedQuery) && Equality.areEqual(this.image, trendingKeyword.image);
    }

    @Override
    public final int hashCode() {
        // suggestedQuery is dereferenced, so it must be non-null. A null image adds 0, so a query
        // whose hash is h with no image hashes to h*31.
        int hashCode = this.suggestedQuery.hashCode() * 31;
        Image image = this.image;
        return hashCode + (image == null ? 0 : image.hashCode());
    }

    @Override
    public final String toString() {
        // String concatenation renders a null image as the text null.
        return "TrendingKeyword(suggestedQuery=" + this.suggestedQuery + ", image=" + this.image + ')';
    }
}
