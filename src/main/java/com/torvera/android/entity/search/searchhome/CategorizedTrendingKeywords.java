/*
 * Holds one titled group of TrendingKeyword entries with a category string and a Joda DateTime, as
 * a value with field-wise equals, hashCode and toString.
 */
package com.torvera.android.entity.search.searchhome;

import java.util.ArrayList;

import org.joda.time.DateTime;

import unnamed.Equality;
import unnamed.HashSupport;
import unnamed.StringHashSupport;

public final class CategorizedTrendingKeywords {
    public final String category;
    public final String title;
    public final ArrayList<TrendingKeyword> keywords;
    public final DateTime updatedAt;

    /**
     * Argument order (title, keywords, category, updatedAt) differs from field order. The list is
     * stored as passed, so later changes to it show through this object and its hash.
     */
    public CategorizedTrendingKeywords(String title, ArrayList<TrendingKeyword> keywords, String category, DateTime updatedAt) {
        this.title = title;
        this.keywords = keywords;
        this.category = category;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CategorizedTrendingKeywords)) {
            return false;
        }
        CategorizedTrendingKeywords categorizedTrendingKeywords = (CategorizedTrendingKeywords) obj;
        // keywords and updatedAt are dereferenced and need to be non-null. ArrayList.equals
        // compares elements pairwise in order, so the same keywords in another order are not
        // equal.
        return Equality.areEqual(this.title, categorizedTrendingKeywords.title) && this.keywords.equals(categorizedTrendingKeywords.keywords) && Equality.areEqual(this.category, categorizedTrendingKeywords.category) && this.updatedAt.equals(categorizedTrendingKeywords.updatedAt);
    }

    @Override
    public final int hashCode() {
        // Mixes title, keywords and category with multiplier 31, then adds updatedAt's hash
        // unmultiplied. title is dereferenced, so hashing needs it non-null.
        return this.updatedAt.hashCode() + StringHashSupport.mixString(HashSupport.mixCollection(this.keywords, this.title.hashCode() * 31, 31), this.category, 31);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("CategorizedTrendingKeywords(title=").append(this.title).append(", keywords=").append(this.keywords).append(", category=").append(this.category).append(", updatedAt=");
        DateTime dateTime = this.updatedAt;
        StringBuilder stringBuilder = append;
        stringBuilder.append(dateTime).append(')');
        return stringBuilder.toString();
    }
}
