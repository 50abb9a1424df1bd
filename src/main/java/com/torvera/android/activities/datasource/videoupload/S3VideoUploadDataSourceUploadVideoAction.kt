/*
 * An RxJava Action that uploads one local file to an S3 bucket under a given key, signing with
 * temporary session credentials. Each call to run builds a fresh S3 client from the credentials
 * and region name and then performs a single put of the file.
 */
package com.torvera.android.activities.datasource.videoupload

import android.net.Uri
import com.amazonaws.auth.BasicSessionCredentials
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.model.ObjectMetadata
import com.amazonaws.services.s3.model.PutObjectRequest
import androidx.core.net.toFile
import io.reactivex.functions.Action

class S3VideoUploadDataSourceUploadVideoAction(
        private val accessKeyId: String,
        private val secretKeyId: String,
        private val sessionToken: String,
        private val region: String,
        private val bucket: String,
        private val key: String,
        private val uri: Uri
) : Action {
    override fun run() {
        val basicSessionCredentials = BasicSessionCredentials(accessKeyId, secretKeyId, sessionToken)
        val amazonS3Client = AmazonS3Client(basicSessionCredentials, RegionUtils.getRegion(region))
        // toFile only accepts a file-scheme Uri and throws for any other scheme, such as content.
        // The metadata object is empty, so no content type or length is set explicitly.
        val request = PutObjectRequest(bucket, key, uri.toFile()).withMetadata(ObjectMetadata())
        amazonS3Client.putObject(request)
    }
}
