package errorreporting

/** Where a failure that the app goes on after is reported. */
fun interface ErrorReporter {
    fun report(error: Throwable)
}
