/*
 * Reports credentials from an earlier storage scheme, which the migration consults as its last
 * fallback.
 */
package com.torvera.android.activities.accountmigration

interface OldCredentialsStore {
    val hasSignedSsoTokenCredential: Boolean
}
