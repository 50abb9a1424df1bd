package com.torvera.android.activities.infra.commons.exceptions

/**
 * A [RuntimeException] that wraps a [Throwable].
 */
class TorveraRuntimeException(throwable: Throwable) : RuntimeException(throwable)
