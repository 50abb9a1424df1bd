/*
 * Defines the search tab's analytics events: an error-click event with no fields, an error event
 * with a free-text failure reason, and a navigate-to event with three optional dimensions. Each
 * event builds its JSON property object once, at construction, with its event name under "event".
 * The companion factories pass their arguments unchanged to the constructors.
 */
package com.torvera.mobile.kmp

import com.torvera.mobile.kmp.log.LogCategory
import com.torvera.mobile.kmp.log.LogCategorySerializer
import com.torvera.mobile.kmp.type.FindMethod
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put

public abstract class SearchTabLog : LogCategory {
  @Serializable(with = LogCategorySerializer::class)
  public class ErrorClick : SearchTabLog() {
    public override val logEventName: String = "search_tab.error_click"
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class Error(
    private val failureReason: String,
  ) : SearchTabLog() {
    public override val logEventName: String = "search_tab.error"
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      put("failure_reason", failureReason)
    }
  }

  @Serializable(with = LogCategorySerializer::class)
  public class NavigateTo(
    private val keyword: Keyword?,
    private val findMethod: FindMethod?,
    private val via: Via?,
  ) : SearchTabLog() {
    public override val logEventName: String = "search_tab.navigate_to"
    /**
     * All four keys are always present; for example navigateTo(null, null, Via.SEARCH_TAB) yields
     * keyword null, find_method null and via "search_tab".
     */
    public override val properties: JsonObject = buildJsonObject {
      put("event", logEventName)
      // Absent values are written as JSON null
      put("keyword", keyword?.value)
      put("find_method", findMethod?.value)
      put("via", via?.value)
    }

    /**
     * Dimension value that can be set for the key "keyword".
     */
    @Serializable
    public enum class Keyword(
      public val `value`: String,
    ) {
      PREMIUM_STATUS_SUBSCRIBER_BENEFITS("premium_status_subscriber_benefits"),
    }

    /**
     * Dimension value that can be set for the key "via".
     */
    @Serializable
    public enum class Via(
      public val `value`: String,
    ) {
      BOTTOM_NAVIGATION("bottom_navigation"),
      NAVIGATION_MENU("navigation_menu"),
      PREMIUM_FILTERS("premium_filters"),
      PREMIUM_PAGE_PREMIUM_SEARCH("premium_page_premium_search"),
      PREMIUM_SEARCH("premium_search"),
      SEARCH_TAB("search_tab"),
    }
  }

  public companion object {
    public fun errorClick(): ErrorClick = ErrorClick()

    public fun error(failureReason: String): Error = Error(failureReason)

    public fun navigateTo(
      keyword: NavigateTo.Keyword?,
      findMethod: FindMethod?,
      via: NavigateTo.Via?,
    ): NavigateTo = NavigateTo(keyword, findMethod, via)
  }
}
