/*
 * Uploads a local video to an S3 bucket using temporary session credentials supplied with each
 * call. uploadVideo puts the work in a lambda handed to AsyncUploadTask, so it runs only when that
 * task invokes it. The lambda builds a client, resolves the uri to a file and sends one put
 * request.
 */
package com.torvera.android.activities.datastore.videoupload

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import j1.UriFileUtils
import ni.UploadTask
import wi.AsyncUploadTask
import javax.inject.Inject

class S3VideoUploadDataStore(
    private val contentResolver: ContentResolver,
) : VideoUploadDataStore {
    /**
     * Lets the injector build this store from a Context alone.
     */
    @Inject
    constructor(
        context: Context,
    ) : this(
        contentResolver = context.contentResolver,
    )

    override fun uploadVideo(
        uri: Uri,
        bucket: String,
        region: String,
        key: String,
        secretKeyId: String,
        accessKeyId: String,
        sessionToken: String,
    ): UploadTask {
        // Uploads the file behind the uri to S3 with the given temporary credentials
        return AsyncUploadTask {
            // A new client is built per upload because credentials and region arrive with every
            // call. The arguments go access key, secret, token, which differs from this method's
            // parameter order.
            val amazonS3Client = AmazonS3Client(
                BasicSessionCredentials(accessKeyId, secretKeyId, sessionToken),
                RegionUtils.a(region)
            )

            val file = UriFileUtils.toFile(uri)

            val putObjectRequest = PutObjectRequest(bucket, key, file)
            val objectMetadata = ObjectMetadata()
            putObjectRequest.metadata = objectMetadata

            amazonS3Client.putObject(putObjectRequest)
        }
    }
}
