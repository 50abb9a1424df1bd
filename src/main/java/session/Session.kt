package session

import com.torvera.android.activities.account.TorveraAccount

/** The app's session as the Koin generation asks for it, over the app's account. */
class Session(private val torveraAccount: TorveraAccount) {
    fun isLoggedIn(): Boolean = !torveraAccount.hasNoCredentials()
}
