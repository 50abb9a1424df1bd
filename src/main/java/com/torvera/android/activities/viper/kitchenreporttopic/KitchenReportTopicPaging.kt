/*
 * Loads pages of kitchen report topics from the data store and turns them into contract topics for
 * display. Each page is filtered, translated, and then marked for year breaks. yearList is kept
 * across every load on this instance, so year marking depends on the order in which pages arrive.
 */
package com.torvera.android.activities.viper.kitchenreporttopic

import com.torvera.android.activities.datastore.kitchenreporttopic.KitchenReportTopic
import com.torvera.android.activities.datastore.kitchenreporttopic.KitchenReportTopicDataStore
import com.torvera.android.activities.models.RecipeId
import io.reactivex.Single
class KitchenReportTopicPaging(
    private val dataStore: KitchenReportTopicDataStore
) : KitchenReportTopicContract.Paging {

    /**
     * Years already seen by earlier topics, on this page or on any earlier page.
     */
    private val yearList = mutableListOf<Int>()

    // Flags the topic as the first one of its year among all topics loaded so far.
    private fun checkupFirstItemOfYear(topic: KitchenReportTopicContract.Topic) = topic.apply {
        if (yearList.indexOf(createAt.year) == -1) {
            yearList.add(createAt.year)
            topic.firstItemOfYear = true
        } else {
            topic.firstItemOfYear = false
        }
    }

    /**
     * Recipe fields stay null when the topic has no recipe.
     */
    private fun translateTopic(topic: KitchenReportTopic) = KitchenReportTopicContract.Topic(
        id = topic.id,
        value = topic.value,
        topicMessageId = topic.topicMessageId,
        topicMessage = topic.topicMessage,
        topicListText = topic.topicListText,
        prize = topic.prize,
        recipeTitle = topic.recipe?.name,
        recipeId = topic.recipe?.id?.let { RecipeId(it) },
        recipeThumbnail = topic.recipe?.media?.alternates?.mediumSquare?.url,
        createAt = topic.createAt.toLocalDate()
    )

    override fun load(offset: Int, limit: Int): Single<List<KitchenReportTopicContract.Topic>> {
        // Topics whose topicMessageId is above 20 are dropped before year marking, so they never
        // claim a year's first slot.
        return dataStore.fetch(offset, limit)
            .map { topics ->
                topics.filter { it.topicMessageId <= 20 }
                    .map { translateTopic(it) }
                    .map { checkupFirstItemOfYear(it) }
            }
    }
}
