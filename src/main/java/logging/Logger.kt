package logging

/** Logs errors that are caught and not shown to the user (hands on to [AppLogger]). */
class Logger {
    fun log(throwable: Throwable) = AppLogger.log(throwable)
}
