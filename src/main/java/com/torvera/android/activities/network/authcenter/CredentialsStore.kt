/*
 * Holds stored login credentials as nullable, read-write strings, one per credential field.
 */
package com.torvera.android.activities.network.authcenter

interface CredentialsStore {
    var refreshToken: String?
    var loginType: String?
    var deviceIdentifier: String?
    var email: String?
    var password: String?
    var openIdIdentifier: String?
    var openIdProvider: String?
}
