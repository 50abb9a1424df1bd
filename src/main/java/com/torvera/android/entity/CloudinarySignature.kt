/*
 * Bundles a signature, its timestamp and a folder as one immutable value.
 */
package com.torvera.android.entity

data class CloudinarySignature(
    val signature: String,
    val timestamp: Long,
    val folder: String
)
