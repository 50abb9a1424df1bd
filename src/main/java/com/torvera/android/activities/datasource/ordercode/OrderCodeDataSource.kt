/*
 * Marker interface for order code sources; it declares no members.
 */
package com.torvera.android.activities.datasource.ordercode

interface OrderCodeDataSource
