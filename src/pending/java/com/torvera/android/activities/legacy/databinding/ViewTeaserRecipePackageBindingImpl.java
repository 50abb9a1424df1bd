/*
 * Implements the teaser recipe package binding: setting the package marks a dirty flag and
 * requests a rebind. executeBindings then reads the package's service name and description and
 * hands each to g3.a_2.a with its TextView. Two flags are kept, 0x1L for the package and 0x2L for
 * a full invalidation, and either one triggers the same reads and writes. The flags are guarded by
 * synchronizing on this, and the two text views are written only in executeBindings.
 */
package com.torvera.android.activities.legacy.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.f_2;

import com.torvera.android.activities.legacy.BR;
import com.torvera.android.activities.legacy.R$id;
import com.torvera.android.commons.pantry.entities.TeaserRecipePackageEntity;
import com.google.android.material.imageview.ShapeableImageView;

public class ViewTeaserRecipePackageBindingImpl extends ViewTeaserRecipePackageBinding  {

    private static final ViewDataBinding.i_2 sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the image, info container and overlay are found by id. Slots 1 and 2, the service
        // name and description, come from bindings[1] and bindings[2] and have their tags cleared
        // in the constructor.
        sViewsWithIds.put(R$id.package_image, 3);
        sViewsWithIds.put(R$id.package_info_container, 4);
        sViewsWithIds.put(R$id.overlay_container, 5);
    }
    private final RelativeLayout mboundView0;

    public ViewTeaserRecipePackageBindingImpl(f_2 bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewTeaserRecipePackageBindingImpl(f_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (TextView) bindings[2]
            , (ShapeableImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.packageDescription.setTag(null);
        this.packageServiceName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the invalidation flag 0x2L rather than 0x1L; executeBindings treats both
                // the same through its 0x3L mask.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // A matching id casts the value to TeaserRecipePackageEntity, so an object of another type
        // throws ClassCastException; any other id returns false.
        if (BR.recipePackage == variableId) {
            setRecipePackage((TeaserRecipePackageEntity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRecipePackage(TeaserRecipePackageEntity RecipePackage) {
        this.mRecipePackage = RecipePackage;
        synchronized(this) {
            // Bit 0x1L records that the package changed and is kept alongside any pending 0x2L
            // bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.recipePackage);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags under the lock, so a setRecipePackage call made
            // during this pass sets fresh bits and schedules the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TeaserRecipePackageEntity recipePackage = mRecipePackage;
        java.lang.String recipePackageServiceName = null;
        java.lang.String recipePackageDescription = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null package both strings stay null and are still passed on below. For
                // example, setRecipePackage(null) gives dirtyFlags 0x1L; 0x1L & 0x3L is 1, so both
                // views receive null.
                if (recipePackage != null) {
                    // read recipePackage.serviceName
                    recipePackageServiceName = recipePackage.getServiceName();
                    // read recipePackage.description
                    recipePackageDescription = recipePackage.getDescription();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            g3.a_2.a(this.packageDescription, recipePackageDescription);
            g3.a_2.a(this.packageServiceName, recipePackageServiceName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): recipePackage
        flag 1 (0x2L): null
    flag mapping end*/
}
