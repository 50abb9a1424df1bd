/*
 * Builds a single User-Agent string once, at construction. It joins the app id with the version
 * code, the SDK level, the device model, the normalized carrier and the revision with "; ", then
 * percent-encodes any non-ASCII characters. The result is cached and logged. It is returned either
 * as is or with extra segments added after it.
 */
package com.torvera.android.activities.infra.commons

import android.content.Context
import android.os.Build
import android.telephony.TelephonyManager
import androidx.annotation.VisibleForTesting
import androidx.core.content.getSystemService
import com.torvera.android.activities.infra.AppVersion
import com.torvera.android.activities.infra.commons.exceptions.TorveraRuntimeException
import com.torvera.android.activities.infra.utils.getNormalizedAppId
import timber.log.Timber
import java.io.UnsupportedEncodingException
import java.net.URLEncoder
import java.util.Locale
import javax.inject.Inject

class UserAgentImpl @Inject constructor(
    context: Context,
    appVersion: AppVersion
) : UserAgent {

    /**
     * getCarrier runs while this field is initialized, but it depends only on the companion's
     * rules. Example: "app/12; Android/33; Pixel; NO-CARRIER; abc".
     */
    private val userAgent: String =
        listOf(
            "${context.getNormalizedAppId()}/${appVersion.versionCode}",
            "Android/${Build.VERSION.SDK_INT}",
            Build.MODEL,
            getCarrier(context),
            appVersion.revision
        )
            .joinToString("; ")
            // Encode non-ASCII characters with "utf-8".
            .replace("[^\\p{ASCII}]".toRegex()) { URLEncoder.encode(it.value, "utf-8") }

    init {
        Timber.i(getUserAgent())
    }

    override fun getUserAgent(): String {
        return userAgent
    }

    /**
     * Extras use the same separator and are not ASCII-encoded. With no extras, this returns the
     * cached value.
     */
    override fun getUserAgent(vararg extras: String): String {
        return listOf(userAgent, *extras).joinToString("; ")
    }

    @Suppress("MagicNumber")
    override fun getCarrier(context: Context): String {
        // A missing TelephonyManager or a null operator name gives "no-carrier". An empty name is
        // still encoded.
        return context.getSystemService<TelephonyManager>()?.networkOperatorName
            ?.let(::normalizeCarrierName)
            ?: "no-carrier"
    }

    companion object {
        private val REPLACE_RULES = mapOf(
            Pair("ソフトバンクモバイル", "SOFTBANK"),
            Pair("KDDI++++++++", "KDDI"),
            Pair("KDDI+", "KDDI"),
        )

        @VisibleForTesting
        internal fun normalizeCarrierName(carrier: String): String {
            // Names without a rule pass through unchanged.
            val name = REPLACE_RULES.getOrDefault(carrier, carrier)
            return try {
                // URLEncoder turns spaces into "+" and non-ASCII into %XX, so uppercasing changes
                // only letters and hex digits, e.g. "a b" becomes "A+B".
                URLEncoder.encode(name, "utf-8").uppercase(Locale.JAPANESE)
            } catch (e: UnsupportedEncodingException) {
                // must not happen.
                throw TorveraRuntimeException(e)
            }
        }
    }
}
