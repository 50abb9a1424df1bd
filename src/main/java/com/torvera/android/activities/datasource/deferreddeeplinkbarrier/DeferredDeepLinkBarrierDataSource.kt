/*
 * A type with no members, implemented by the shared-preferences barrier source.
 */
package com.torvera.android.activities.datasource.deferreddeeplinkbarrier

interface DeferredDeepLinkBarrierDataSource {
}
