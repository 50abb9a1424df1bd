/*
 * Declares no members, so implementing it imposes no methods.
 */
package com.torvera.android.activities.datasource.visitedhistory

interface VisitedHistoryDataSource
