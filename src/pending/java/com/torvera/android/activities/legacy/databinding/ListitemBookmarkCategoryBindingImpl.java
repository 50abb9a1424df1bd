/*
 * Binds two BookmarkCategory slots to a row with two category cells, each made of a container, a
 * title and a recipe count. Each setter stores its category, raises its own dirty bit and asks for
 * a rebind. executeBindings then takes and clears the dirty word under the lock and rewrites only
 * the cells whose bit, or the invalidate-all bit, is set. Each container's tag is set to its
 * category, so the model can be read back from the view with getTag().
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.torvera.android.activities.legacy.BR;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.BookmarkCategory;

public class ListitemBookmarkCategoryBindingImpl extends ListitemBookmarkCategoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the two placeholder images and the divider are found by id, in slots 7 to 9. The other
     * views fill the lower slots, with the root at 0.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.category_title_placeholder1, 7);
        sparseIntArray.put(R.id.category_title_placeholder2, 8);
        sparseIntArray.put(R.id.category_divider, 9);
    }

    public ListitemBookmarkCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        String title2;
        int recipeCount2;
        long dirtyFlags;
        long category1Mask;
        int recipeCount1;
        int recipeCountValue1;
        // The flags are read and cleared in one locked step. A setter that runs at the same time
        // either sets its bit before this read and is handled in this pass, or sets it afterwards
        // and leaves it for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        BookmarkCategory bookmarkCategory2 = this.mBookmarkCategory2;
        BookmarkCategory bookmarkCategory1 = this.mBookmarkCategory1;
        String recipeCountText2 = null;
        String title1 = null;
        // Dirty bits: 1 = bookmarkCategory2, 2 = bookmarkCategory1, 4 = invalidate all
        if ((dirtyFlags & 5) != 0) {
            // Mask 5 is bits 1 and 4, so cell 2 is recomputed when category2 changed or everything
            // was invalidated.
            if (bookmarkCategory2 != null) {
                recipeCount2 = bookmarkCategory2.getRecipeCount();
                title2 = bookmarkCategory2.getTitle();
            } else {
                // A null category2 shows the count "0" and a null title.
                recipeCount2 = 0;
                title2 = null;
            }
            // For example, a recipe count of 12 becomes the text "12".
            recipeCountText2 = String.valueOf(recipeCount2);
        } else {
            title2 = null;
        }
        // Mask 6 is bits 2 and 4 for cell 1. A null category1 leaves title1 null and its count at
        // 0, so the cell shows "0".
        if ((dirtyFlags & 6) != 0) {
            if (bookmarkCategory1 != null) {
                recipeCount1 = bookmarkCategory1.getRecipeCount();
                title1 = bookmarkCategory1.getTitle();
            } else {
                recipeCount1 = 0;
            }
            recipeCountValue1 = recipeCount1;
            category1Mask = 6;
        } else {
            category1Mask = 6;
            recipeCountValue1 = 0;
        }
        // The count is turned into text only when cell 1 will be written; otherwise it stays null
        // and is never used.
        String recipeCountText1 = (dirtyFlags & category1Mask) != 0 ? String.valueOf(recipeCountValue1) : null;
        if ((dirtyFlags & category1Mask) != 0) {
            // Cell 1 is written only when its bit or the invalidate-all bit was set. Setting only
            // category2 sets the word to 1, so this cell keeps its old text.
            this.categoryContainer1.setTag(bookmarkCategory1);
            TextViewBindingAdapter.setText(this.categoryRecipeCount1, recipeCountText1);
            TextViewBindingAdapter.setText(this.categoryTitleText1, title1);
        }
        if ((dirtyFlags & 5) != 0) {
            this.categoryContainer2.setTag(bookmarkCategory2);
            TextViewBindingAdapter.setText(this.categoryRecipeCount2, recipeCountText2);
            TextViewBindingAdapter.setText(this.categoryTitleText2, title2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setBookmarkCategory1(BookmarkCategory bookmarkCategory) {
        this.mBookmarkCategory1 = bookmarkCategory;
        synchronized (this) {
            // The bit is ORed into the word, so several setter calls before one rebind add up and
            // are all handled in a single executeBindings pass.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.bookmarkCategory1);
        // The field is assigned before the flag is raised, so the pass that the rebind schedules
        // reads the new category.
        super.requestRebind();
    }

    @Override
    public void setBookmarkCategory2(BookmarkCategory bookmarkCategory) {
        this.mBookmarkCategory2 = bookmarkCategory;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.bookmarkCategory2);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.bookmarkCategory2 == variableId) {
            setBookmarkCategory2((BookmarkCategory) variable);
        } else {
            // Any other id returns false, so the caller learns this layout has no such variable. A
            // value that is not a BookmarkCategory fails the cast with ClassCastException.
            if (BR.bookmarkCategory1 != variableId) {
                return false;
            }
            setBookmarkCategory1((BookmarkCategory) variable);
        }
        return true;
    }

    private ListitemBookmarkCategoryBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are reordered into the base constructor's parameter order: containers 1 and 4,
        // divider 9, counts 3 and 6, placeholders 7 and 8, titles 2 and 5.
        super(dataBindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[4], (View) bindings[9], (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[7], (ImageView) bindings[8], (TextView) bindings[2], (TextView) bindings[5]);
        // Starts with every bit set; invalidateAll at the end replaces the word with 4, which
        // covers both cells.
        this.mDirtyFlags = -1L;
        // These views' tags are cleared here, so the setTag calls in executeBindings later leave
        // only the bound category on each container.
        this.categoryContainer1.setTag(null);
        this.categoryContainer2.setTag(null);
        this.categoryRecipeCount1.setTag(null);
        this.categoryRecipeCount2.setTag(null);
        this.categoryTitleText1.setTag(null);
        this.categoryTitleText2.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        // Called last, after every view field is set, so the first pass can write to all of them.
        invalidateAll();
    }
}
