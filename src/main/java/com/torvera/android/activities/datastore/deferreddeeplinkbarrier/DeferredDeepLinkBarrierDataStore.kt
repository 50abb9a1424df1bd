/*
 * Declares one read-write boolean, displayed, for implementations to store and return.
 */
package com.torvera.android.activities.datastore.deferreddeeplinkbarrier

interface DeferredDeepLinkBarrierDataStore {
  var displayed: Boolean
}
