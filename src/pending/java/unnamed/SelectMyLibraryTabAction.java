/*
 * Library event that selects a tab; equality, hashing and text all depend on the tab alone.
 */
package unnamed;

import com.torvera.android.entity.mylibrary.MyLibraryTab;

/**
 * Changes the currently selected tab.
 */
public final class SelectMyLibraryTabAction extends MyLibraryEvent {
    public final MyLibraryTab tab;

    public SelectMyLibraryTabAction(MyLibraryTab myLibraryTab) {
        super();
        this.tab = myLibraryTab;
    }

    public boolean equals(Object obj) {
        return this == obj || ((obj instanceof SelectMyLibraryTabAction) && this.tab == ((SelectMyLibraryTabAction) obj).tab);
    }

    public int hashCode() {
        // The constant false term stands for clearBackStack, which this class does not store, so
        // it shifts every hash equally; tab must be non-null.
        return Boolean.hashCode(false) + (this.tab.hashCode() * 31);
    }

    public String toString() {
        return "SelectMyLibraryTab(tab=" + this.tab + ", clearBackStack=false)";
    }
}
