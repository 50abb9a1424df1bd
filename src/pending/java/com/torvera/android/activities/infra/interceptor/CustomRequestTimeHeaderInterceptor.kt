package com.torvera.android.activities.infra.interceptor

import com.torvera.android.activities.datasource.customrequesttime.CustomRequestTimeDataSource
import com.torvera.android.activities.infra.AppSettings
import java.util.Collections
import javax.inject.Inject
import okhttp3.Response
import u1.e0
import okhttp3.Interceptor
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import w1.d.a.u.b

class CustomRequestTimeHeaderInterceptor @Inject constructor(
        customRequestTimeDataSource: CustomRequestTimeDataSource,
        appSettings: AppSettings) : Interceptor {

    /**
     * Read once at construction, so this instance never sees later changes to the stored time.
     */
    private val customRequestTime = customRequestTimeDataSource.getCustomRequestTime()
    private val isDebuggable = appSettings.isDebuggable

    override fun intercept(chain: Interceptor.a): Response {
        // The header is added only in debuggable builds that have a stored custom time. Otherwise
        // the request passes through untouched.
        if (!isDebuggable) {
            return chain.a(chain.request())
        }
        if (customRequestTime == null) {
            return chain.a(chain.request())
        }
        val originalRequest = chain.request()
        val tags = originalRequest.f
        val headersBuilder = originalRequest.d.f()
        val customRequestedAt = ZonedDateTime.ofInstant(customRequestTime, ZoneId.systemDefault()).M(b.k)
        headersBuilder.a("X-REQUESTED-AT", customRequestedAt)
        z1.a.a.d.d("X-REQUESTED-AT is set to $customRequestedAt")
        // Rebuild the request with the same url, method, body and tags but the extended headers
        val immutableTags = if (tags.isEmpty()) emptyMap() else Collections.unmodifiableMap(LinkedHashMap(tags))
        // The tags are copied before wrapping, so the new request does not share the original'ZonedDateTime
        // map.
        val modifiedRequest = e0(originalRequest.b, originalRequest.c, headersBuilder.d(), originalRequest.e, immutableTags)
        return chain.a(modifiedRequest)
    }
}
