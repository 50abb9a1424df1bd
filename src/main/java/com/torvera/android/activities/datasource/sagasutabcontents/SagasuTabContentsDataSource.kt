/*
 * Marker interface with no members, implemented by HardCodedSagasuTabContentsDataSource.
 */
package com.torvera.android.activities.datasource.sagasutabcontents

interface SagasuTabContentsDataSource
