/*
 * Concrete binding for the landing-page webview layout, which wraps one included loading layout
 * and observes it as local field 0. In mDirtyFlags, the value 1 marks a change reported by the
 * included binding and the value 2 marks a full invalidation. Execution, pending checks,
 * invalidation and the lifecycle owner are all passed on to progressCircular, so parent and child
 * stay in step.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;
import com.torvera.android.activities.ui.widget.ErrorView;
import com.torvera.android.activities.views.CustomWebView;

import n1.l.e;

public class FragmentPsLandingPageWebviewBindingImpl extends FragmentPsLandingPageWebviewBinding {
    private static final ViewDataBinding.j sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    static {
        ViewDataBinding.j includes = new ViewDataBinding.j(4);
        sIncludes = includes;
        // The arguments pair the include tag "loading" under slot 0 with slot 1 and
        // R.layout.loading; slot 1 is the one the private constructor casts to LoadingBinding.
        includes.a(0, new String[]{"loading"}, new int[]{1}, new int[]{R.layout.loading});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // Slots are 0 for the root RelativeLayout, 1 for the included loading binding, 2 for the
        // error view and 3 for the web view, hence the count of 4 given to mapBindings.
        sparseIntArray.put(R.id.error_view, 2);
        sparseIntArray.put(R.id.webView, 3);
    }

    public FragmentPsLandingPageWebviewBindingImpl(e bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 4, sIncludes, sViewsWithIds));
    }

    private boolean onChangeProgressCircular(LoadingBinding loadingBinding, int fieldId) {
        // Only fieldId 0 counts. For example, fieldId 0 turns flags 0 into 1 and returns true,
        // while any other id returns false and leaves the flags unchanged.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Flags are cleared first, then the included binding runs, so its own pending work happens
        // in the same pass.
        ViewDataBinding.executeBindingsOn(this.progressCircular);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock and after this binding's own flags, so a pending child still
        // makes this return true.
        if (this.progressCircular.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.progressCircular.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeProgressCircular((LoadingBinding) object, fieldId);
    }

    @Override
    public void setLifecycleOwner(n1.q.k lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.progressCircular.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return true;
    }

    private FragmentPsLandingPageWebviewBindingImpl(e bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1, (ErrorView) bindings[2], (LoadingBinding) bindings[1], (CustomWebView) bindings[3], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        setContainedBinding(this.progressCircular);
        this.webviewFrame.setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
