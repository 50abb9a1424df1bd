/*
 * Pairs a support contact with a flag saying whether it is new.
 */
package com.torvera.android.activities.datasource.supportcontact

data class LatestSupportContact(val supportContact: SupportContact, val isNew: Boolean)
