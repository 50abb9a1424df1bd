/*
 * Marker interface with no members, implemented by the Pantry-backed source.
 */
package com.torvera.android.activities.datasource.googleplayplaymentstatus

interface GooglePlayPaymentStatusDataSource
