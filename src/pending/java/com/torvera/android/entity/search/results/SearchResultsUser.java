/*
 * Holds one user entry of search results as a value: a UserId, a string id, a name, an Image and a
 * current location, with field-wise equals, hashCode and toString.
 */
package com.torvera.android.entity.search.results;

import com.torvera.android.entity.Image;
import com.torvera.android.entity.ids.UserId;

import unnamed.Equality;
import unnamed.StringHashSupport;
import unnamed.TextSupport;

public final class SearchResultsUser {
    public final String torveraId;
    public final String currentLocation;
    public final Image image;
    public final String name;
    public final UserId userId;

    /**
     * The constructor takes userId first and stores every argument as passed; its parameter order
     * differs from the field declaration order.
     */
    public SearchResultsUser(UserId userId, String torveraId, String name, Image image, String currentLocation) {
        this.userId = userId;
        this.torveraId = torveraId;
        this.name = name;
        this.image = image;
        this.currentLocation = currentLocation;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultsUser)) {
            return false;
        }
        SearchResultsUser searchResultsUser = (SearchResultsUser) obj;
        // torveraId and image are compared null-tolerantly. userId, name and currentLocation are
        // dereferenced directly, so this comparison needs them non-null.
        return this.userId.equals(searchResultsUser.userId) && Equality.areEqual(this.torveraId, searchResultsUser.torveraId) && this.name.equals(searchResultsUser.name) && Equality.areEqual(this.image, searchResultsUser.image) && this.currentLocation.equals(searchResultsUser.currentLocation);
    }

    @Override
    public final int hashCode() {
        // Hash order follows equality: userId by its long value, then torveraId, name, image (0
        // when null) and currentLocation last.
        int i = StringHashSupport.mixString(StringHashSupport.mixString(Long.hashCode(this.userId.value) * 31, this.torveraId, 31), this.name, 31);
        Image image = this.image;
        return ((i + (image == null ? 0 : image.hashCode())) * 31) + this.currentLocation.hashCode();
    }

    @Override
    public final String toString() {
        // userId is appended through its own toString, and image renders as null when absent.
        // TextSupport.finish receives the builder, currentLocation and the closing parenthesis.
        StringBuilder append = new StringBuilder("SearchResultsUser(userId=").append(this.userId).append(", torveraId=").append(this.torveraId).append(", name=").append(this.name).append(", image=").append(this.image).append(", currentLocation=");
        return TextSupport.finish(append, this.currentLocation, ")");
    }
}
