/*
 * Drives the category result header from two variables: a subcategory list and the number of
 * subcategories shown by default. Each setter stores its value, raises a dirty bit and requests a
 * rebind. executeBindings then recomputes two visibilities: the "more" control shows only when the
 * list is longer than the default count, and the divider hides when the list is empty. Only the
 * views whose inputs changed are written.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.infra.toolbox.ListUtils;
import com.torvera.android.activities.legacy.BR;
import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.models.SubCategories;

import java.util.List;

public class ListitemCategoryResultHeaderBindingImpl extends ListitemCategoryResultHeaderBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots 3 to 8 are found by id. The divider (1) and the "more" control (2) fill the lower
        // slots, with the root at 0.
        sparseIntArray.put(R.id.shop_search_container, 3);
        sparseIntArray.put(R.id.title_text, 4);
        sparseIntArray.put(R.id.result_count_text, 5);
        sparseIntArray.put(R.id.message_text, 6);
        sparseIntArray.put(R.id.subcategory_area_up, 7);
        sparseIntArray.put(R.id.subcategory_area, 8);
    }

    public ListitemCategoryResultHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, sIncludes, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        int defaultVisibleCategoryCount = this.mDefaultVisibleCategoryCount;
        List<SubCategories> subcategoriesList = this.mSubcategoriesList;
        int dividerVisibility = 0;
        int moreVisibility;
        // Dirty bits: 1 = defaultVisibleCategoryCount, 2 = subcategoriesList, 4 = invalidate all
        if ((dirtyFlags & 7) != 0) {
            // A null list counts as size 0. For example, 5 subcategories with a default of 4 sets
            // hasMore; 4 with a default of 4 does not, because the test is strictly greater.
            boolean hasMore = (subcategoriesList != null ? subcategoriesList.size() : 0) > defaultVisibleCategoryCount;
            if ((dirtyFlags & 7) != 0) {
                dirtyFlags |= hasMore ? 16L : 8L;
            }
            // 0 and 8 are View.VISIBLE and View.GONE, so the "more" control shows only when items
            // are hidden beyond the default count.
            moreVisibility = hasMore ? 0 : 8;
            // The divider depends only on the list, so bit 1 (count only) leaves it untouched.
            if ((dirtyFlags & 6) != 0) {
                boolean hasSubcategories = !ListUtils.isEmpty(subcategoriesList);
                if ((dirtyFlags & 6) != 0) {
                    dirtyFlags |= hasSubcategories ? 64L : 32L;
                }
                // dividerVisibility starts at 0 (visible) and becomes 8 (gone) only when
                // ListUtils.isEmpty reports the list empty.
                if (!hasSubcategories) {
                    dividerVisibility = 8;
                }
            }
        } else {
            moreVisibility = 0;
        }
        if ((6 & dirtyFlags) != 0) {
            // The divider is written only when the list changed or everything was invalidated; a
            // change to the count alone keeps its current visibility.
            this.dividerMore.setVisibility(dividerVisibility);
        }
        if ((dirtyFlags & 7) != 0) {
            // Any of the three bits rewrites the "more" control, since it depends on both the list
            // and the count.
            this.subcategoryMore.setVisibility(moreVisibility);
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
    public void setDefaultVisibleCategoryCount(int defaultVisibleCategoryCount) {
        this.mDefaultVisibleCategoryCount = defaultVisibleCategoryCount;
        synchronized (this) {
            // The bit is ORed in, so a count and a list set one after the other are both handled
            // in the same executeBindings pass.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(BR.defaultVisibleCategoryCount);
        super.requestRebind();
    }

    @Override
    public void setSubcategoriesList(List<SubCategories> subcategoriesList) {
        this.mSubcategoriesList = subcategoriesList;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(BR.subcategoriesList);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (BR.defaultVisibleCategoryCount == variableId) {
            // The value is unboxed, so a null or non-Integer value throws instead of being stored.
            setDefaultVisibleCategoryCount(((Integer) variable).intValue());
        } else {
            // Any id other than the two known variables returns false.
            if (BR.subcategoriesList != variableId) {
                return false;
            }
            setSubcategoriesList((List) variable);
        }
        return true;
    }

    private ListitemCategoryResultHeaderBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are passed in the base constructor's parameter order: divider 1, message 6, result
        // count 5, search container 3, subcategory areas 8 and 7, "more" control 2, title 4.
        super(dataBindingComponent, view, 0, (View) bindings[1], (TextView) bindings[6], (TextView) bindings[5], (LinearLayout) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[4]);
        // Every bit starts set; invalidateAll narrows the word to 4, which recomputes both
        // visibilities on the first pass.
        this.mDirtyFlags = -1L;
        this.dividerMore.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        this.subcategoryMore.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
