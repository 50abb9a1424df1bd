// Stand-in for the app's own servers (the REST API, the auth center's /oauth/token, the GraphQL
// endpoint, logend), which can't be had: a small local HTTP server on the JDK's HttpServer.
// Start it and set the system property "torvera.server" to its url(); ProductionServerSettings then
// points every endpoint at it.
// - POST /v1/bootstrap_device_identifiers makes a device user and answers its identifiers and tokens.
// - POST /oauth/token trades a refresh token or a device identifier (grant_type
//   signed_refresh_token / signed_device_identifier) for new tokens; others get 401.
// - POST /graphql (and /graphql/{operationName}, where the app's Apollo client posts) answers the
//   operations the app sends by operationName (GetAppInitialization: the Bearer user's own record, the
//   server's initialize config and user features; GetRecipeDetail: the recipe kept at /v1/recipes with the
//   asked id; GetRecipeDetailTsukurepo: no tsukurepos); others get errors.
// - POST /v1/login_tokens issues a one-time token for the posted url; GET /v1/me answers the Bearer
//   user's own record in the REST form.
// - GET /d/3.json (the ads server) answers every slot asked for with no creatives.
// - GET /v1/users/{id}/support_contacts and .../in_app_notifications answer what was put there, else an
//   empty list; .../in_app_notifications/count counts that list.
// - Any other path keeps what is posted or put there (per user, by the Bearer token) and answers it
//   to GET; DELETE removes it; an unknown path answers 404.
// - GET /v1/videos/{id} answers the video posted there without a user: videos are shared content.
// - GET /v1/teaser_recipes/search answers, of the recipes posted there without a user, those whose name
//   holds every word of the keyword and none marked ▲, per_page at most.
// - POST /v1/aggregated/recipe_search_results/android (the search result pages) answers, of the recipes
//   posted at /v1/recipes without a user, those that match the keyword so, by popularity (feedback
//   count) or date (newest id first), limit at a time from the offset in page_token.
package com.torvera.android.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import org.json.JSONArray
import org.json.JSONObject

class StandInServer {
    private val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
    private val nextUserId = AtomicLong(1)
    private val userByDevice = ConcurrentHashMap<String, Long>()
    private val userByToken = ConcurrentHashMap<String, Long>()
    private val userByRefreshToken = ConcurrentHashMap<String, Long>()
    private val store = ConcurrentHashMap<String, String>()
    private val blockedSplashes = JSONArray()
    private val features = JSONArray()

    val url: String get() = "http://${server.address.hostString}:${server.address.port}"

    fun start(): StandInServer = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        System.setProperty(SETTING, url)
    }

    fun stop() {
        server.stop(0)
        System.clearProperty(SETTING)
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        when {
            exchange.requestMethod == "POST" && path == "/v1/bootstrap_device_identifiers" ->
                answer(exchange, 201, newDevice())
            exchange.requestMethod == "POST" && path == "/oauth/token" -> token(exchange, form(body))
            exchange.requestMethod == "POST" && (path == "/graphql" || path.startsWith("/graphql/")) -> graphql(exchange, JSONObject(body))
            exchange.requestMethod == "POST" && path.endsWith("/tracking_id") -> trackingId(exchange, path, body)
            exchange.requestMethod == "POST" && path == "/v1/login_tokens" -> loginToken(exchange, form(body))
            exchange.requestMethod == "GET" && path == "/v1/me" -> restMe(exchange)
            exchange.requestMethod == "GET" && path.startsWith("/v1/videos/") -> sharedContent(exchange, path)
            exchange.requestMethod == "GET" && path == "/d/3.json" -> ads(exchange)
            exchange.requestMethod == "GET" && path.matches(USER_LIST) -> userList(exchange, path)
            exchange.requestMethod == "GET" && path.matches(NOTIFICATION_COUNT) -> notificationCount(exchange, path)
            exchange.requestMethod == "GET" && path == "/v1/teaser_recipes/search" -> teaserRecipes(exchange, path)
            exchange.requestMethod == "POST" && path == "/v1/aggregated/recipe_search_results/android" ->
                searchResults(exchange, JSONObject(body))
            else -> rest(exchange, path, body)
        }
    }

    private fun newDevice(): JSONObject {
        val deviceId = UUID.randomUUID().toString()
        val userId = nextUserId.getAndIncrement()
        userByDevice[deviceId] = userId
        return tokens(userId).put("device_id", deviceId).put("resource_owner_id", userId)
    }

    private fun token(exchange: HttpExchange, form: Map<String, String>) {
        val userId = when (form["grant_type"]) {
            "signed_refresh_token" -> form["refresh_token"]?.let { userByRefreshToken.remove(it) }
            "signed_device_identifier" -> form["device_id"]?.let { userByDevice[it] }
            else -> null
        } ?: return answer(exchange, 401, JSONObject().put("error", "invalid_grant"))
        answer(exchange, 200, tokens(userId).put("user_id", userId.toString()))
    }

    private fun tokens(userId: Long): JSONObject {
        val access = UUID.randomUUID().toString()
        val refresh = UUID.randomUUID().toString()
        userByToken[access] = userId
        userByRefreshToken[refresh] = userId
        return JSONObject().put("access_token", access).put("refresh_token", refresh)
            .put("expires_in", "3600").put("token_type", "Bearer")
    }

    private fun graphql(exchange: HttpExchange, request: JSONObject) {
        val userId = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { userByToken[it] }
        val data = when (request.optString("operationName")) {
            "GetAppInitialization" -> JSONObject()
                .put("me", userId?.let { me(it) } ?: JSONObject.NULL)
                .put("initializeConfig", JSONObject()
                    .put("supportTicketEndpoint", JSONObject().put("mode", "SPWEB"))
                    .put("premiumService", JSONObject().put("nominalCount", 0))
                    .put("sumiseiVitality", JSONObject().put("showSideMenuButton", false))
                    .put("blockedSplashes", blockedSplashes))
                .put("appUpdateAnnouncement", JSONObject.NULL)
                .put("userFeatures", JSONObject().put("features", features))
            "GetRecipeDetail" -> recipeDetail(request.getJSONObject("variables").getLong("recipeId"))
            "GetRecipeDetailTsukurepo" -> JSONObject().put("tsukureposByRecipeId", noTsukurepos())
            else -> return answer(exchange, 200, JSONObject().put("errors",
                JSONArray().put(JSONObject().put("message", "unknown operation ${request.optString("operationName")}"))))
        }
        answer(exchange, 200, JSONObject().put("data", data))
    }

    /**
     * GetRecipeDetail: the recipe kept at /v1/recipes (without a user) with the asked id, in the query's shape (null when
     * there is none); nothing is posted to its hashtags, albums or tsukurepos here, so those answer empty.
     */
    private fun recipeDetail(recipeId: Long): JSONObject {
        val kept = store["0:/v1/recipes"]?.let { JSONObject(it).optJSONArray("recipes") } ?: JSONArray()
        val recipe = (0 until kept.length()).map { kept.getJSONObject(it) }.firstOrNull { it.optLong("id") == recipeId }
        return JSONObject().put("recipe", recipe?.let { detailOf(it) } ?: JSONObject.NULL)
            .put("hashtagsByRecipeId", JSONArray()).put("recipeAlbumsByRecipeId", JSONArray())
            .put("recipeAlbumCurrentByRecipeId", JSONObject.NULL).put("tsukureposByRecipeId", noTsukurepos())
    }

    private fun detailOf(recipe: JSONObject): JSONObject {
        val user = recipe.optJSONObject("user") ?: JSONObject()
        val stats = recipe.optJSONObject("stats") ?: JSONObject()
        val ingredients = recipe.optJSONArray("ingredients") ?: JSONArray()
        val steps = recipe.optJSONArray("steps") ?: JSONArray()
        return JSONObject().put("id", recipe.getLong("id")).put("name", recipe.getString("name"))
            .put("isPublic", true).put("isSponsored", false).put("isCurrentlyPromoted", false)
            .put("description", recipe.opt("description") ?: JSONObject.NULL).put("tofuImageParams", JSONObject.NULL)
            .put("guideStatus", JSONObject.NULL)
            .put("stats", JSONObject().put("tsukurepoCount", stats.optInt("feedback_count"))
                .put("tsukurepoUsersCount", stats.optInt("feedback_users_count")))
            .put("user", JSONObject().put("id", user.optLong("id")).put("name", user.optString("name"))
                .put("tofuImageParams", JSONObject.NULL).put("kitchen", JSONObject.NULL))
            .put("promotion", JSONObject.NULL).put("banners", JSONArray())
            .put("serving", recipe.opt("serving") ?: JSONObject.NULL)
            .put("ingredients", JSONArray((0 until ingredients.length()).map { ingredients.getJSONObject(it) }.map {
                JSONObject().put("name", it.getString("name")).put("quantity", it.optString("quantity"))
            }))
            .put("nutrition", JSONObject.NULL)
            .put("steps", JSONArray((0 until steps.length()).map { steps.getJSONObject(it) }.mapIndexed { index, step ->
                JSONObject().put("id", step.optLong("id", index + 1L)).put("text", step.optString("description"))
                    .put("tofuImageParams", JSONObject.NULL)
            }))
            .put("tips", recipe.opt("advice") ?: JSONObject.NULL).put("userHistory", recipe.opt("history") ?: JSONObject.NULL)
            .put("linkedCookingBasicsArticles", JSONArray()).put("videos", JSONArray())
            .put("similarRecipes", JSONObject.NULL).put("similarDeliciousWays", JSONObject.NULL)
            .put("recipePrecautionaryNotes", JSONArray())
            .put("publishedAt", recipe.opt("published_at") ?: JSONObject.NULL)
            .put("updatedAt", recipe.optString("updated_at").ifEmpty { recipe.optString("published_at") })
            .put("myfolderItem", JSONObject.NULL)
    }

    private fun noTsukurepos() = JSONObject().put("__typename", "TsukurepoConnection").put("nodes", JSONArray())

    // A device user has no name yet; nobody is premium here (the billing stand-in answers unpaid).
    private fun me(userId: Long): JSONObject = JSONObject().put("id", userId)
        .put("name", "")
        .put("hasPremiumStatus", false).put("communicationMeans", JSONArray()).put("isStaff", false)
        .put("tofuImageParams", JSONObject.NULL).put("isSponsoredKitchen", false).put("kitchen", JSONObject.NULL)

    /** A new one-time token for the posted url (the web host's /login_tokens/{token} would open it). */
    private fun loginToken(exchange: HttpExchange, form: Map<String, String>) {
        if (form["url"].isNullOrEmpty()) return answer(exchange, 422, """{"status_code":422}""")
        answer(exchange, 201, JSONObject().put("token", UUID.randomUUID().toString()))
    }

    /** The Bearer user's record as the REST API gives it: a device user with no name, kitchen or premium. */
    private fun restMe(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val userId = token?.let { userByToken[it] } ?: return answer(exchange, 401, """{"status_code":401}""")
        answer(exchange, 200, JSONObject().put("id", userId).put("name", "").put("media", JSONObject.NULL)
            .put("premium_status", false).put("has_torvera_id", false).put("communication_means", JSONArray())
            .put("sponsored_kitchen", false).put("role", JSONObject.NULL).put("kitchen", JSONObject.NULL)
            .put("bookmarks_status", JSONObject().put("capacity", 0).put("expired", JSONObject.NULL)))
    }

    private fun rest(exchange: HttpExchange, path: String, body: String) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val key = "${token?.let { userByToken[it] } ?: 0}:$path"
        when (exchange.requestMethod) {
            "GET" -> store[key]?.let { answer(exchange, 200, it) } ?: answer(exchange, 404, """{"status_code":404}""")
            "DELETE" -> answer(exchange, if (store.remove(key) != null) 204 else 404, "")
            else -> {
                store[key] = body
                answer(exchange, 200, body)
            }
        }
    }

    /** A user's list (support contacts, in-app notifications): what was put there, else none yet. */
    private fun userList(exchange: HttpExchange, path: String) =
        answer(exchange, 200, store[key(exchange, path)] ?: "[]")

    /** How many in-app notifications the user's list holds. */
    private fun notificationCount(exchange: HttpExchange, path: String) {
        val list = path.removeSuffix("/count")
        val count = store[key(exchange, list)]?.let { JSONArray(it).length() } ?: 0
        answer(exchange, 200, JSONObject().put("user_id", list.split("/")[3].toLong()).put("notification_count", count))
    }

    private fun key(exchange: HttpExchange, path: String): String {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        return "${token?.let { userByToken[it] } ?: 0}:$path"
    }

    /** Answers what was posted at the path without a user, to every user. */
    private fun sharedContent(exchange: HttpExchange, path: String) =
        store["0:$path"]?.let { answer(exchange, 200, it) } ?: answer(exchange, 404, """{"status_code":404}""")

    /** Keeps the user's tracking id: the one posted, else the one kept, else a new one. */
    private fun trackingId(exchange: HttpExchange, path: String, body: String) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val key = "${token?.let { userByToken[it] } ?: 0}:$path"
        val posted = body.takeIf { it.isNotBlank() }?.let { JSONObject(it).optString("tracking_id") }
        val id = posted?.takeIf { it.isNotEmpty() } ?: store[key] ?: UUID.randomUUID().toString()
        store[key] = id
        answer(exchange, 200, JSONObject().put("value", id))
    }

    /** The ads server: every slot that the query asks for (slots[key][capacity]) answers no creatives. */
    private fun ads(exchange: HttpExchange) {
        val keys = form(exchange.requestURI.rawQuery.orEmpty())
            .keys.mapNotNull { Regex("""^slots\[(.+)]\[capacity]$""").find(it)?.groupValues?.get(1) }
        val slots = JSONArray(keys.map { JSONObject().put("key", it).put("creatives", JSONArray()) })
        answer(exchange, 200, JSONObject().put("slots", slots))
    }

    /** The teaser recipes (premium recommendation page) that match the keyword, from those posted without a user. */
    private fun teaserRecipes(exchange: HttpExchange, path: String) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val words = query["keyword"].orEmpty().split(" ").filter { it.isNotEmpty() }
        val kept = store["0:$path"]?.let { JSONObject(it).optJSONArray("recipes") } ?: JSONArray()
        val found = (0 until kept.length()).map { kept.getJSONObject(it) }.filter { recipe ->
            val name = recipe.optString("name")
            words.all { if (it.startsWith("▲")) it.drop(1) !in name else it in name }
        }
        answer(exchange, 200, JSONObject().put("recipes", JSONArray(found.take(query["per_page"]?.toIntOrNull() ?: found.size))))
    }

    /** A page of the recipes kept at /v1/recipes (without a user) that match the keyword, in the asked order. */
    private fun searchResults(exchange: HttpExchange, request: JSONObject) {
        val words = request.optString("keyword").split(" ").filter { it.isNotEmpty() }
        val kept = store["0:/v1/recipes"]?.let { JSONObject(it).optJSONArray("recipes") } ?: JSONArray()
        val found = (0 until kept.length()).map { kept.getJSONObject(it) }.filter { recipe ->
            val name = recipe.optString("name")
            words.all { if (it.startsWith("▲")) it.drop(1) !in name else it in name }
        }.sortedByDescending { recipe ->
            if (request.optString("order") == "popularity") {
                recipe.optJSONObject("stats")?.optLong("feedback_count") ?: 0L
            } else {
                recipe.optLong("id")
            }
        }
        val offset = request.optString("page_token").toIntOrNull() ?: 0
        val end = minOf(found.size, offset + request.optInt("limit", found.size))
        answer(exchange, 200, JSONObject().put("count", found.size)
            .put("next_page_token", if (end < found.size) end.toString() else JSONObject.NULL)
            .put("recipes", JSONArray(found.subList(minOf(offset, end), end)))
            .put("search_results_related_cards", JSONObject().put("related_cards", JSONArray())))
    }

    private fun form(body: String): Map<String, String> = body.split("&").filter { "=" in it }.associate {
        val (k, v) = it.split("=", limit = 2)
        URLDecoder.decode(k, "UTF-8") to URLDecoder.decode(v, "UTF-8")
    }

    private fun answer(exchange: HttpExchange, status: Int, json: Any) {
        val bytes = json.toString().toByteArray()
        exchange.responseHeaders.add("Content-Type", "application/json")
        exchange.sendResponseHeaders(status, if (bytes.isEmpty()) -1 else bytes.size.toLong())
        if (bytes.isNotEmpty()) exchange.responseBody.write(bytes)
    }

    companion object {
        /** The system property that ProductionServerSettings reads. */
        const val SETTING = "torvera.server"
        private val USER_LIST = Regex("""/v1/users/\d+/(support_contacts|in_app_notifications)""")
        private val NOTIFICATION_COUNT = Regex("""/v1/users/\d+/in_app_notifications/count""")
    }
}
