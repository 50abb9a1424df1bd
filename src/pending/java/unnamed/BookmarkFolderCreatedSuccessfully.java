/*
 * Event that a bookmark folder was created, carrying that folder and comparing, hashing and
 * printing by it alone.
 */
package unnamed;

import com.torvera.android.entity.bookmarkfolders.BookmarkFolder;

public final class BookmarkFolderCreatedSuccessfully implements BookmarkFolderEvent {
    public final BookmarkFolder folder;

    public BookmarkFolderCreatedSuccessfully(BookmarkFolder bookmarkFolder) {
        this.folder = bookmarkFolder;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BookmarkFolderCreatedSuccessfully)) {
            return false;
        }
        if (!Equality.areEqual(this.folder, ((BookmarkFolderCreatedSuccessfully) obj).folder)) {
            return false;
        }
        return true;
    }

    /**
     * Calls folder.hashCode() directly, so hashing needs a non-null folder; equal folders give
     * equal hashes, matching equals.
     */
    public int hashCode() {
        return this.folder.hashCode();
    }

    public String toString() {
        return "BookmarkFolderCreatedSuccessfully(folder=" + this.folder + ")";
    }
}
