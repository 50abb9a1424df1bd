/*
 * Tests how UserFeaturesImpl resolves a feature query to a pattern. It reads the locally stored
 * features, lets a FeatureMask for the same code override them, and falls back to DISABLED when
 * the feature is missing, disabled or names an unknown pattern. The fake data stores are backed by
 * two maps in the test. updateData and clear therefore show up in stored, while masks can be
 * changed directly between queries. Both the asynchronous selectedPattern and the synchronous
 * selectedPatternFromCache are checked.
 */
package com.torvera.android.activities.userfeatures

import com.torvera.android.activities.datastore.userfeaturemask.FeatureMask
import com.torvera.android.activities.datastore.userfeaturemask.UserFeatureMaskDataStore
import com.torvera.android.activities.datastore.userfeatures.Features.Feature
import com.torvera.android.activities.datastore.userfeatures.LocalUserFeaturesDataStore
import org.junit.Assert.assertEquals
import org.junit.Test

/** Which pattern a query gets from the stored features, their masks and an update. */
class UserFeaturesImplTest {

    private val stored = mutableMapOf<String, Feature>()
    private val masks = mutableMapOf<String, FeatureMask>()

    private val userFeatures = UserFeaturesImpl(
        object : LocalUserFeaturesDataStore {
            // saveData replaces the whole map, so each update drops any feature that is not in the
            // new data.
            override fun saveData(data: Map<String, Feature>) {
                stored.clear()
                stored.putAll(data)
            }

            override fun deleteData() = stored.clear()
            // toMap returns a copy, so later saves do not change a map already handed out.
            override fun getData(): Map<String, Feature> = stored.toMap()
        },
        object : UserFeatureMaskDataStore {
            override fun getFeatureMask(featureCode: String): FeatureMask? = masks[featureCode]
        },
    )

    /**
     * Every feature is built for the birthday-dialog code with no parameters; only its selected
     * key and enabled flag vary.
     */
    private fun feature(selected: String?, enabled: Boolean) =
        Feature(FeatureCode.android_inapp_birthday_dialog_v2106.name, emptyMap(), selected, enabled)

    private fun selected() = userFeatures.selectedPattern(InAppBirthdayDialogPattern.Query()).blockingGet()

    @Test
    fun selectedPatternFollowsTheUpdatedFeaturesAndTheirMasks() {
        val code = FeatureCode.android_inapp_birthday_dialog_v2106.name
        // Nothing is stored yet, so the query gets the DISABLED fallback.
        assertEquals(InAppBirthdayDialogPattern.DISABLED, selected())

        userFeatures.updateData(mapOf(code to feature("enabled", true))).blockingAwait()
        assertEquals(InAppBirthdayDialogPattern.ENABLED, selected())
        assertEquals(InAppBirthdayDialogPattern.ENABLED, userFeatures.selectedPatternFromCache(InAppBirthdayDialogPattern.Query()))

        // A disabled feature and an unknown pattern code both give the fallback.
        userFeatures.updateData(mapOf(code to feature("enabled", false))).blockingAwait()
        assertEquals(InAppBirthdayDialogPattern.DISABLED, selected())
        assertEquals(InAppBirthdayDialogPattern.DISABLED, userFeatures.selectedPatternFromCache(InAppBirthdayDialogPattern.Query()))
        userFeatures.updateData(mapOf(code to feature("other", true))).blockingAwait()
        assertEquals(InAppBirthdayDialogPattern.DISABLED, selected())

        // A mask enables the feature and picks its pattern; without a key it keeps the feature's.
        masks[code] = FeatureMask(selectedKey = "enabled", isEnabled = true)
        // The stored feature is enabled but has the unknown key other. The mask supplies both the
        // flag and the key enabled, which gives ENABLED.
        assertEquals(InAppBirthdayDialogPattern.ENABLED, selected())
        userFeatures.updateData(mapOf(code to feature("enabled", false))).blockingAwait()
        masks[code] = FeatureMask(selectedKey = null, isEnabled = true)
        // A mask with a null key keeps the feature's own key enabled and overrides only its
        // disabled flag, which gives ENABLED.
        assertEquals(InAppBirthdayDialogPattern.ENABLED, selected())

        // clear empties the stored features, and with the mask also removed the query returns to
        // the fallback.
        userFeatures.clear()
        masks.clear()
        assertEquals(emptyMap<String, Feature>(), stored)
        assertEquals(InAppBirthdayDialogPattern.DISABLED, selected())
    }
}
