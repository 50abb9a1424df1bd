/*
 * Keeps a map of features keyed by name, held in a BehaviorSubject and mirrored in local storage,
 * with a per-key mask applied when the map is read. Callers resolve a feature into a typed pattern
 * through a query object, either reactively from the subject or synchronously from storage. A
 * disabled feature, a missing feature, a null selected key or a failed creation all yield the
 * query's fallback pattern. updateData saves the new map first and then publishes it, and clear
 * empties both the storage and the subject.
 */
package com.torvera.android.activities.userfeatures

import android.annotation.SuppressLint

import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStore
import com.torvera.android.activities.datastore.userfeatures.Features.Feature
import com.torvera.android.activities.datastore.userfeatures.LocalUserFeaturesDataStore

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleTransformer
import io.reactivex.subjects.BehaviorSubject

import javax.inject.Inject

import timber.log.Timber

// The goal of this class is to provide centralized access to UserFeature and its variants.
@SuppressLint("CheckResult")
class UserFeaturesImpl @Inject constructor(
    private val localUserFeatureDataStore: LocalUserFeaturesDataStore,
    private val featureMaskDataStore: UserFeatureMaskDataStore,
) : UserFeatures {
    /**
     * The subject is given the masked stored data at construction, so readers get a map before any
     * update.
     */
    private val featureMapSubject = BehaviorSubject.create<Map<String, Feature>>().also {
        it.onNext(localUserFeatureDataStore.getData().applyMaskToFeatures())
    }

    /**
     * Keys are kept; a value changes only when the mask store returns a non-null mask for its key,
     * in which case it becomes feature.apply(mask).
     */
    private fun Map<String, Feature>.applyMaskToFeatures(): Map<String, Feature> {
        return mapValues { (key, feature) ->
            val featureMask = featureMaskDataStore.getFeatureMask(key)
            featureMask?.run { feature.apply(this) } ?: feature
        }
    }

    /**
     * Completes empty when no entry matches featureKey.
     */
    private fun fetchFeature(featureKey: String): Maybe<Feature> {
        return fetchFeatureMap()
            .flattenAsObservable { it.entries }
            .filter { it.key == featureKey }
            .map { it.value }
            .firstElement()
    }

    // Emits the current map, or an empty map when nothing has been published yet.
    fun fetchFeatureMap(): Single<Map<String, Feature>> {
        return Maybe.create<Map<String, Feature>> { emitter ->
            if (featureMapSubject.hasValue()) {
                emitter.onSuccess(featureMapSubject.value!!)
            } else {
                emitter.onComplete()
            }
        }
            .toSingle(emptyMap())
            .map { featureMap -> featureMap.applyMaskToFeatures() }
    }

    // Persists each emitted map and falls back to the stored data on error.
    private fun preferenceSideEffect():
            SingleTransformer<Map<String, Feature>, Map<String, Feature>> {
        // If saveData throws inside doOnSuccess, the error reaches onErrorResumeNext, and the
        // stored data is emitted in place of the new map.
        return SingleTransformer { upstream ->
            upstream
                .doOnSuccess {
                    it?.let { map -> localUserFeatureDataStore.saveData(map) }
                }
                .onErrorResumeNext { Single.just(localUserFeatureDataStore.getData()) }
        }
    }

    /**
     * Emitting an empty map makes later selectedPattern calls return the fallback.
     */
    override fun clear() {
        localUserFeatureDataStore.deleteData()
        featureMapSubject.onNext(emptyMap())
    }

    override fun <
            @Suppress("UNUSED") PatternType : Any,
            Query : UserFeatureQuery<PatternType>,
            > selectedPattern(query: Query): Single<PatternType> {
        // A missing feature, a disabled one, a null selectedKey or a throwing create all resolve
        // to fallbackPattern, so this Single does not fail from create.
        return fetchFeature(query.featureCode.name)
            .filter { it.isEnabled }
            .map {
                try {
                    query.create(checkNotNull(it.selectedKey))
                } catch (exception: Exception) {
                    query.fallbackPattern
                }
            }
            .defaultIfEmpty(query.fallbackPattern)
            .toSingle()
    }

    override fun <
            @Suppress("UNUSED") PatternType : Any,
            Query : UserFeatureQuery<PatternType>,
            > selectedPatternFromCache(query: Query): PatternType {
        // Reads storage directly rather than the subject, so the result reflects the last saved
        // map.
        return localUserFeatureDataStore.getData().applyMaskToFeatures()[query.featureCode.name]
            ?.takeIf { it.isEnabled }
            ?.let {
                try {
                    query.create(checkNotNull(it.selectedKey))
                } catch (exception: Exception) {
                    query.fallbackPattern
                }
            } ?: query.fallbackPattern
    }

    override fun updateData(userFeaturePatternMap: Map<String, Feature>): Completable {
        // The map is saved before it is published.
        return Single.just(userFeaturePatternMap)
            .compose(preferenceSideEffect())
            .doOnSuccess(featureMapSubject::onNext)
            .doOnError(Timber::w)
            .ignoreElement()
    }
}
