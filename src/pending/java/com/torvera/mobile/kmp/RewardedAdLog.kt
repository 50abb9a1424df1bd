/*
 * Defines the rewarded-ad analytics events as subclasses of one abstract LogCategory base. Each
 * subclass pairs a fixed event name with a JSON property object that is built once, when the
 * instance is constructed. The companion factories pass their arguments unchanged to the matching
 * constructors. Four events carry a nullable recipe id and a metadata string, while the two button
 * events require a recipe id and carry no metadata.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public abstract class RewardedAdLog : LogCategory {
  /**
   * Serialization goes through LogCategorySerializer rather than a generated serializer.
   */
  @Serializable(with = LogCategorySerializer::class)
  public class Loaded(
    private val recipeId: Long?,
    private val keyword: Keyword,
    private val metadata: String,
  ) : RewardedAdLog() {
    public override val logEventName: String = "rewarded_ad.loaded"
    /**
     * logEventName must stay declared above this property, because initializers run in declaration
     * order and the builder would otherwise read the name before it is assigned.
     */
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      // A missing recipe id is written as JSON null
      put("recipe_id", recipeId)
      // Writes the enum's string, not its constant name, so PREMIUM_RECIPE is sent as
      // "premium_recipe".
      put("keyword", keyword.value)
      put("metadata", metadata)
    }

    /**
     * Each event has its own nested Keyword, so Loaded.Keyword and Closed.Keyword are distinct
     * types even though they hold the same single constant, and one event's keyword cannot be
     * passed to another event's factory.
     */
    @Serializable
    public enum class Keyword(
      public val `value`: String,
    ) {
      PREMIUM_RECIPE("premium_recipe"),
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class Closed(
    private val recipeId: Long?,
    private val keyword: Keyword,
    private val metadata: String,
  ) : RewardedAdLog() {
    public override val logEventName: String = "rewarded_ad.closed"
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("recipe_id", recipeId)
      put("keyword", keyword.value)
      put("metadata", metadata)
    }

    @Serializable
    public enum class Keyword(
      public val `value`: String,
    ) {
      PREMIUM_RECIPE("premium_recipe"),
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class ButtonShow(
    private val recipeId: Long,
    private val keyword: Keyword,
  ) : RewardedAdLog() {
    public override val logEventName: String = "rewarded_ad.button.show"
    /**
     * Example: ButtonShow(42, Keyword.PREMIUM_RECIPE) yields event "rewarded_ad.button.show",
     * recipe_id 42 and keyword "premium_recipe"; recipeId is non-null here, so recipe_id is never
     * JSON null.
     */
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("recipe_id", recipeId)
      put("keyword", keyword.value)
    }

    @Serializable
    public enum class Keyword(
      public val `value`: String,
    ) {
      PREMIUM_RECIPE("premium_recipe"),
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class ButtonClick(
    private val recipeId: Long,
    private val keyword: Keyword,
  ) : RewardedAdLog() {
    public override val logEventName: String = "rewarded_ad.button.click"
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("recipe_id", recipeId)
      put("keyword", keyword.value)
    }

    @Serializable
    public enum class Keyword(
      public val `value`: String,
    ) {
      PREMIUM_RECIPE("premium_recipe"),
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class RewardGranted(
    private val recipeId: Long?,
    private val keyword: Keyword,
    private val metadata: String,
  ) : RewardedAdLog() {
    public override val logEventName: String = "rewarded_ad.reward_granted"
    /**
     * Same keys as Loaded; recipeId null with metadata "abc" still emits all four keys, with
     * recipe_id as JSON null.
     */
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("recipe_id", recipeId)
      put("keyword", keyword.value)
      put("metadata", metadata)
    }

    @Serializable
    public enum class Keyword(
      public val `value`: String,
    ) {
      PREMIUM_RECIPE("premium_recipe"),
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class VideoCompleted(
    private val recipeId: Long?,
    private val keyword: Keyword,
    private val metadata: String,
  ) : RewardedAdLog() {
    public override val logEventName: String = "rewarded_ad.video_completed"
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("recipe_id", recipeId)
      put("keyword", keyword.value)
      put("metadata", metadata)
    }

    @Serializable
    public enum class Keyword(
      public val `value`: String,
    ) {
      PREMIUM_RECIPE("premium_recipe"),
    }
  }

  public companion object {
    /**
     * Each factory forwards its arguments, in the same order, to the constructor of the same name,
     * so adding a field to an event means changing both.
     */
    public fun loaded(
      recipeId: Long?,
      keyword: Loaded.Keyword,
      metadata: String,
    ): Loaded = Loaded(
      recipeId,
      keyword,
      metadata,
    )

    public fun closed(
      recipeId: Long?,
      keyword: Closed.Keyword,
      metadata: String,
    ): Closed = Closed(
      recipeId,
      keyword,
      metadata,
    )

    /**
     * The button factories take a non-null recipe id, so these two events cannot be logged without
     * one.
     */
    public fun buttonShow(recipeId: Long, keyword: ButtonShow.Keyword): ButtonShow =
        ButtonShow(recipeId, keyword)

    public fun buttonClick(recipeId: Long, keyword: ButtonClick.Keyword): ButtonClick =
        ButtonClick(recipeId, keyword)

    public fun rewardGranted(
      recipeId: Long?,
      keyword: RewardGranted.Keyword,
      metadata: String,
    ): RewardGranted = RewardGranted(
      recipeId,
      keyword,
      metadata,
    )

    public fun videoCompleted(
      recipeId: Long?,
      keyword: VideoCompleted.Keyword,
      metadata: String,
    ): VideoCompleted = VideoCompleted(
      recipeId,
      keyword,
      metadata,
    )
  }
}
