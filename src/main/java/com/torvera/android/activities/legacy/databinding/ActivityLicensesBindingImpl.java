/*
 * Concrete binding for activity_licenses with no variables and no observed fields, so binding work
 * reduces to setting and clearing a dirty flag. The public constructor maps the view tree into a
 * two-slot array; the private one takes the root LinearLayout from slot 0 and the WebView from
 * slot 1.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;

public class ActivityLicensesBindingImpl extends ActivityLicensesBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.licenses_view to slot 1 of the array that mapBindings fills; slot 0 is the root,
     * which is why the count passed below is 2.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; the constructor sets -1, and invalidateAll then replaces
     * it with 1.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.licenses_view, 1);
    }

    public ActivityLicensesBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, sIncludes, sViewsWithIds));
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
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Stores nothing and reports success for every id, because this binding has no variable
        // fields to update.
        return true;
    }

    private ActivityLicensesBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 0, (WebView) bindings[1]);
        this.mDirtyFlags = -1L;
        LinearLayout linearLayout = (LinearLayout) bindings[0];
        this.mboundView0 = linearLayout;
        // Clears the root's tag before setRootTag attaches this binding to the root view.
        linearLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
