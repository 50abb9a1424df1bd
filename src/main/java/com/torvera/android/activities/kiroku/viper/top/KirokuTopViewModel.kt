/*
 * Holds the three content sections of the Kiroku top screen as LiveData and answers questions
 * about their state. updateContents replaces all three at once using setValue, so it must be
 * called on the main thread. Observers get album, tier-2 recipe and clip content in that order.
 */
package com.torvera.android.activities.kiroku.viper.top

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract.Content.AlbumContent
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract.Content.ClipContent
import com.torvera.android.activities.kiroku.viper.top.KirokuTopContract.Content.Tier2RecipeContent
import javax.inject.Inject

class KirokuTopViewModel @Inject constructor() : ViewModel() {
    private val mutableClipContent = MutableLiveData<ClipContent>()
    private val mutableTier2RecipeContent = MutableLiveData<Tier2RecipeContent>()
    private val mutableAlbumContent = MutableLiveData<AlbumContent>()

    /**
     * A plain field, not LiveData, so changing it notifies no observer.
     */
    var inAppNotificationCount: Int = 0

    val clipContent: LiveData<ClipContent> get() = mutableClipContent
    val tier2RecipeContent: LiveData<Tier2RecipeContent> get() = mutableTier2RecipeContent
    val albumContent: LiveData<AlbumContent> get() = mutableAlbumContent

    fun updateContents(
        albumContent: AlbumContent,
        tier2RecipeContent: Tier2RecipeContent,
        clipContent: ClipContent
    ) {
        mutableAlbumContent.value = albumContent
        mutableTier2RecipeContent.value = tier2RecipeContent
        mutableClipContent.value = clipContent
    }

    /**
     * Stays false until updateContents has run once, since each LiveData starts with no value.
     */
    fun hasContentData() = mutableClipContent.value != null && mutableTier2RecipeContent.value != null && mutableAlbumContent.value != null

    /**
     * Tier-2 content that is missing counts the same as empty. For example, 0 tier-2 recipes and 3
     * clips gives true, while 0 recipes and 0 clips gives false.
     */
    fun shouldShowTier2Banner() = mutableTier2RecipeContent.value?.tier2Recipes.isNullOrEmpty() && !mutableClipContent.value?.clips.isNullOrEmpty()
}
