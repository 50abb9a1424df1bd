package accountinfo

import repositories.AccountRepository
import repositories.UserRepository

/** The user's account page on the web (where the account is deleted), built as the settings build the premium account's. */
class AccountInfoProvider(private val userRepository: UserRepository, private val accountRepository: AccountRepository) {
    val accountLink: String get() = userRepository.baseUrl() + "/" + accountRepository.localePath() + "/me/account"
}
