package com.torvera.android.activities.network.authcenter

/**
 * Whether the store holds what each login type needs to sign in again; empty values count as
 * missing. The account migration picks the login type from these.
 */
val CredentialsStore.hasSignedPasswordCredentials: Boolean
    get() = !email.isNullOrEmpty() && !password.isNullOrEmpty()

val CredentialsStore.hasSignedOpenIdCredentials: Boolean
    get() = !openIdIdentifier.isNullOrEmpty() && !openIdProvider.isNullOrEmpty()

val CredentialsStore.hasSignedDeviceIdentifierCredential: Boolean
    get() = !deviceIdentifier.isNullOrEmpty()
