/*
 * Attaches to the bookmark tag row and finds its shaped image, name and recipe count views by id
 * for the base class. No variables are bound, so executeBindings only resets the dirty word,
 * setVariable accepts any id without storing it, and hasPendingBindings just reports whether that
 * word is nonzero.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;
import com.google.android.material.imageview.ShapeableImageView;

public class ListitemBookmarkTagBindingImpl extends ListitemBookmarkTagBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slot 0 is the root LinearLayout; the image, name and count take slots 1, 2 and 3 in that
        // order.
        sparseIntArray.put(R.id.bookmark_tag_image, 1);
        sparseIntArray.put(R.id.bookmark_tag_name, 2);
        sparseIntArray.put(R.id.bookmark_tag_recipe_count, 3);
    }

    public ListitemBookmarkTagBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 4 sizes the array for the root plus the three id-mapped views.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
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
            // Bit 1 keeps hasPendingBindings true until the next executeBindings clears the word.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    private ListitemBookmarkTagBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in their natural order: image 1, name 2, recipe count 3. The image is a
        // ShapeableImageView, and the cast fails if the layout's view has another type.
        super(dataBindingComponent, view, 0, (ShapeableImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        // Starts with every bit set; invalidateAll at the end replaces the word with 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
