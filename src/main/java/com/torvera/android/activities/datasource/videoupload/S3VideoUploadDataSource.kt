package com.torvera.android.activities.datasource.videoupload

import android.content.ContentResolver
import android.content.Context
import javax.inject.Inject

/**
 * Injected with only a Context; the init block reads its content resolver and keeps nothing.
 */
class S3VideoUploadDataSource
@Inject
constructor(context: Context) : VideoUploadDataSource {

    init {
        // Requires the context to provide a content resolver.
        val contentResolver: ContentResolver = context.contentResolver
    }
}
