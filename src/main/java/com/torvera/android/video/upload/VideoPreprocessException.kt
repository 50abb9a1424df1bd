/*
 * Declares an exception type that carries only a message and is visible only within this module.
 */
package com.torvera.android.video.upload

/**
 * Any handler that catches IllegalStateException also catches this type.
 */
internal class VideoPreprocessException(message: String) : IllegalStateException(message)
