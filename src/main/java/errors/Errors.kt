package errors

/** The message that tells of this error. */
fun Throwable.toMessage(): String = localizedMessage ?: javaClass.simpleName
