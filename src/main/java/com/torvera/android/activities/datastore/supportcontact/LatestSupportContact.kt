/*
 * Pairs a support contact with a flag that marks it as new.
 */
package com.torvera.android.activities.datastore.supportcontact

data class LatestSupportContact(val supportContact: SupportContact, val isNew: Boolean)
