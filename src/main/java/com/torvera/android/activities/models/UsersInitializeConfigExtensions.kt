/*
 * Resolves the support ticket mode from a config that may be null.
 */
package com.torvera.android.activities.models

import com.torvera.android.activities.datastore.appinitialization.UsersInitializeConfig

/**
 * [mode] が不正な場合は、デフォルトの [SupportTicketMode.SPWEB] を返す
 */
fun UsersInitializeConfig?.getSupportTicketMode() =
    try {
        // Both a ParseException and a null result from parse fall back to SPWEB.
        SupportTicketMode.parse(this?.supportTicketEndpoint?.mode)
    } catch (e: SupportTicketMode.ParseException) {
        SupportTicketMode.SPWEB
    } ?: SupportTicketMode.SPWEB
