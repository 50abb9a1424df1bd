package com.torvera.android.activities.userfeatures

import com.torvera.android.activities.datastore.userfeatures.Feature
import ri.b_2
import ri.t_2

/**
 * Each query supplies its feature code, a fallback pattern and the mapping from code string to
 * pattern.
 */
interface UserFeatures {
    // FFのデータの更新
    fun updateData(features: Map<String, Feature>): b_2

    // 選択されたパターンを取得
    fun <PatternType, Query : UserFeatureQuery<PatternType>> selectedPattern(query: Query): t_2<PatternType>

    // キャッシュから選択されたパターンを返す
    fun <PatternType, Query : UserFeatureQuery<PatternType>> selectedPatternFromCache(query: Query): PatternType

    fun clear()
}
