/*
 * Gson-mapped payload that pairs a version code with its update entries, read from the JSON keys
 * version_code and update_info_list.
 */
package com.torvera.android.activities.models;

import com.torvera.android.commons.utils.CollectionUtils;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UpdateInfoContainer {
    @SerializedName("version_code")
    int versionCode;

    @SerializedName("update_info_list")
    List<UpdateInfo> updateInfoList;

    public UpdateInfoContainer() {
    }

    public UpdateInfoContainer(int versionCode, List<UpdateInfo> updateInfoList) {
        this.versionCode = versionCode;
        this.updateInfoList = updateInfoList;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public List<UpdateInfo> getUpdateInfoList() {
        return updateInfoList;
    }

    public boolean isValid() {
        // Both parts must be present: a missing version_code leaves the int at 0 and fails the
        // check, and so does an empty update list.
        return versionCode != 0 && !CollectionUtils.isEmpty(updateInfoList);
    }
}
