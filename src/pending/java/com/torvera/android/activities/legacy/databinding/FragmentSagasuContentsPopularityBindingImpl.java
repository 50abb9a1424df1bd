/*
 * Binds a screen layout whose root is a linear layout. Inside it are a frame that includes the
 * loading layout, another frame, a constraint layout, a recycler view and an error view. The
 * static tables tell mapBindings where each view lands in a seven-slot array, and the private
 * constructor casts those slots into the superclass fields. It has no expressions of its own, so
 * its dirty flags only record when the included loading binding must run again, and
 * executeBindings just forwards to it.
 */
package com.torvera.android.activities.legacy.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentSagasuContentsPopularityBindingImpl extends FragmentSagasuContentsPopularityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 the root, 1 the frame that hosts the include, 2 the included loading
        // binding, and 3 to 6 the views found by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Slot 1 is the parent of the include; its "loading" layout becomes binding slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"loading"},
            new int[] {2},
            new int[] {com.torvera.android.activities.legacy.R.layout.loading});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.torvera.android.activities.legacy.R.id.custom_loading, 3);
        sViewsWithIds.put(com.torvera.android.activities.legacy.R.id.container_layout, 4);
        sViewsWithIds.put(com.torvera.android.activities.legacy.R.id.recycler_view, 5);
        sViewsWithIds.put(com.torvera.android.activities.legacy.R.id.error_view, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private long mDirtyFlags = -1L;
    public FragmentSagasuContentsPopularityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills the array first, because the superclass constructor
        // needs the views as arguments.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSagasuContentsPopularityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields; onFieldChange handles that single id, 0, as
        // the loading binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[3]
            , (com.torvera.android.activities.ui.widget.ErrorView) bindings[6]
            , (com.torvera.android.activities.legacy.databinding.LoadingBinding) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that marked this view for mapBindings, now that its slot is filled.
        this.mboundView0.setTag(null);
        // Makes the loading binding forward its rebind requests to this binding, so both execute
        // together.
        setContainedBinding(this.progressCircular);
        this.progressContainerLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or getBinding on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags takes this same lock; 0x2 is the flag with no field
        // behind it and stands for a full rebind.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated as well, so the next executeBindingsOn refreshes all of its
        // bindings.
        progressCircular.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts too, even when this binding's own flags are
        // clear.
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
        progressCircular.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field id 0 is handled; any other id returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeProgressCircular((com.torvera.android.activities.legacy.databinding.LoadingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProgressCircular(com.torvera.android.activities.legacy.databinding.LoadingBinding ProgressCircular, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0x1, the progressCircular flag, so hasPendingBindings reports work
                    // until executeBindings clears it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the child runs, so a change that arrives during execution
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // Runs the loading binding's pending bindings; this binding has nothing of its own to set.
        executeBindingsOn(progressCircular);
    }
    /* flag mapping
        flag 0 (0x1L): progressCircular
        flag 1 (0x2L): null
    flag mapping end*/
}
