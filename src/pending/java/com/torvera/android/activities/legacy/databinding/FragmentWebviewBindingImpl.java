/*
 * Fills FragmentWebviewBinding's fields from the inflated web view layout and keeps its included
 * loading binding in step. A four-slot array from mapBindings supplies the root frame, the loading
 * binding and the two views found by id. The constructor casts those slots into the superclass.
 * This binding has no expressions of its own, so its dirty flags only record when the included
 * binding must run again.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentWebviewBindingImpl extends FragmentWebviewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the RelativeLayout root, 1 the included loading binding, 2 the error view,
        // 3 the web view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        // The include sits directly under the root, so its parent index is 0 here, where the
        // popularity layout hosts it in a frame at index 1.
        sIncludes.setIncludes(0, 
            new String[] {"loading"},
            new int[] {1},
            new int[] {com.torvera.android.activities.legacy.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvera.android.activities.legacy.R.id.error_view, 2);
        sViewsWithIds.put(com.torvera.android.activities.legacy.R.id.webView, 3);
    }

    /**
     * Every bit is set at first; invalidateAll in the constructor narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, id 0, which onFieldChange sends to the loading binding
        // handler.
        super(bindingComponent, root, 1
            , (com.torvera.android.activities.ui.widget.ErrorView) bindings[2]
            , (com.torvera.android.activities.legacy.databinding.LoadingBinding) bindings[1]
            , (com.torvera.android.activities.views.CustomWebView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        setContainedBinding(this.progressCircular);
        // bindings[0] is the root view itself, so this clears the root's tag before setRootTag
        // stores the binding on it.
        this.webviewFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the flag with no named field and stands for a full rebind request.
                mDirtyFlags = 0x2L;
        }
        // The included binding is invalidated too, so a full rebind also refreshes the loading
        // view.
        progressCircular.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work while the loading binding still has some, even if this binding's
        // flags are zero.
        if (progressCircular.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down, so the included binding observes on the same lifecycle as
        // this one.
        progressCircular.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeProgressCircular((com.torvera.android.activities.legacy.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks this binding dirty; any other id returns false without setting a flag.
     */
    private boolean onChangeProgressCircular(com.torvera.android.activities.legacy.databinding.LoadingBinding ProgressCircular, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing first means a change made during the child's execution sets a bit again
            // instead of being wiped.
            mDirtyFlags = 0;
        }
        // This is the only work: it runs the loading binding's pending bindings now.
        executeBindingsOn(progressCircular);
    }
    /* flag mapping
        flag 0 (0x1L): progressCircular
        flag 1 (0x2L): null
    flag mapping end*/
}
