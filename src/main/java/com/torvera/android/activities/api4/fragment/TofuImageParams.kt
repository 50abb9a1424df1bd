/*
 * Image location fields; only authorizationDomain is nullable, the other four are non-null.
 */
package com.torvera.android.activities.api4.fragment

interface TofuImageParams {
    val authorizationDomain: String?
    val cacheKey: String
    val resourceDomain: String
    val resourceId: String
    val resourceType: String
}
