/*
 * Backs list_item_push_test. It finds the root LinearLayout and four child views by id and passes
 * them to the base class. The layout binds no variables, so executeBindings writes nothing to the
 * views, and the dirty word only records whether a rebind is pending.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;

public class ListItemPushTestBindingImpl extends ListItemPushTestBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the array that mapBindings returns. Slot 0 holds the
     * root, so the ids take slots 1 to 4.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        sViewsWithIds.put(R.id.name, 1);
        sViewsWithIds.put(R.id.textView2, 2);
        sViewsWithIds.put(R.id.value, 3);
        sViewsWithIds.put(R.id.remove_header_button, 4);
    }

    public ListItemPushTestBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // The count 5 sizes the array for the root plus the four views found by id.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 5, sIncludes, sViewsWithIds));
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
            // Setting bit 1 makes hasPendingBindings report true until the next executeBindings
            // clears the word.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    private ListItemPushTestBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots are taken in the base constructor's parameter order: 1 name, 4 removeHeaderButton,
        // 2 textView2, 3 value.
        super(dataBindingComponent, view, 0, (TextView) bindings[1], (ImageView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        // Starts with every bit set, but invalidateAll below replaces the word with 1.
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }
}
