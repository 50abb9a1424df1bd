/*
 * Names an image source: name is the first path segment and id the second, and both are hashed
 * into the signature.
 */
package com.torvera.android.activities.network.tofu

sealed class Resource(val name: String) {
    abstract val id: String

    data class CmsArticle(
        override val id: String,
    ) : Resource("cms_article_images")

    data class Custom(val resourceType: String, override val id: String) : Resource(resourceType)
}
