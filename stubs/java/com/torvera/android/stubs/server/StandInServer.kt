// Stand-in for the app's own servers (the REST API, the auth center's /oauth/token, the GraphQL
// endpoint, logend), which can't be had: a small local HTTP server on the JDK's HttpServer.
// Start it and set the system property "torvera.server" to its url(); ProductionServerSettings then
// points every endpoint at it.
// - POST /v1/bootstrap_device_identifiers makes a device user and answers its identifiers and tokens.
// - POST /oauth/token trades a refresh token or a device identifier (grant_type
//   signed_refresh_token / signed_device_identifier) for new tokens; others get 401.
// - POST /graphql (and /graphql/{operationName}, where the app's Apollo client posts) answers the
//   operations the app sends by operationName (GetAppInitialization: the Bearer user's own record, the
//   server's initialize config and user features); others get errors.
// - POST /v1/login_tokens issues a one-time token for the posted url; GET /v1/me answers the Bearer
//   user's own record in the REST form.
// - GET /d/3.json (the ads server) answers every slot asked for with no creatives.
// - GET /v1/users/{id}/support_contacts and .../in_app_notifications answer what was put there, else an
//   empty list; .../in_app_notifications/count counts that list.
// - Any other path keeps what is posted or put there (per user, by the Bearer token) and answers it
//   to GET; DELETE removes it; an unknown path answers 404.
// - GET /v1/videos/{id} answers the video posted there without a user: videos are shared content; so are the
//   app home's contents (/v1/app_home/..., e.g. kondate_contents and deau_articles/{id}) and the device banners
//   (/v1/device_banners/android-top: the search tab's banner) and the startup dialog box
//   (/v1/aggregated/startup_dialog_box/android), whose links the app opens when tapped.
// - signUp(name) stands for the web sign-up (the app's registration page is a web view): the device's user
//   gets the name, an e-mail address and a kitchen, which its record shows from then on.
// - A signed-up user's recipes: POST /v1/recipes makes one (JSON body: name, description, serving, tips,
//   history, ingredients, published), PUT /v1/recipes/{id} changes it (422 when the user has another recipe of
//   that name; published makes it public), DELETE removes it; POST /v1/steps and /v1/ingredients add to the
//   recipe_id's lists at position, PUT .../{id} changes or moves one, DELETE removes it. Each answers the
//   recipe in the REST form, which GET /v1/aggregated/android/recipes/{id} answers too (to its author, or
//   to anyone once public).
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
    private val userNames = ConcurrentHashMap<Long, String>()
    private val recipes = ConcurrentHashMap<Long, JSONObject>()
    private val nextContentId = AtomicLong(1)
    private val lastUser = AtomicLong()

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

    /** The web sign-up of the device's user (the one that called last): it gets [name], an e-mail address and a kitchen. */
    fun signUp(name: String): Long = lastUser.get().also { userNames[it] = name }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val userId = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { userByToken[it] }
        userId?.let(lastUser::set)
        val detailId = path.takeIf { it.startsWith(RECIPE_DETAIL) }?.removePrefix(RECIPE_DETAIL)?.toLongOrNull()
        when {
            userId != null && userNames.containsKey(userId) && path.matches(AUTHORED) -> authored(exchange, userId, path, body)
            exchange.requestMethod == "GET" && detailId?.let { recipes[it] }?.let { visible(it, userId) } == true ->
                answer(exchange, 200, recipes.getValue(detailId!!))
            exchange.requestMethod == "POST" && path == "/v1/bootstrap_device_identifiers" ->
                answer(exchange, 201, newDevice())
            exchange.requestMethod == "POST" && path == "/oauth/token" -> token(exchange, form(body))
            exchange.requestMethod == "POST" && (path == "/graphql" || path.startsWith("/graphql/")) -> graphql(exchange, JSONObject(body))
            exchange.requestMethod == "POST" && path.endsWith("/tracking_id") -> trackingId(exchange, path, body)
            exchange.requestMethod == "POST" && path == "/v1/login_tokens" -> loginToken(exchange, form(body))
            exchange.requestMethod == "GET" && path == "/v1/me" -> restMe(exchange)
            exchange.requestMethod == "GET" && SHARED.any { path.startsWith(it) } -> sharedContent(exchange, path)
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
            else -> return answer(exchange, 200, JSONObject().put("errors",
                JSONArray().put(JSONObject().put("message", "unknown operation ${request.optString("operationName")}"))))
        }
        answer(exchange, 200, JSONObject().put("data", data))
    }

    // A device user has no name or kitchen until it signs up; nobody is premium here (the billing stand-in answers unpaid).
    private fun me(userId: Long): JSONObject = JSONObject().put("id", userId)
        .put("name", userNames[userId] ?: "")
        .put("hasPremiumStatus", false).put("isStaff", false)
        .put("communicationMeans", if (userNames.containsKey(userId)) JSONArray().put("EMAIL") else JSONArray())
        .put("tofuImageParams", JSONObject.NULL).put("isSponsoredKitchen", false)
        .put("kitchen", if (!userNames.containsKey(userId)) JSONObject.NULL else JSONObject().put("id", userId)
            .put("selfDescription", JSONObject.NULL).put("tofuImageParams", JSONObject.NULL)
            .put("stats", JSONObject().put("tsukurepoCount", 0)
                .put("recipeCount", recipes.values.count { it.getJSONObject("user").getLong("id") == userId })))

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

    private fun visible(recipe: JSONObject, userId: Long?) =
        recipe.getString("visibility") == "public" || recipe.getJSONObject("user").getLong("id") == userId

    /** A signed-up user's recipes and their steps and ingredients (JSON bodies). */
    private fun authored(exchange: HttpExchange, userId: Long, path: String, body: String) {
        val (kind, id) = path.split("/").let { it[2] to it.getOrNull(3)?.toLong() }
        if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("multipart") == true) {
            return answer(exchange, 415, """{"status_code":415}""")
        }
        val payload = if (body.isBlank()) JSONObject() else JSONObject(body)
        val recipe = when {
            kind == "recipes" && id == null && exchange.requestMethod == "POST" ->
                newRecipe(nextContentId.getAndIncrement(), userId).also { recipes[it.getLong("id")] = it }
            kind == "recipes" -> recipes[id]
            id == null -> recipes[payload.optLong("recipe_id")]
            else -> recipes.values.firstOrNull { items(it, kind).any { item -> item.getLong("id") == id } }
        } ?: return answer(exchange, 404, """{"status_code":404}""")
        if (recipe.getJSONObject("user").getLong("id") != userId) return answer(exchange, 403, """{"status_code":403}""")
        val name = payload.optString("name")
        if (kind == "recipes" && name.isNotEmpty() && recipes.values.any {
                it !== recipe && it.getJSONObject("user").getLong("id") == userId && it.getString("name") == name
            }) return answer(exchange, 422, """{"status_code":422}""")
        when {
            exchange.requestMethod == "DELETE" && kind == "recipes" -> recipes.remove(id)
            kind == "recipes" -> {
                for (field in listOf("name", "description", "serving")) if (payload.has(field)) recipe.put(field, payload.get(field))
                val service = recipe.getJSONObject("service_data").getJSONObject("torvera.com")
                payload.optJSONObject("service_data")?.optJSONObject("torvera.com")?.let { given ->
                    for (field in listOf("tips", "user_history")) if (given.has(field)) service.put(field, given.get(field))
                }
                payload.optJSONArray("ingredients")?.let { given ->
                    recipe.put("ingredients", JSONArray((0 until given.length()).map { given.getJSONObject(it) }.map {
                        JSONObject().put("id", nextContentId.getAndIncrement()).put("name", it.optString("name"))
                            .put("quantity", it.opt("quantity") ?: JSONObject.NULL)
                    }))
                }
                if (payload.optBoolean("published")) recipe.put("visibility", "public").put("published", java.time.LocalDate.now().toString())
            }
            else -> {
                val list = items(recipe, kind).toMutableList()
                val item = list.firstOrNull { it.getLong("id") == id } ?: JSONObject().put("id", nextContentId.getAndIncrement())
                    .put("tofu_image_params", JSONObject.NULL).put("media", JSONObject.NULL)
                    .put("text", "").put("name", "").put("quantity", JSONObject.NULL)
                list.remove(item)
                if (exchange.requestMethod != "DELETE") {
                    if (payload.has("memo")) item.put("text", payload.getString("memo"))
                    for (field in listOf("name", "quantity")) if (payload.has(field)) item.put(field, payload.get(field))
                    list.add((payload.optInt("position", list.size + 1) - 1).coerceIn(0, list.size), item)
                }
                recipe.put(kind, JSONArray(list))
            }
        }
        answer(exchange, if (exchange.requestMethod == "POST" && kind == "recipes") 201 else 200, recipe)
    }

    private fun items(recipe: JSONObject, kind: String): List<JSONObject> =
        recipe.getJSONArray(kind).let { list -> (0 until list.length()).map { list.getJSONObject(it) } }

    private fun newRecipe(id: Long, userId: Long): JSONObject = JSONObject().put("id", id).put("name", "")
        .put("description", JSONObject.NULL).put("serving", JSONObject.NULL).put("published", JSONObject.NULL)
        .put("promotion", JSONObject()).put("banners", JSONArray()).put("visibility", "private")
        .put("linked_cooking_basics_articles", JSONArray()).put("tofu_image_params", JSONObject.NULL).put("media", JSONObject.NULL)
        .put("stats", JSONObject().put("feedback_count", 0).put("feedback_users_count", 0))
        .put("user", JSONObject().put("id", userId).put("name", userNames[userId]).put("sponsored_kitchen", false)
            .put("kitchen", JSONObject().put("self_description", JSONObject.NULL))
            .put("tofu_image_params", JSONObject.NULL).put("media", JSONObject.NULL))
        .put("service_data", JSONObject().put("torvera.com", JSONObject().put("guide_status_id", JSONObject.NULL)
            .put("tips", JSONObject.NULL).put("user_history", JSONObject.NULL)))
        .put("videos", JSONArray()).put("ingredients", JSONArray()).put("steps", JSONArray()).put("nutrition", JSONObject.NULL)
        .put("similar_delicious_ways", JSONObject.NULL).put("similar_recipes", JSONObject.NULL)
        .put("has_reprinting_words_in_history", false)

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
        private val AUTHORED = Regex("""/v1/(recipes|steps|ingredients)(/\d+)?""")
        private const val RECIPE_DETAIL = "/v1/aggregated/android/recipes/"
        private val SHARED = listOf("/v1/videos/", "/v1/app_home/", "/v1/device_banners/", "/v1/aggregated/startup_dialog_box/")
    }
}
