package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Backs listitem_debug_text, whose root is the debug TextView itself. It binds no variables, so
 * executeBindings only clears the dirty word, and that word just feeds hasPendingBindings.
 */
public class ListitemDebugTextBindingImpl extends ListitemDebugTextBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags;

    public ListitemDebugTextBindingImpl(DataBindingComponent dataBindingComponent, View view) {
        // There are no id lookups, and an array of size 1 holds only the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, sIncludes, sViewsWithIds));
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
            // Bit 1 marks a pending rebind until executeBindings resets the word to 0.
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

    private ListitemDebugTextBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // The root view at slot 0 is the debugTitle TextView.
        super(dataBindingComponent, view, 0, (TextView) bindings[0]);
        // Every bit starts set, and invalidateAll below narrows the word to 1.
        this.mDirtyFlags = -1L;
        this.debugTitle.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
