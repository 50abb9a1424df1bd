package com.torvera.android.activities.datasource.supportcontact

/**
 * Marker type with no members; SupportContactDataStoreImpl implements it.
 */
interface SupportContactDataStore
