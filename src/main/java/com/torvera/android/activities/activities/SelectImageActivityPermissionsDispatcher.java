/*
 * Decides whether SelectImageActivity may show its gallery. requestGalleryWithPermissionCheck
 * shows it at once when the permissions are held, and otherwise requests them under code 1.
 * handlePermissionsResult takes that code's answer and either shows the gallery or passes the
 * refusal to checkPermissionsAndLoad.
 */
package com.torvera.android.activities.activities;

import androidx.core.app.ActivityCompat;

import permissions.dispatcher.PermissionUtils;

final class SelectImageActivityPermissionsDispatcher {
    private static final String[] PERMISSIONS = {""};

    static void requestGalleryWithPermissionCheck(SelectImageActivity target) {
        if (PermissionUtils.hasSelfPermissions(target, PERMISSIONS)) {
            target.showGallery();
        } else {
            ActivityCompat.requestPermissions(target, PERMISSIONS, 1);
        }
    }

    static void handlePermissionsResult(SelectImageActivity target, int requestCode, int[] grantResults) {
        switch (requestCode) {
            case 1:
                if (PermissionUtils.verifyPermissions(grantResults)) {
                    target.showGallery();
                } else {
                    target.checkPermissionsAndLoad();
                }
                break;
            // Results for any other request code are ignored.
            default:
                break;
        }
    }
}
