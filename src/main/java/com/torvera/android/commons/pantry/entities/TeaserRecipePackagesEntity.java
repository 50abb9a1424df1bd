/*
 * Wraps the packages list; it is null when the key is absent.
 */
package com.torvera.android.commons.pantry.entities;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TeaserRecipePackagesEntity {
    @SerializedName("packages")
    List<TeaserRecipePackageEntity> packages;

    public List<TeaserRecipePackageEntity> getPackages() {
        return packages;
    }
}
