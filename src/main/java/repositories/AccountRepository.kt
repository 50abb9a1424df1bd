package repositories

import java.util.Locale

/** The account's language, as the web pages' paths name it ("ja"). */
class AccountRepository {
    fun localePath(): String = Locale.getDefault().language
}
