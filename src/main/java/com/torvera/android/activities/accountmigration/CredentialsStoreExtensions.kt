/*
 * Credential presence checks on CredentialsStore. Each is true only when every field it needs is
 * non-null and non-empty, so an email with an empty password counts as no password credential.
 */
package com.torvera.android.activities.accountmigration

import com.torvera.android.activities.network.authcenter.CredentialsStore

fun CredentialsStore.getHasSignedPasswordCredentials(): Boolean = !email.isNullOrEmpty() && !password.isNullOrEmpty()

fun CredentialsStore.getHasSignedOpenIdCredentials(): Boolean = !openIdIdentifier.isNullOrEmpty() && !openIdProvider.isNullOrEmpty()

fun CredentialsStore.getHasSignedDeviceIdentifierCredential(): Boolean = !deviceIdentifier.isNullOrEmpty()
