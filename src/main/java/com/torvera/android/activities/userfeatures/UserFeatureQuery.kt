package com.torvera.android.activities.userfeatures

/**
 * The PatternType bound of Any makes create and fallbackPattern always non-null.
 */
interface UserFeatureQuery<PatternType:Any> {
    val featureCode : FeatureCode

    val fallbackPattern: PatternType

    /**
     * @param code the pattern code of the feature
     * @return the pattern based on the code input
     * @throws NoSuchElementException if the code input is not found
     */
    fun create(code: String): PatternType
}
