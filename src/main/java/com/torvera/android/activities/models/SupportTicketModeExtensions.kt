package com.torvera.android.activities.models

import com.torvera.android.activities.datastore.appinitialization.UsersInitializeConfig

/**
 * The support ticket mode that the initialize config names; with no config, or a value that does
 * not parse, it is SPWEB, as in InitializeConfig.
 */
val UsersInitializeConfig?.supportTicketMode: SupportTicketMode
    get() = try {
        SupportTicketMode.parse(this?.supportTicketEndpoint?.mode)
    } catch (e: SupportTicketMode.ParseException) {
        SupportTicketMode.SPWEB
    }
