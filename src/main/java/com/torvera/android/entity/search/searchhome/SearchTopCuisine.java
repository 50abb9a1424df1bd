/*
 * Holds one cuisine entry as a value: a key, a country name, an Image, a list of dish label
 * strings and a closing line, with field-wise equals, hashCode and toString.
 */
package com.torvera.android.entity.search.searchhome;

import com.torvera.android.entity.Image;

import java.util.ArrayList;

import unnamed.Equality;
import unnamed.HashSupport;
import unnamed.StringHashSupport;
import unnamed.TextSupport;
import unnamed.ValueSupport;

public final class SearchTopCuisine {
    public final String closingLine;
    public final String countryName;
    public final ArrayList<String> dishLabels;
    public final Image image;
    public final String key;

    /**
     * The dishLabels list is stored as passed, so changes made to it later alter this object's
     * equality and hash.
     */
    public SearchTopCuisine(String key, String countryName, Image image, ArrayList<String> dishLabels, String closingLine) {
        this.key = key;
        this.countryName = countryName;
        this.image = image;
        this.dishLabels = dishLabels;
        this.closingLine = closingLine;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTopCuisine)) {
            return false;
        }
        SearchTopCuisine searchTopCuisine = (SearchTopCuisine) obj;
        // image and dishLabels are dereferenced and need to be non-null. dishLabels compares
        // element by element in order.
        return Equality.areEqual(this.key, searchTopCuisine.key) && Equality.areEqual(this.countryName, searchTopCuisine.countryName) && this.image.equals(searchTopCuisine.image) && this.dishLabels.equals(searchTopCuisine.dishLabels) && Equality.areEqual(this.closingLine, searchTopCuisine.closingLine);
    }

    @Override
    public final int hashCode() {
        // Starts from key.hashCode()*31, mixes countryName, image and dishLabels with multiplier
        // 31, then adds closingLine unmultiplied. key and closingLine are dereferenced, so hashing
        // needs both non-null.
        return this.closingLine.hashCode() + HashSupport.mixCollection(this.dishLabels, ValueSupport.mixObject(this.image, StringHashSupport.mixString(this.key.hashCode() * 31, this.countryName, 31), 31), 31);
    }

    @Override
    public final String toString() {
        // countryName and the other leading fields go into ValueSupport.builderOf alternately with
        // their labels, and the rest are appended in field order.
        StringBuilder append = ValueSupport.builderOf("SearchTopCuisine(key=", this.key, ", countryName=", this.countryName, ", image=").append(this.image).append(", dishLabels=").append(this.dishLabels).append(", closingLine=");
        return TextSupport.finish(append, this.closingLine, ")");
    }
}
