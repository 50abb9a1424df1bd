/*
 * Exception carrying a ValidationError; equality, hash code and toString depend only on that
 * error, so instances with equal errors compare equal whatever their stack traces.
 */
package com.torvera.android.activities.recipeeditor.viper.recipeedit

class PublishValidationError(
    val validationError: ValidationError
) : Exception() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PublishValidationError) return false

        if (validationError != other.validationError) return false

        return true
    }

    override fun hashCode(): Int {
        return validationError.hashCode()
    }

    override fun toString(): String {
        return "PublishValidationError(validationError=$validationError)"
    }
}
