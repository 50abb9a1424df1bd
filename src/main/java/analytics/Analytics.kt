package analytics

import timber.log.Timber

/** The region selection's analytics: the Koin generation has no log sender, so the event goes to the app's log. */
class Analytics {
    fun logCountrySelected(source: String?) {
        Timber.i("Country selected (from %s)", source)
    }
}
