/*
 * Builds signed HTTPS image URIs. A TofuImage combines a host, a Resource, a TofuSize, a Format
 * and an optional cache key. getUri lays out the path from the resource, size and format, then
 * adds an MD5 signature over those values and a salt. Factory supplies the host, either from
 * ServerSettings or from the values carried in TofuImageParams.
 */
package com.torvera.android.activities.network.tofu

import android.net.Uri
import com.torvera.android.activities.settings.ServerSettings
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import javax.inject.Inject
import javax.inject.Singleton

class TofuImage(
    private val tofuDomain: String,
    private val resource: Resource,
    private val size: TofuSize,
    private val cacheKey: String?,
    private val format: Format,
) {

    /**
     * Joined last into the string that getSignature hashes.
     */
    private val pantryTofuSalt = "YOUR_TOFU_SALT"

    private fun getSignature(): String {
        // Fields are joined with no separator, and neither the host nor cacheKey is included, so
        // changing either leaves the signature unchanged.
        return md5(listOf(resource.name, resource.id, size.geometry, format.extension, pantryTofuSalt).joinToString(""))
    }

    private fun md5(s: String): String {
        try {
            val digest = MessageDigest.getInstance("MD5")
            val bytes = s.toByteArray()
            digest.update(bytes, 0, bytes.size)
            val messageDigest = digest.digest()

            // Signum 1 reads the digest as non-negative, so there is no minus sign, but leading
            // zero nibbles are dropped; a digest starting with byte 0x0a gives only 31 hex digits.
            var hash = BigInteger(1, messageDigest).toString(16)
            // Now we need to zero pad it if you actually want the full 32 chars.
            while (hash.length < 32) {
                hash = "0$hash"
            }
            return hash
        } catch (e: NoSuchAlgorithmException) {
            // Rethrown as an Error rather than an Exception, so catch blocks that handle Exception
            // will not stop it.
            throw Error("Can't make md5 hash", e)
        }
    }

    fun getUri(): Uri {
        // Custom("cms_article_images", "abc") with MediumSquare and WEBP gives
        // cms_article_images/abc/300x300c/<32 hex>.webp.
        val path = "${resource.name}/${resource.id}/${size.geometry}/${getSignature()}.${format.extension}"
        val builder = Uri.Builder()
            .scheme("https")
            .authority(tofuDomain)
            .path(path)
        // A "p" parameter is added only when cacheKey is non-null.
        cacheKey?.let {
            builder.appendQueryParameter("p", it)
        }
        return builder.build()
    }

    /**
     * The first create always uses the host from serverSettings.
     */
    @Singleton
    class Factory @Inject constructor(
        private val serverSettings: ServerSettings,
    ) {
        fun create(
            resource: Resource,
            size: TofuSize,
            cacheKey: String?,
            format: Format,
        ) = TofuImage(
            tofuDomain = serverSettings.tofuDomain,
            resource = resource,
            size = size,
            cacheKey = cacheKey,
            format = format,
        )

        /**
         * Host precedence is authorizationDomain, then the host for a known resourceDomain label,
         * then serverSettings.
         */
        fun create(params: TofuImageParams, size: TofuSize, format: Format = Format.WEBP): TofuImage {
            return TofuImage(
                tofuDomain = params.authorizationDomain ?: params.tofuDomain ?: serverSettings.tofuDomain,
                resource = params.resource,
                size = size,
                cacheKey = params.cacheKey,
                format = format,
            )
        }
    }
}
