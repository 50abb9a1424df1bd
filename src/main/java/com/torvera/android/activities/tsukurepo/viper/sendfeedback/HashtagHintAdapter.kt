/*
 * Feeds a ViewPager an effectively endless run of pages, each showing one hashtag hint's title and
 * text taken cyclically from a fixed list.
 */
package com.torvera.android.activities.tsukurepo.viper.sendfeedback

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import com.torvera.android.activities.tsukurepo.databinding.HashtagHintItemBinding

internal class HashtagHintAdapter : PagerAdapter() {
    private val hashtagHintList: List<HashtagHint> = HashtagHint.generateHashtagHint()

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated without attaching, so the root can be added to the container below and returned
        // as the page's key object.
        val binding = HashtagHintItemBinding.inflate(LayoutInflater.from(container.context), container, false)
        // The page count is effectively infinite, so the hints repeat in a loop
        val hashtag = hashtagHintList[position % hashtagHintList.size]

        binding.postTsukurepoHashtagHintTitle.setText(hashtag.title)
        binding.postTsukurepoHashtagHintText.setText(hashtag.text)
        container.addView(binding.root)

        return binding.root
    }

    override public fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as? View)
    }

    /**
     * An identity check is enough because instantiateItem returns the page's root view itself as
     * the key.
     */
    override fun isViewFromObject(view: View, obj: Any) = view === obj

    /**
     * Int.MAX_VALUE pages let the modulo in instantiateItem cycle the hints; with three hints,
     * position 7 would show hint 1.
     */
    override fun getCount() = Int.MAX_VALUE
}
