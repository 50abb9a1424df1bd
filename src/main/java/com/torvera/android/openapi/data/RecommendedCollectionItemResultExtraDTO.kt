package com.torvera.android.openapi.data

/**
 * The first commit names this DTO but none of its fields, and no code reads one.
 */
class RecommendedCollectionItemResultExtraDTO
