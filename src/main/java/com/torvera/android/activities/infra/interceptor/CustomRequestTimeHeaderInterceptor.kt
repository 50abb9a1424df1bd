/*
 * This OkHttp interceptor adds an X-REQUESTED-AT header holding the stored custom request time. It
 * does so only in debuggable builds where such a time exists; in every other case the request
 * passes through unchanged. Both the time and the debuggable flag are read once, when the
 * interceptor is constructed, so this instance does not see later changes to either.
 */
package com.torvera.android.activities.infra.interceptor

import com.torvera.android.activities.datasource.customrequesttime.CustomRequestTimeDataSource
import com.torvera.android.activities.infra.AppSettings
import javax.inject.Inject
import okhttp3.Response
import okhttp3.Interceptor
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import timber.log.Timber

class CustomRequestTimeHeaderInterceptor @Inject constructor(
        customRequestTimeDataSource: CustomRequestTimeDataSource,
        appSettings: AppSettings) : Interceptor {

    private val customRequestTime = customRequestTimeDataSource.getCustomRequestTime()
    private val isDebuggable = appSettings.isDebuggable

    override fun intercept(chain: Interceptor.Chain): Response {
        if (!isDebuggable) {
            return chain.proceed(chain.request())
        }
        if (customRequestTime == null) {
            return chain.proceed(chain.request())
        }
        val originalRequest = chain.request()
        // Converts the stored instant into the device's default zone and formats it as ISO 8601
        // with its offset, so the header keeps the local offset.
        val customRequestedAt = ZonedDateTime.ofInstant(customRequestTime, ZoneId.systemDefault()).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME)
        Timber.d("X-REQUESTED-AT is set to $customRequestedAt")
        // Rebuild the request with the same url, method, body and tags but the extended headers
        val modifiedRequest = originalRequest.newBuilder().addHeader("X-REQUESTED-AT", customRequestedAt).build()
        return chain.proceed(modifiedRequest)
    }
}
