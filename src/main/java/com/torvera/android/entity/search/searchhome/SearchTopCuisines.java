/*
 * Groups a title, a description and a list of SearchTopCuisine entries. The group's equality and
 * hash rest on each entry's own equals and hashCode, reached through the list.
 */
package com.torvera.android.entity.search.searchhome;

import java.util.ArrayList;

import unnamed.Equality;
import unnamed.StringHashSupport;
import unnamed.ValueSupport;

public final class SearchTopCuisines {
    public final ArrayList<SearchTopCuisine> cuisines;
    public final String description;
    public final String title;

    public SearchTopCuisines(String title, String description, ArrayList<SearchTopCuisine> cuisines) {
        this.title = title;
        this.description = description;
        this.cuisines = cuisines;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchTopCuisines)) {
            return false;
        }
        SearchTopCuisines searchTopCuisines = (SearchTopCuisines) obj;
        // List equality compares entries pairwise in order with SearchTopCuisine.equals, so
        // reordering cuisines makes two groups unequal.
        return Equality.areEqual(this.title, searchTopCuisines.title) && Equality.areEqual(this.description, searchTopCuisines.description) && this.cuisines.equals(searchTopCuisines.cuisines);
    }

    @Override
    public final int hashCode() {
        // ArrayList.hashCode combines each entry's hashCode, so any change to how SearchTopCuisine
        // hashes changes this result too. title is dereferenced and must be non-null.
        return this.cuisines.hashCode() + StringHashSupport.mixString(this.title.hashCode() * 31, this.description, 31);
    }

    @Override
    public final String toString() {
        return ValueSupport.builderOf("SearchTopCuisines(title=", this.title, ", description=", this.description, ", cuisines=").append(this.cuisines).append(")").toString();
    }
}
