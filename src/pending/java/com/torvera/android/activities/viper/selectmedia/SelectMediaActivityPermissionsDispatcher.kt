/*
 * Gates SelectMediaActivity's adapter setup on the storage-write permission: if a.a returns true
 * for the activity and that permission, a callback given to viewModel.items.f passes the items to
 * convertToItems.
 */
@file:JvmName("SelectMediaActivityPermissionsDispatcher")

package com.torvera.android.activities.viper.selectmedia

import androidx.core.app.ActivityCompat

import x1.a.a

private val PERMISSION_SETUPADAPTER = arrayOf("android.permission.WRITE_EXTERNAL_STORAGE")

fun SelectMediaActivity.setupAdapterWithPermissionCheck() {
    if (a.a(this, *PERMISSION_SETUPADAPTER)) {
        viewModel.items.f(this) { items ->
            viewModel.convertToItems(items!!)
        }
    } else {
        // On this path the adapter is left unset and nothing in this function runs the setup
        // again; request code 1 identifies this request in the permission result.
        ActivityCompat.requestPermissions(this, PERMISSION_SETUPADAPTER, 1)
    }
}
