/*
 * Contract for uploading the content at a uri to a bucket and region with short-lived credentials,
 * returning a task.
 */
package com.torvera.android.activities.datastore.videoupload

import android.net.Uri
import ni.UploadTask

interface VideoUploadDataStore {
    fun uploadVideo(
        uri: Uri,
        bucket: String,
        region: String,
        key: String,
        secretKeyId: String,
        accessKeyId: String,
        sessionToken: String,
    ): UploadTask
}
