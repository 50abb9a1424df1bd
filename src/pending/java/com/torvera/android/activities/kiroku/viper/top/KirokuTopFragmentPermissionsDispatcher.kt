/*
 * Runs the album picture navigation only when write storage permission is already granted;
 * otherwise it only asks the system and does not call the presenter.
 */
package com.torvera.android.activities.kiroku.viper.top

import android.Manifest
import permissions.dispatcher.PermissionUtils

val PERMISSION_REQUESTNAVIGATETAKEPICTUREFORALBUM = arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE)

fun KirokuTopFragment.requestNavigateTakePictureForAlbumWithPermissionCheck() {
    val context = requireActivity()
    if (PermissionUtils.hasSelfPermissions(context, *PERMISSION_REQUESTNAVIGATETAKEPICTUREFORALBUM)) {
        presenter.onNavigateTakePictureForAlbumRequested()
    } else {
        requestPermissions(PERMISSION_REQUESTNAVIGATETAKEPICTUREFORALBUM, 0)
    }
}
