/*
 * Declares the type that ticket data sources such as PantrySupportTicketDataSource implement.
 */
package com.torvera.android.activities.datasource.supportticket

interface SupportTicketDataSource
