/*
 * Data binding for a list item with no variables: setVariable accepts anything and returns true,
 * onFieldChange returns false, and executeBindings only clears the dirty flag. mDirtyFlags starts
 * at -1, invalidateAll sets it to 1 and requests a rebind, and executeBindings sets it to 0.
 * hasPendingBindings reports whether the flag is non-zero, and each of these steps holds a lock on
 * this.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.torvera.android.activities.legacy.R;

import n1.l.e;

public class ListItemSideMenuPsCampaignBindingImpl extends ListItemSideMenuPsCampaignBinding {

    private static final ViewDataBinding.j sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The number is the view's slot in the bindings array; slot 1 is cast to ConstraintLayout
        // and slots 2 and 3 to TextView, so these ids must name views of those types.
        sViewsWithIds.put(R.id.side_menu_ps_campaign_container, 1);
        sViewsWithIds.put(R.id.menu_caption_ps_campaign, 2);
        sViewsWithIds.put(R.id.menu_title_ps_campaign, 3);
    }

    private final LinearLayout rootLayout;

    private long mDirtyFlags = -1L;

    public ListItemSideMenuPsCampaignBindingImpl(e bindingComponent, View root) {
        // 4 slots: index 0 holds the root, read below as a LinearLayout, plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ListItemSideMenuPsCampaignBindingImpl(e bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[3],
              (ConstraintLayout) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override public boolean onFieldChange(int index, Object object, int fieldID) {
        return false;
    }
}
