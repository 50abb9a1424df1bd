/*
 * Binds a subheader layout whose RelativeLayout root holds seven views found by id, such as a
 * title, description, count, button and divider. It declares no variables, so rebinding only sets
 * and clears one dirty flag. The constructor maps the views into an eight-slot array and passes
 * the seven children to the superclass. It then marks itself dirty with invalidateAll.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.torvera.android.activities.legacy.R$id;

public class ViewSubheaderBindingImpl extends ViewSubheaderBinding  {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers are array indices, not argument order; slots 1 to 7 follow, and slot 0 is
        // kept for the root.
        sViewsWithIds.put(R$id.container, 1);
        sViewsWithIds.put(R$id.title_container, 2);
        sViewsWithIds.put(R$id.title, 3);
        sViewsWithIds.put(R$id.description, 4);
        sViewsWithIds.put(R$id.count, 5);
        sViewsWithIds.put(R$id.header_button, 6);
        sViewsWithIds.put(R$id.bottom_divider, 7);
    }
    private final RelativeLayout mboundView0;

    public ViewSubheaderBindingImpl(f_2 bindingComponent, View root) {
        // The count of 8 covers the root in slot 0 plus the seven id'd views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewSubheaderBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order rather than slot order: for example,
        // count sits in slot 5 yet is the third argument, after bottom_divider from slot 7 and
        // container from slot 1.
        super(bindingComponent, root, 0
            , (View) bindings[7]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (Button) bindings[6]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag in the mapping below, so hasPendingBindings returns true
                // until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
