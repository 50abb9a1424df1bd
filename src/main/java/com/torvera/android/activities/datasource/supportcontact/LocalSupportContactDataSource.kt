/*
 * Marker type with no members; the store casts it to its shared-preferences implementation.
 */
package com.torvera.android.activities.datasource.supportcontact

interface LocalSupportContactDataSource
