/*
 * Declares the feature service: feature data arrives by key through updateData, and a query
 * resolves to its pattern either as an RxJava Single or directly from a cache.
 */
package com.torvera.android.activities.userfeatures

import com.torvera.android.activities.datastore.userfeatures.Features.Feature
import io.reactivex.Completable
import io.reactivex.Single

/**
 * Each selection method returns the query's own PatternType, so callers get the enum value without
 * casting.
 */
interface UserFeatures {
    // FFのデータの更新
    fun updateData(features: Map<String, Feature>): Completable

    // 選択されたパターンを取得
    fun <PatternType : Any, Query : UserFeatureQuery<PatternType>> selectedPattern(query: Query): Single<PatternType>

    // キャッシュから選択されたパターンを返す
    fun <PatternType : Any, Query : UserFeatureQuery<PatternType>> selectedPatternFromCache(query: Query): PatternType

    fun clear()
}
