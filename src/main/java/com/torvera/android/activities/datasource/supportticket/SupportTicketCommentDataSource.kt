/*
 * Declares the type that comment data sources such as PantrySupportTicketCommentDataSource
 * implement.
 */
package com.torvera.android.activities.datasource.supportticket

interface SupportTicketCommentDataSource
