// Stand-in for the app's own servers (the REST API, the auth center's /oauth/token, the GraphQL
// endpoint, logend), which can't be had: a small local HTTP server on the JDK's HttpServer.
// Start it and set the system property "torvera.server" to its url(); ProductionServerSettings then
// points every endpoint at it. It also sets "torvera.push_notification_hash_salt", the salt that its push
// sender and the app hash a push's addressee with.
// - POST /v1/bootstrap_device_identifiers makes a device user and answers its identifiers and tokens.
// - POST /oauth/token trades a refresh token or a device identifier (grant_type
//   signed_refresh_token / signed_device_identifier) for new tokens; others get 401.
// - POST /graphql (and /graphql/{operationName}, where the app's Apollo client posts) answers the
//   operations the app sends by operationName (GetAppInitialization: the Bearer user's own record, the
//   server's initialize config and user features; FollowUser and UnfollowUser make or drop the
//   Bearer user's following of a user; GetFollowers and GetFollowingUsers list a user's followers
//   and followed users (REST: POST and DELETE /v1/users/{id}/follows too, kept as any other path; GET
//   /v1/users/{id}/followers and /followees, 20 a page); GetReceivedTsukurepos lists the tsukurepos sent to the Bearer user's recipes,
//   newest first, with the reply that the user posted at /v1/aggregated/tsukurepo/tsukurepos/{id}/reply;
//   GetUserSentTsukurepo lists the tsukurepos that a user sent (those whose comment or recipe name holds
//   the keyword), newest first, limit at a time from the offset in endCursor, with the owner's reply;
//   GetKitchenReportStats sums those recipes' views via tsukurepo; GetRecipeDetail: the recipe kept at
//   /v1/recipes, or a user's public recipe, with the asked id; GetRecipeDetailTsukurepo: no tsukurepos;
//   GetSagasuContents: the Sagasu feed's contents posted at /v1/sagasu_contents without a user, the same
//   for every user, else none); others get errors.
// - POST /v1/aggregated/tsukurepo/tsukurepos keeps a tsukurepo from the Bearer user (recipe_id, comment,
//   hashtags) with a new id and the time, and answers it as posted (version 2, the tsukurepo with its items and hashtags); GET /v1/aggregated/tsukurepos/{id} answers it
//   in its detail form (sender, recipe and its owner, the owner's reply).
// - A recipe's owner is the user id under "user" in the recipes posted at /v1/recipes without a user.
// - POST /v1/login_tokens issues a one-time token for the posted url (form or JSON body), keeping the url at /v1/login_tokens/{token}; GET /v1/me answers the Bearer
//   user's own record in the REST form.
// - GET /d/3.json (the ads server) answers every slot asked for with no creatives.
// - GET /v1/users/{id}/recipes/search lists the user's recipes of the asked visibility (private ones to their owner only)
//   by keyword, 30 a page, X-List-TotalCount counts.
// - GET /v1/users/{id}/support_contacts and .../in_app_notifications answer what was put there, else an
//   empty list (per_page from page when asked); .../in_app_notifications/count counts that list.
// - GET /v1/users/{id}/received_feedbacks (the older received list) answers the tsukurepos sent to the user's recipes in the
//   feedback form, with not_accepted=1 those not yet accepted; PUT /v1/feedbacks/{id} by the recipe's owner accepts one (its
//   comment becomes the reply) or, with rejected=1, drops it.
// - GET /v1/aggregated/tsukurepo/recipes/{id}/tsukurepos lists the tsukurepos kept for the recipe, newest first,
//   per_page from page; GET /v1/aggregated/android/recipes/{id} also answers a recipe kept at /v1/recipes (public).
//   GET /v1/aggregated/tsukurepo/users/{id}/tsukurepos lists those that the user sent (comment or recipe name holding
//   the keyword) in the same form.
// - GraphQL GetUserAllRecipe lists the Bearer user's own recipes, private ones too (NoKitchenError without a kitchen).
// - Any other path keeps what is posted or put there (per user, by the Bearer token) and answers it
//   to GET; DELETE removes it; an unknown path answers 404.
// - POST /oauth/token also takes a registered user's email and password (signed_password) or a one-time
//   authorization code (signed_authorization_code) that authorizationCode() issued, as the web sign-in
//   (not rebuilt here) would hand it to the app's torvera://autologin link; addAccount() registers a user
//   with a name and an email, which the user's records then show; setPremium() (a test's own call) makes a
//   user premium in those records; putFor() keeps a record for a user, as the service's staff would.
// - GET /v1/me/private answers the Bearer user's own record in the private-user form (its Torvera ID as put there,
//   its last premium account as putFor() kept it);
//   PATCH there changes the posted user fields (name, email, location, profile_message), which received() then shows.
// - PUT /v1/me/torvera_id gives the Bearer user the posted user.torvera_id, which received() then shows;
//   an ID that another user already has answers 422.
// - GET /v1/me/recipes and /v1/me/tips (what a recipe being edited can link) answer, of the list put there for
//   the user ({"result": [...], "extra": {...}}), the items whose title holds the query.
//   So do /v1/me/{authored,cooksnapped,saved}_recipes (the user's recipes that match a search, by kind).
// - GET /v1/recipes/{id} (a recipe's page in the nav-graph screens) answers the recipe posted there without a user
//   ({"result": recipe}), before a signed-up user's own recipes; POST /v1/recipes/{id}/visits is kept (received()).
// - PUT /v1/comments/{id} gives the comment posted there without a user the put comment.body (and edited_at),
//   answering it as {"result": comment}; an unknown comment answers 404.
// - GET /v1/recipes/{id}/reacters (and /v1/cooksnaps/{id}/reacters) answers the reacters posted there without a user
//   (each with its "emoji"), with emoji= only those who reacted with it; nothing posted answers 404.
// - GET /v1/comments/{id} answers it as {"result": comment}; GET .../replies its replies (kept comments with that parent_id);
//   POST .../replies keeps a reply by the Bearer user; DELETE /v1/comments/{id} removes it for its author only (else 403).
// - GET /v1/users/{id}/cooksnaps (and /recipes) answers, of the list posted there, the cooksnaps whose body (the recipes whose
//   title) holds the query (total_count theirs). With no list posted there, /recipes (a kitchen's recipes) lists the user's
//   public recipes, those at /v1/recipes and their own, newest first, per_page from page, X-List-TotalCount counts.
// - GET /v1/users/{id}/push_notification_settings answers the user's push flags (the four, the geofence one and the mart's two;
//   each on until turned off); PUT there sets the posted flags ("1" on, "0" off).
// - GET /v1/feeder/public_feed_items (the legacy everyone feed) answers the feed items posted there without a user,
//   newest (highest id) first, those below max_id when asked, count at most; GET /v1/feeder/feed_items/{id}
//   answers the one of them with that id, else 404.
// - GET /v1/users/{id}/timeline (the service list) answers the timeline posted at /v1/timeline without a
//   user, the same to every user, else an empty one.
// - A user record posted at /v1/users/{id} without a user gives that user its name and kitchen in
//   GetAppInitialization's me and in GET /v1/me, and its communication means in me.
// - GET /v1/hot_recipes answers, of the hot recipes posted there without a user, per_page from page; GET /v1/recipes
//   (the recent recipes) likewise of the recipes posted at /v1/recipes without a user, newest (highest id) first.
// - GET /v1/videos/{id} answers the video posted there without a user: videos are shared content; so does
//   GET /v1/device_banners/android-top (the Sagasu tab's device banner), else 404 (no banner).
// - GET /v1/aggregated/startup_dialog_box/android (the startup dialog box), /v1/top_categories,
//   /v1/season_categories, /v1/pickup_menus, /v1/recipe_sets (the day's pickup recipe set), /v1/honor_recipes and /v1/teaser_honor_recipes likewise: the same for every user.
// - GET /v1/app_home/... (the app home's contents, e.g. kondate_contents and deau_articles/{id}) and
//   /v1/aggregated/android_home/trend_contents_regular (the Trend tab) answer what was posted there without a user,
//   like the startup dialog box, whose links the app opens when tapped. GET /v1/aggregated/android_home/idea_contents
//   (the ideas list) answers the contents posted there without a user 10 a page, from the offset in page_token; its
//   next_page_token is the offset after the page, and a page past the last is empty.
// - Every keyword or query that a list is searched by matches in any case.
// - signUp(name) stands for the web sign-up (the app's registration page is a web view): the device's user
//   (the one that called last) gets the name, an e-mail address and a kitchen, which its record shows from then on.
// - A signed-up user's recipes: POST /v1/recipes makes one (JSON body: name, description, serving, tips,
//   history, ingredients, published), PUT /v1/recipes/{id} changes it (422 when the user has another recipe of
//   that name; published makes it public), DELETE removes it; POST /v1/steps and /v1/ingredients add to the
//   recipe_id's lists at position, PUT .../{id} changes or moves one, DELETE removes it. Each answers the
//   recipe in the REST form, which GET /v1/aggregated/android/recipes/{id} answers too (to its author, or
//   to anyone once public).
// - GET /v1/search/ingredients answers, of the ingredients posted there without a user ({"result": [{"ingredient"}]}),
//   those whose name holds the query (any case); nothing posted answers 404.
// - GET /v1/search_words (the words suggested for a search) answers, of the words posted there without a user
//   ({"result": [{"value"}]}), those that hold the keyword, as an array; nothing posted answers none.
// - GET /v1/users/search answers the users with an account whose name holds the query (any case), 20 a page.
// - GET /v1/teaser_recipes/search answers, of the recipes posted there without a user, those whose name
//   holds every word of the keyword and none marked ▲, per_page at most.
// - POST /v1/aggregated/recipe_search_results/android (the search result pages) answers, of the recipes
//   posted at /v1/recipes without a user, those that match the keyword so, by popularity (feedback
//   count) or date (newest id first), limit at a time from the offset in page_token. Of the premium
//   filters in premium_filter_ids, the tsukurepo counts (1, 2, 3: at least 10, 100, 1000 feedbacks)
//   hold back the recipes with fewer; the others (dish kinds, calories, salt) filter nothing here, as
//   the recipes kept here carry no such data.
// - Albums (kirokus): POST /v1/aggregated/kiroku/kirokus puts the posted photo into the user's album of
//   its day (a new album when the day has none or it is full); POST /v1/aggregated/kiroku/recipes/{id}/kirokus
//   puts the posted items' photos into the user's album of that recipe, linked to it (its name, author and
//   visibility); GET /v1/aggregated/kirokus lists the albums, newest first, and /v1/aggregated/kiroku/kirokus/{id}
//   answers one. The photos' bytes are served by StandInImageHost, which the photos name.
// - MyFolder subfolders: /v1/users/{id}/bookmark_tags lists the user's subfolders (GET) and adds one
//   with a new id (POST name); /v1/bookmark_tags/{id} answers, renames or moves (PUT) and deletes it;
//   /v1/users/{id}/bookmark_stats counts the saved recipes, and those in no subfolder.
// - Saved recipes (bookmarks): POST /v1/aggregated/clip saves recipe_id for the user once, with the recipe
//   as kept at /v1/recipes; GET /v1/aggregated/users/{id}/bookmarks lists them, newest first (recipe_ids
//   and untagged filter, page and per_page cut, X-List-TotalCount counts); PUT /v1/bookmarks/{id} files one
//   into the subfolders in bookmark_tag_ids, DELETE unsaves it; GET
//   /v1/aggregated/bookmark_tags/{id}/bookmark_tag_recipes lists a subfolder's.
// - The Kiroku tab: GET /v1/aggregated/app_home/kiroku_contents answers the user's albums, tier-2 recipes (those
//   posted to /v1/tier2_recipes/cook_batch, last first; DELETE /v1/tier2_recipes/recipes/{id} drops one) and saved
//   recipes (newest first, each saying whether it is a tier-2 recipe), each block under its content_id.
//   GET /v1/tier2_recipes/latest_recipes lists the tier-2 recipes, last first, with each recipe's name, author and
//   ingredients (page_token is an offset, limit cuts); DELETE /v1/tier2_recipes/recipes drops those in recipe_ids.
// - Visited history: POST /v1/users/{id}/visited_recipes (recipe_id) records the Bearer user's view of a recipe;
//   GetVisitedHistory lists the user's visited recipes, as kept at /v1/recipes, last viewed first, each once;
//   GET /v1/users/{id}/visited_recipes lists them with their kept recipes (the legacy history);
//   DELETE /v1/visited_recipes/{userId}_{recipeId} drops one.
// - The user's saved recipes that match the keyword come with the first search result page as a my_recipes card
//   (the first one shown, has_more when there are others); GET /v1/my_recipes_search lists them all, paged.
//   Each recipe of a search result page says whether the user saved it (is_bookmarked).
// - The mart (kaimono): GET /v3/mart/me answers the Bearer user's mart record (ids, pickup_name, no delivery
//   or station until set); PATCH there changes the fields posted. POST /v3/mart/user_locations makes the station put at
//   /v3/mart/locations/{id} the user's (a station put with a passphrase refuses another: 422, code 2022); GET /v3/mart/user_residence answers 404 (not found) until one was put there.
//   GET /v2/mart/features and /v3/mart/sale_products list what was put there without a user, per_page from page; GET /v2/mart/product_category_groups/{id} answers the group
//   put there, each category's products cut to products_limit; GET /v3/mart/search/products lists the products put at
//   /v3/mart/products whose name holds the query. POST /v3/mart/cart_products puts a product into the Bearer user's
//   cart (adding its count), POST /v3/mart/cart_product_count_changes sets a product's count (0 takes it out), PATCH
//   /v3/mart/cart sets the plastic bags; GET /v3/mart/cart answers the mart's delivery and station put there without a
//   user, with the cart's products (from /v3/mart/products), bags and totals. POST /v2/mart/orders keeps the order (the
//   cart's products, delivery and station) and empties the cart; GET /v2/mart/orders lists the user's orders, per_page from page.
//   GET /v2/mart/orders/{id} answers one (cancelable while accepted), PATCH there sets its status; GET
//   /v2/mart/user_ordered_deliveries answers the user's orders grouped by their delivery; GET there with an id answers one
//   in detail (with the status, fridges, alcohols and pickup instruction put at its path without a user); GET
//   /v3/mart/location_fridge_key answers the key of the fridge that holds the user's order.
//   GET /v3/mart/coupons, /v3/mart/financier/credit_cards and /v3/mart/support_messages answer what was put there, else
//   an empty list.
// - A hashtag's page: the hashtag (name, cover_image) posted at /v1/aggregated/hashtag_detail_contents/hashtags/{id}
//   without a user; GET there answers it with the users who sent the kept tsukurepos that carry its name; .../tsukurepo2s
//   lists those tsukurepos, newest first, and .../popular_recipes the recipes they were sent to, most senders first,
//   each limit at a time from the offset in page_token; /v1/aggregated/tsukurepo/hashtags/{id}/tsukurepos lists them as
//   version-2 containers the same way.
// - Shopping list (legacy): POST /v1/users/{id}/shopping_list_items (ingredient_id) puts an unchecked item on the user's list;
//   GET there lists them.
// - My calendar (legacy): POST /v1/users/{id}/cooked_recipes (recipe_id, date) marks the recipe as cooked on that day; GET there
//   lists the entries of recipe_id from start_date to end_date; DELETE /v1/cooked_recipes/{id} drops one.
// - Support tickets: POST /v1/users/{id}/support_tickets keeps the posted draft as the user's ticket (a new id, the draft's
//   subject, its comment as the description and first comment, unread), which received() then shows; GET there lists the
//   user's tickets, newest first; GET .../{ticketId} answers one with its comments; POST .../{ticketId}/comments adds the
//   user's comment (the form's or multipart's "comment") and answers it.
// - GetAppInitialization's initializeConfig fields and appUpdateAnnouncement (GraphQL form, e.g. a ForcedUpdateWall or an
//   OptionalUpdateBanner) are what was posted at /v1/app_initialization without a user, else the support ticket mode
//   SPWEB and no announcement.
// - A shop's cheering messages: POST /v1/shops/{id}/cheering_messages keeps the Bearer user's message (body) for the shop,
//   replacing the user's earlier one there (is_replace says so); GET there lists them, newest first, per_page from page,
//   X-List-TotalCount counts.
// - Bargain shops: GET /v1/shops lists the shops posted at /v1/shops/{id} without a user whose name, chain_name, address
//   or zipcode hold the keyword, within sw_/ne_latitude and longitude when asked, nearest to latitude/longitude first when
//   asked, per_page from page. /v1/users/{id}/subscribed_shops: POST shop_id makes the Bearer user follow that shop (once;
//   {id, shop}), DELETE .../{subscriptionId} unfollows, GET lists the user's followed shops.
// - The Noseru tab: GET /v1/aggregated/noseru_tab_contents/android?tab={tab} answers what was posted without a user at
//   that path followed by /{tab}; its header (/v1/aggregated/noseru_tab_header/android) is kept like any other path.
// - A campaign home: GET /v1/aggregated/campaign_home/contents?content_ids={a,b,...} answers, in that order, the contents
//   posted without a user at that path followed by /{content_id}; an id with nothing posted is left out.
package com.torvera.android.stubs.server

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.time.OffsetDateTime
import java.util.Base64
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
    private val userByCode = ConcurrentHashMap<String, Long>()
    private val accounts = ConcurrentHashMap<Long, JSONObject>()
    private val premiumUsers = ConcurrentHashMap.newKeySet<Long>()
    private val store = ConcurrentHashMap<String, String>()
    private val follows = ConcurrentHashMap.newKeySet<Pair<Long, Long>>()
    private val moderationReplies = ConcurrentHashMap<Long, MutableList<JSONObject>>()
    private val tsukurepos = java.util.concurrent.CopyOnWriteArrayList<JSONObject>()
    private val nextTsukurepoId = AtomicLong(1)
    private val blockedSplashes = JSONArray()
    private val features = JSONArray()
    private val nextRecordId = AtomicLong(1)
    private val albumsByUser = ConcurrentHashMap<Long, MutableList<JSONObject>>()
    private val imageHost = StandInImageHost()
    private val subfoldersByUser = ConcurrentHashMap<Long, MutableList<JSONObject>>()
    private val bookmarksByUser = ConcurrentHashMap<Long, MutableList<JSONObject>>()
    private val visitsByUser = ConcurrentHashMap<Long, MutableList<Long>>()
    private val tier2ByUser = ConcurrentHashMap<Long, MutableList<Long>>()
    private val ticketsByUser = ConcurrentHashMap<Long, MutableList<JSONObject>>()
    private val martCarts = ConcurrentHashMap<Long, MutableMap<Long, Int>>()
    private val martBags = ConcurrentHashMap<Long, Int>()
    private val martOrders = ConcurrentHashMap<Long, java.util.concurrent.CopyOnWriteArrayList<JSONObject>>()
    private val cheeringMessages = ConcurrentHashMap<Long, java.util.concurrent.CopyOnWriteArrayList<JSONObject>>()
    private val subscribedShopsByUser = ConcurrentHashMap<Long, java.util.concurrent.CopyOnWriteArrayList<JSONObject>>()
    private val cookedRecipesByUser = ConcurrentHashMap<Long, java.util.concurrent.CopyOnWriteArrayList<JSONObject>>()
    private val shoppingListsByUser = ConcurrentHashMap<Long, java.util.concurrent.CopyOnWriteArrayList<JSONObject>>()

    /** The salt that this deployment's push sender and the app hash the addressee with. */
    private val pushSalt = UUID.randomUUID().toString()
    private val userNames = ConcurrentHashMap<Long, String>()
    private val recipes = ConcurrentHashMap<Long, JSONObject>()
    private val nextContentId = AtomicLong(1)
    private val lastUser = AtomicLong()

    val url: String get() = "http://${server.address.hostString}:${server.address.port}"

    fun start(): StandInServer = apply {
        server.createContext("/") { exchange -> exchange.use { handle(it) } }
        server.start()
        imageHost.start()
        System.setProperty(SETTING, url)
        System.setProperty(PUSH_SALT_SETTING, pushSalt)
    }

    /** Registers a user who signs in with [email] and [password]; answers the user's id. */
    fun addAccount(name: String, email: String, password: String): Long = nextUserId.getAndIncrement().also {
        accounts[it] = JSONObject().put("name", name).put("email", email).put("password", password)
    }

    /** A one-time authorization code for the user, as the auth center issues it when the user signs in on the web. */
    fun authorizationCode(userId: Long): String = UUID.randomUUID().toString().also { userByCode[it] = userId }

    /** Makes the user a premium subscriber: only a test's own call does (the billing stand-in answers unpaid). */
    fun setPremium(userId: Long) {
        premiumUsers += userId
    }

    /** Keeps [json] at [path] for the user, as the service's staff put it there (a support message, a notice). */
    fun putFor(userId: Long, path: String, json: String) {
        store["$userId:$path"] = json
    }

    fun stop() {
        server.stop(0)
        imageHost.stop()
        System.clearProperty(SETTING)
        System.clearProperty(PUSH_SALT_SETTING)
    }

    /** The Bearer user's mart record, after the fields that a PATCH posts. */
    private fun martMe(exchange: HttpExchange, body: String) {
        val userId = userOf(exchange)
        val me = martMeRecord(userId)
        if (exchange.requestMethod == "PATCH") JSONObject(body).let { posted -> posted.keys().forEach { me.put(it, posted.get(it)) } }
        store["$userId:/v3/mart/me"] = me.toString()
        answer(exchange, 200, me)
    }

    private fun martMeRecord(userId: Long) = JSONObject(store["$userId:/v3/mart/me"] ?: JSONObject().put("id", userId).put("torvera_user_id", userId)
        .put("stripe_customer_id", "cus_$userId").put("uuid", UUID.randomUUID().toString()).put("pickup_name", JSONObject.NULL)
        .put("user_delivery", JSONObject.NULL).put("user_location", JSONObject.NULL).toString())

    /** The posted station (put at /v3/mart/locations/{id} without a user) becomes the Bearer user's pick-up station. */
    private fun martUserLocation(exchange: HttpExchange, body: String) {
        val userId = userOf(exchange)
        val id = JSONObject(body).getLong("location_id")
        val station = store["0:/v3/mart/locations/$id"] ?: return answer(exchange, 404, """{"status_code":404,"error_code":1001}""")
        // A station put with a passphrase takes only that one (the mart's invalid-passphrase code otherwise).
        JSONObject(station).optString("passphrase").takeIf { it.isNotEmpty() && it != JSONObject(body).optString("passphrase") }
            ?.let { return answer(exchange, 422, """{"status_code":422,"error_code":2022}""") }
        store["$userId:/v3/mart/user_locations"] = body
        store["$userId:/v3/mart/me"] = martMeRecord(userId).put("user_location", JSONObject().put("id", id).put("location", JSONObject(station))).toString()
        answer(exchange, 201, "{}")
    }

    /** The mart's products, as put at /v3/mart/products without a user. */
    private fun martProducts(): List<JSONObject> = JSONArray(store["0:/v3/mart/products"] ?: "[]").let { all ->
        (0 until all.length()).map { all.getJSONObject(it) }
    }

    /** The Bearer user's cart (after the plastic bag count that a PATCH posts), priced from the mart's products. */
    private fun martCart(exchange: HttpExchange, body: String) {
        val userId = userOf(exchange)
        if (exchange.requestMethod == "PATCH") martBags[userId] = JSONObject(body).getInt("plastic_bag_count")
        val products = martProducts().associateBy { it.getLong("id") }
        val lines = martCarts[userId].orEmpty().mapNotNull { (id, count) -> products[id]?.let { count to it } }
        val subtotal = lines.sumOf { (count, product) -> count * product.getInt("price_including_tax") }
        val cart = JSONObject(store["0:/v3/mart/cart"] ?: "{}")
        val bags = martBags[userId] ?: 0
        val charge = bags * cart.optInt("plastic_bag_unit_charge")
        listOf("notes", "quantity_guide").forEach { cart.put(it, cart.optString(it)) }
        answer(exchange, 200, cart.put("id", userId).put("code", "cart-$userId").put("subtotal", subtotal).put("shipping", 0)
            .put("plastic_bag_count", bags).put("discount", 0).put("charge", charge).put("tax", 0)
            .put("total_product_count", lines.sumOf { it.first }).put("total_price", subtotal + charge).put("total_weight", 0)
            .put("total_volume", 0).put("delivery_method", cart.optString("delivery_method", "pickup"))
            .put("plastic_bag_unit_charge", cart.optInt("plastic_bag_unit_charge"))
            .put("plastic_bag_max_available_count", cart.optInt("plastic_bag_max_available_count"))
            .put("include_alcohols", cart.optBoolean("include_alcohols")).put("coupon", JSONObject.NULL)
            .put("cart_products", JSONArray(lines.map { (count, product) ->
                JSONObject().put("name", product.getString("name")).put("count", count).put("status", "available").put("product", product)
                    .put("price", product.getInt("price_including_tax")).put("price_including_tax", product.getInt("price_including_tax"))
            }))
            .put("cart_subtotals", JSONArray().put(JSONObject().put("tax_rate", "8%")
                .put("details", JSONArray().put(JSONObject().put("label", "products").put("price", subtotal))))))
    }

    /** A change to the Bearer user's cart, kept as posted for a run to read: a product put in, a count set, an order. */
    private fun martCartChange(exchange: HttpExchange, path: String, body: String) {
        val posted = JSONObject(body)
        val userId = userOf(exchange)
        val cart = martCarts.getOrPut(userId) { ConcurrentHashMap() }
        when (path) {
            "/v3/mart/cart_products" -> cart.merge(posted.getLong("product_id"), posted.getInt("cart_product_count"), Int::plus)
            "/v3/mart/cart_product_count_changes" -> posted.getInt("count").let { count ->
                if (count > 0) cart[posted.getLong("product_id")] = count else cart.remove(posted.getLong("product_id"))
            }
            else -> {
                // The order keeps the cart's products and the mart's delivery and station, newest first.
                val products = martProducts().associateBy { it.getLong("id") }
                val placed = JSONObject(store["0:/v3/mart/cart"] ?: "{}")
                val lines = cart.mapNotNull { (id, count) -> products[id]?.let { product ->
                    JSONObject().put("name", product.getString("name")).put("count", count).put("product", product)
                        .put("price_including_tax", product.getInt("price_including_tax") * count)
                } }
                // It can be canceled until the delivery's order closing time.
                martOrders.getOrPut(userId) { java.util.concurrent.CopyOnWriteArrayList() }.add(0, JSONObject()
                    .put("id", nextRecordId.getAndIncrement()).put("code", posted.optString("cart_code")).put("status", "accepted")
                    .put("delivery", placed.opt("delivery")).put("location", placed.opt("location")).put("order_products", JSONArray(lines))
                    .put("total_price", lines.sumOf { it.getInt("price_including_tax") }).put("quantity_guide", "").put("notes", "")
                    .put("order_subtotals", JSONArray())
                    .put("cancellation_deadline_at", placed.optJSONObject("delivery")?.opt("order_closed_at") ?: JSONObject.NULL))
                cart.clear().also { martBags.remove(userId) }
            }
        }
        store[key(exchange, path)] = body
        answer(exchange, 200, body)
    }

    /** One of the Bearer user's orders (cancelable while accepted); a PATCH sets its status. */
    private fun martOrder(exchange: HttpExchange, id: Long, body: String) {
        val order = martOrders[userOf(exchange)].orEmpty().find { it.getLong("id") == id }
            ?: return answer(exchange, 404, """{"status_code":404}""")
        if (exchange.requestMethod == "PATCH") order.put("status", form(body).getValue("status"))
        answer(exchange, 200, JSONObject(order.toString()).put("cancelable", order.getString("status") == "accepted"))
    }

    /** The Bearer user's ordered deliveries: the orders grouped by their delivery, with its station and status. */
    private fun martOrderedDeliveries(exchange: HttpExchange) =
        answer(exchange, 200, JSONArray(martOrders[userOf(exchange)].orEmpty().filter { it.optJSONObject("delivery") != null }
            .groupBy { it.getJSONObject("delivery").getLong("id") }.map { (id, orders) ->
                val delivery = orders.first().getJSONObject("delivery")
                JSONObject().put("id", id).put("delivery", delivery).put("location", orders.first().opt("location"))
                    .put("status", delivery.getString("status"))
                    .put("orders", JSONArray(orders.map { JSONObject().put("id", it.getLong("id")).put("status", it.getString("status")) }))
            }))

    /**
     * One of the Bearer user's ordered deliveries in detail: its orders (with the user's pickup name) and their products,
     * and the status (as the mart moves it on), fridges, alcohols and pickup instruction put at its path without a user.
     */
    private fun martOrderedDelivery(exchange: HttpExchange, path: String) {
        val userId = userOf(exchange)
        val id = path.substringAfterLast("/").toLong()
        val orders = martOrders[userId].orEmpty().filter { it.optJSONObject("delivery")?.getLong("id") == id }
        if (orders.isEmpty()) return answer(exchange, 404, """{"status_code":404}""")
        val delivery = orders.first().getJSONObject("delivery")
        val pickupName = JSONObject(store["$userId:/v3/mart/me"] ?: "{}").opt("pickup_name") ?: JSONObject.NULL
        val put = JSONObject(store["0:$path"] ?: "{}")
        answer(exchange, 200, JSONObject().put("id", id).put("delivery", delivery).put("status", put.optString("status", delivery.getString("status")))
            .put("location", orders.first().opt("location")).put("delivery_method", put.optString("delivery_method", "pickup"))
            .put("order_products_count", orders.sumOf { it.getJSONArray("order_products").length() })
            .put("orders", JSONArray(orders.map { JSONObject(it.toString()).put("pickup_name", pickupName) }))
            .put("location_fridge_container_order_items", put.optJSONArray("location_fridge_container_order_items") ?: JSONArray())
            .put("include_alcohols", put.optBoolean("include_alcohols"))
            .put("custom_pickup_instruction", put.opt("custom_pickup_instruction") ?: JSONObject.NULL))
    }

    /** The key of the fridge that holds one of the Bearer user's orders (its QR code's data): the order's id and code. */
    private fun martFridgeKey(exchange: HttpExchange) {
        val orderId = form(exchange.requestURI.rawQuery.orEmpty())["order_id"]?.toLongOrNull()
        val order = martOrders[userOf(exchange)].orEmpty().find { it.getLong("id") == orderId }
            ?: return answer(exchange, 404, """{"status_code":404}""")
        answer(exchange, 200, JSONObject().put("qr_data", "order:${order.getLong("id")}:${order.getString("code")}"))
    }

    /** A product category group put there without a user, each category's products cut to products_limit. */
    private fun martCategoryGroup(exchange: HttpExchange, path: String) {
        val group = JSONObject(store["0:$path"] ?: return answer(exchange, 404, """{"status_code":404}"""))
        val limit = form(exchange.requestURI.rawQuery.orEmpty())["products_limit"]?.toIntOrNull() ?: Int.MAX_VALUE
        val categories = group.getJSONArray("product_categories")
        for (i in 0 until categories.length()) categories.getJSONObject(i).run {
            put("products", JSONArray(getJSONArray("products").let { all -> (0 until minOf(limit, all.length())).map { all.get(it) } }))
        }
        answer(exchange, 200, group)
    }

    /** A mart list, per_page from page (an empty page ends the list). */
    private fun martPage(exchange: HttpExchange, list: JSONArray) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val perPage = query["per_page"]?.toIntOrNull() ?: list.length()
        val from = ((query["page"]?.toIntOrNull() ?: 1) - 1) * perPage
        answer(exchange, 200, JSONArray((from until minOf(list.length(), from + perPage)).map { list.get(it) }))
    }

    /** What a user (any) last posted or put at [path]: what the app sent there, for a run to read. */
    fun received(path: String): String? = store.entries.firstOrNull { it.key.substringAfter(':') == path && !it.key.startsWith("0:") }?.value

    /** The web sign-up of the device's user (the one that called last): it gets [name], an e-mail address and a kitchen. */
    fun signUp(name: String): Long = lastUser.get().also {
        userNames[it] = name
        accounts[it] = JSONObject().put("name", name).put("email", "user$it@mail.example")
        store["0:/v1/users/$it"] = JSONObject().put("name", name).put("kitchen", JSONObject().put("id", it)).toString()
    }

    private fun handle(exchange: HttpExchange) {
        val path = exchange.requestURI.path
        val body = exchange.requestBody.readBytes().toString(Charsets.UTF_8)
        val userId = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { userByToken[it] }
        userId?.let(lastUser::set)
        val detailId = path.takeIf { it.startsWith(RECIPE_DETAIL) }?.removePrefix(RECIPE_DETAIL)?.toLongOrNull()
        when {
            exchange.requestMethod == "GET" && path.matches(RECIPE_PAGE) && store.containsKey("0:$path") -> answer(exchange, 200, store.getValue("0:$path"))
            userId != null && userNames.containsKey(userId) && path.matches(AUTHORED) -> authored(exchange, userId, path, body)
            exchange.requestMethod == "GET" && detailId?.let { recipes[it] }?.let { visible(it, userId) } == true ->
                answer(exchange, 200, recipes.getValue(detailId!!))
            exchange.requestMethod == "GET" && detailId?.let { recipe(it) } != null -> answer(exchange, 200, restFormOf(recipe(detailId!!)!!))
            exchange.requestMethod == "GET" && path.matches(RECIPE_TSUKUREPOS) -> recipeTsukurepos(exchange, path.split("/")[5].toLong())
            exchange.requestMethod == "GET" && path.matches(USER_SENT_TSUKUREPOS) -> userSentTsukurepos(exchange, path.split("/")[5].toLong())
            exchange.requestMethod == "POST" && path == "/v1/bootstrap_device_identifiers" ->
                answer(exchange, 201, newDevice())
            exchange.requestMethod == "POST" && path == "/oauth/token" -> token(exchange, form(body))
            exchange.requestMethod == "POST" && (path == "/graphql" || path.startsWith("/graphql/")) -> graphql(exchange, JSONObject(body))
            exchange.requestMethod == "POST" && path.endsWith("/tracking_id") -> trackingId(exchange, path, body)
            exchange.requestMethod == "POST" && path == "/v1/login_tokens" ->
                loginToken(exchange, if (body.startsWith("{")) mapOf("url" to JSONObject(body).optString("url")) else form(body))
            exchange.requestMethod == "GET" && path == "/v1/me" -> restMe(exchange)
            exchange.requestMethod in listOf("GET", "PUT") && path.matches(PUSH_SETTINGS) ->
                pushSettings(exchange, path, body.takeIf { exchange.requestMethod == "PUT" })
            exchange.requestMethod == "GET" && (path == PUBLIC_FEED || path.matches(FEED_ITEM)) -> feedItems(exchange, path)
            exchange.requestMethod == "GET" && path.matches(TIMELINE) -> answer(exchange, 200, store["0:/v1/timeline"] ?: "[]")
            exchange.requestMethod == "GET" && (path.startsWith("/v1/videos/") || path == DEVICE_BANNER) -> sharedContent(exchange, path)
            exchange.requestMethod == "GET" && path == "/v1/aggregated/android_home/idea_contents" -> ideaContents(exchange, path)
            exchange.requestMethod == "GET" && path.matches(SHARED) -> sharedContent(exchange, path)
            exchange.requestMethod == "GET" && path == "/d/3.json" -> ads(exchange)
            exchange.requestMethod == "GET" && path.matches(USER_LIST) -> userList(exchange, path)
            exchange.requestMethod == "GET" && path.matches(FOLLOW_LIST) -> followList(exchange, path)
            exchange.requestMethod == "GET" && path == "/v1/users/search" -> searchUsers(exchange, path)
            exchange.requestMethod == "GET" && path == "/v1/search_words" -> answer(exchange, 200, JSONArray(
                (store["0:$path"]?.let { JSONObject(it).getJSONArray("result") } ?: JSONArray()).let { all -> (0 until all.length()).map(all::getJSONObject) }
                    .filter { it.optString("value").contains(form(exchange.requestURI.rawQuery.orEmpty())["keyword"].orEmpty(), ignoreCase = true) }))
            exchange.requestMethod == "GET" && path == "/v1/search/ingredients" -> store["0:$path"]?.let(::JSONObject)?.let { kept ->
                val query = form(exchange.requestURI.rawQuery.orEmpty())["query"].orEmpty()
                val all = kept.getJSONArray("result").let { list -> (0 until list.length()).map(list::getJSONObject) }
                answer(exchange, 200, JSONObject().put("result", JSONArray(all.filter { it.optString("ingredient").contains(query, ignoreCase = true) })))
            } ?: answer(exchange, 404, """{"status_code":404}""")
            exchange.requestMethod == "GET" && path.matches(NOTIFICATION_COUNT) -> notificationCount(exchange, path)
            exchange.requestMethod == "GET" && path == "/v1/teaser_recipes/search" -> teaserRecipes(exchange, path)
            exchange.requestMethod == "GET" && path == "/v1/hot_recipes" -> hotRecipes(exchange, path)
            exchange.requestMethod == "GET" && path == "/v1/recipes" -> recentRecipes(exchange)
            exchange.requestMethod == "POST" && path == "/v1/aggregated/tsukurepo/tsukurepos" -> postTsukurepo(exchange, JSONObject(body))
            exchange.requestMethod == "GET" && path.matches(TSUKUREPO) -> tsukurepoDetail(exchange, path.substringAfterLast('/').toLong())
            exchange.requestMethod == "GET" && path.matches(RECEIVED_TSUKUREPOS) -> acceptedTsukurepos(exchange, path.split("/")[5].toLong())
            exchange.requestMethod == "GET" && path.matches(RECEIVED_FEEDBACKS) -> receivedFeedbacks(exchange, path.split("/")[3].toLong())
            exchange.requestMethod == "PUT" && path.matches(FEEDBACK) -> answerFeedback(exchange, path, JSONObject(body))
            exchange.requestMethod == "POST" && path == "/v1/aggregated/recipe_search_results/android" ->
                searchResults(exchange, JSONObject(body))
            exchange.requestMethod == "POST" && path == "/v1/aggregated/kiroku/kirokus" -> addPhoto(exchange, JSONObject(body))
            exchange.requestMethod == "POST" && path.matches(RECIPE_ALBUM) -> addPhoto(exchange, JSONObject(body), path.split("/")[5].toLong())
            exchange.requestMethod == "GET" && path == "/v1/aggregated/kirokus" ->
                answer(exchange, 200, JSONObject().put("next_page_token", "").put("kirokus", JSONArray(albums(exchange).reversed())))
            exchange.requestMethod == "GET" && path.startsWith("/v1/aggregated/kiroku/kirokus/") ->
                albums(exchange).find { it.getLong("id").toString() == path.substringAfterLast("/") }
                    ?.let { answer(exchange, 200, it) } ?: answer(exchange, 404, """{"status_code":404}""")
            path.matches(SUBFOLDERS) -> subfolders(exchange, body)
            path.matches(SUBFOLDER) -> subfolder(exchange, path.substringAfterLast("/").toLong(), body)
            exchange.requestMethod == "GET" && path.matches(BOOKMARK_STATS) -> answer(exchange, 200, JSONObject()
                .put("total_bookmark_count", bookmarks(exchange).size)
                .put("untagged_bookmark_count", bookmarks(exchange).count { it.getJSONArray("bookmark_tag_ids").length() == 0 })
                .put("latest_untagged_bookmark_media", JSONObject.NULL))
            exchange.requestMethod == "POST" && path == "/v1/aggregated/clip" -> saveRecipe(exchange, JSONObject(body).optLong("recipe_id"))
            exchange.requestMethod == "GET" && path.matches(BOOKMARKS) -> listBookmarks(exchange, null)
            exchange.requestMethod == "GET" && path == "/v1/aggregated/app_home/kiroku_contents" -> kirokuContents(exchange)
            exchange.requestMethod == "POST" && path == "/v1/tier2_recipes/cook_batch" -> {
                val recipes = JSONObject(body).getJSONArray("recipes")
                (0 until recipes.length()).map { recipes.getJSONObject(it).getLong("recipe_id") }
                    .forEach { id -> tier2(exchange).run { remove(id); add(id) } }
                answer(exchange, 201, "{}")
            }
            exchange.requestMethod == "GET" && path == "/v1/tier2_recipes/latest_recipes" -> latestTier2Recipes(exchange)
            exchange.requestMethod == "DELETE" && path == "/v1/tier2_recipes/recipes" -> {
                val ids = JSONObject(body).getJSONArray("recipe_ids")
                tier2(exchange).removeAll((0 until ids.length()).map { ids.getLong(it) })
                answer(exchange, 200, "{}")
            }
            exchange.requestMethod == "DELETE" && path.startsWith("/v1/tier2_recipes/recipes/") ->
                answer(exchange, if (tier2(exchange).remove(path.substringAfterLast("/").toLong())) 200 else 404, "{}")
            exchange.requestMethod == "GET" && path.matches(SUBFOLDER_RECIPES) -> listBookmarks(exchange, path.split("/")[4].toLong())
            path.matches(BOOKMARK) -> bookmark(exchange, path.substringAfterLast("/").toLong(), body)
            exchange.requestMethod == "GET" && path == "/v1/my_recipes_search" -> searchMyRecipes(exchange)
            exchange.requestMethod == "GET" && path.matches(USER_RECIPES) -> userRecipes(exchange, path.split("/")[3].toLong())
            exchange.requestMethod == "GET" && path in LINKABLE -> linkable(exchange, path)
            exchange.requestMethod == "POST" && path.matches(VISITS) -> visit(exchange, JSONObject(body).optLong("recipe_id"))
            exchange.requestMethod == "GET" && path.matches(VISITS) -> visits(exchange)
            exchange.requestMethod == "DELETE" && path.matches(VISIT) -> forgetVisit(exchange, path.substringAfterLast("_").toLong())
            path == "/v3/mart/me" && exchange.requestMethod in listOf("GET", "PATCH") -> martMe(exchange, body)
            path.matches(SUPPORT_TICKETS) -> supportTickets(exchange, path, body)
            path.matches(MODERATION_REPLIES) -> moderationReplies(exchange, path, body)
            path.matches(CHEERING_MESSAGES) -> cheeringMessages(exchange, path.split("/")[3].toLong(), body)
            exchange.requestMethod == "GET" && path == "/v1/shops" -> shops(exchange)
            path.matches(SUBSCRIBED_SHOPS) -> subscribedShops(exchange, path, body)
            exchange.requestMethod == "GET" && path == "/v1/aggregated/noseru_tab_contents/android" ->
                sharedContent(exchange, "$path/${form(exchange.requestURI.rawQuery.orEmpty())["tab"]}")
            exchange.requestMethod == "GET" && path == "/v1/aggregated/campaign_home/contents" -> answer(exchange, 200, JSONArray(
                form(exchange.requestURI.rawQuery.orEmpty())["content_ids"].orEmpty().split(",").mapNotNull { id -> store["0:$path/$id"]?.let(::JSONObject) }))
            exchange.requestMethod == "GET" && path.matches(HASHTAG) -> hashtagPage(exchange, path)
            exchange.requestMethod == "PUT" && path == TORVERA_ID -> torveraId(exchange, body)
            exchange.requestMethod == "PUT" && path.matches(COMMENT) -> editComment(exchange, path, JSONObject(body))
            exchange.requestMethod == "GET" && path.matches(REACTERS) -> reacters(exchange, path)
            exchange.requestMethod in listOf("GET", "DELETE") && path.matches(COMMENT) || path.matches(COMMENT_REPLIES) ->
                comment(exchange, path, body)
            exchange.requestMethod == "GET" && path.matches(USER_COOKSNAPS) && path.endsWith("/recipes") && store["0:$path"] == null ->
                kitchenRecipes(exchange, path.split("/")[3].toLong())
            exchange.requestMethod == "GET" && path.matches(USER_COOKSNAPS) -> store["0:$path"]?.let(::JSONObject)?.let { kept ->
                val query = form(exchange.requestURI.rawQuery.orEmpty())["query"].orEmpty()
                val text = if (path.endsWith("/cooksnaps")) "body" else "title"
                val found = kept.getJSONArray("result").let { all -> (0 until all.length()).map(all::getJSONObject) }.filter { it.optString(text).contains(query, ignoreCase = true) }
                answer(exchange, 200, JSONObject(kept.toString()).put("result", JSONArray(found))
                    .put("extra", kept.getJSONObject("extra").put("total_count", found.size)))
            } ?: answer(exchange, 404, """{"status_code":404}""")
            exchange.requestMethod in listOf("GET", "PATCH") && path == PRIVATE_ME -> privateMe(exchange, body)
            exchange.requestMethod == "GET" && path in listOf("/v2/mart/features", "/v3/mart/sale_products") ->
                martPage(exchange, JSONArray(store["0:$path"] ?: "[]"))
            exchange.requestMethod == "GET" && path.matches(MART_CATEGORY_GROUP) -> martCategoryGroup(exchange, path)
            exchange.requestMethod == "GET" && path == "/v3/mart/search/products" -> martPage(exchange, JSONArray(martProducts()
                .filter { it.getString("name").contains(form(exchange.requestURI.rawQuery.orEmpty())["query"].orEmpty(), ignoreCase = true) }))
            path == "/v3/mart/cart" && exchange.requestMethod in listOf("GET", "PATCH") -> martCart(exchange, body)
            exchange.requestMethod == "POST" && path in listOf("/v3/mart/cart_products", "/v3/mart/cart_product_count_changes", "/v2/mart/orders") ->
                martCartChange(exchange, path, body)
            exchange.requestMethod == "GET" && path == "/v2/mart/orders" -> martPage(exchange, JSONArray(martOrders[userOf(exchange)].orEmpty()))
            exchange.requestMethod in listOf("GET", "PATCH") && path.matches(MART_ORDER) -> martOrder(exchange, path.substringAfterLast("/").toLong(), body)
            exchange.requestMethod == "GET" && path == "/v2/mart/user_ordered_deliveries" -> martOrderedDeliveries(exchange)
            exchange.requestMethod == "GET" && path.matches(MART_ORDERED_DELIVERY) -> martOrderedDelivery(exchange, path)
            exchange.requestMethod == "GET" && path == "/v3/mart/location_fridge_key" -> martFridgeKey(exchange)
            exchange.requestMethod == "POST" && path == "/v3/mart/user_locations" -> martUserLocation(exchange, body)
            exchange.requestMethod == "GET" && path == "/v3/mart/user_residence" && store[key(exchange, path)] == null ->
                answer(exchange, 404, """{"status_code":404,"error_code":1001}""")
            exchange.requestMethod == "GET" && path in listOf("/v3/mart/coupons", "/v3/mart/financier/credit_cards", "/v3/mart/support_messages",
                "/v3/mart/torvera/delivery_tutorials") ->
                answer(exchange, 200, store[key(exchange, path)] ?: store["0:$path"] ?: "[]")
            exchange.requestMethod in listOf("GET", "POST") && path.matches(SHOPPING_LIST_ITEMS) -> shoppingListItems(exchange, path, body)
            exchange.requestMethod in listOf("GET", "POST") && path.matches(COOKED_RECIPES) -> cookedRecipes(exchange, path, body)
            exchange.requestMethod == "DELETE" && path.matches(COOKED_RECIPE) ->
                answer(exchange, if (cookedRecipesByUser.values.any { list -> list.removeIf { it.getLong("id") == path.substringAfterLast("/").toLong() } }) 204 else 404, "")
            exchange.requestMethod in listOf("POST", "DELETE") && path.matches(USER_FOLLOWS) -> {
                val following = userOf(exchange) to path.split("/")[3].toLong()
                if (exchange.requestMethod == "POST") follows.add(following) else follows.remove(following)
                rest(exchange, path, body)
            }
            else -> rest(exchange, path, body)
        }
    }

    /** A user's shopping list: a posted ingredient becomes an unchecked item (201); GET lists the items. */
    private fun shoppingListItems(exchange: HttpExchange, path: String, body: String) {
        val items = shoppingListsByUser.getOrPut(path.split("/")[3].toLong()) { java.util.concurrent.CopyOnWriteArrayList() }
        if (exchange.requestMethod == "GET") return answer(exchange, 200, JSONArray(items))
        val item = JSONObject().put("id", nextRecordId.getAndIncrement()).put("ingredient_id", JSONObject(body).getInt("ingredient_id"))
            .put("checked", false)
        items.add(item)
        answer(exchange, 201, item)
    }

    /** A user's my-calendar: a posted recipe and day becomes an entry (201); GET lists one recipe's entries within the asked days. */
    private fun cookedRecipes(exchange: HttpExchange, path: String, body: String) {
        val entries = cookedRecipesByUser.getOrPut(path.split("/")[3].toLong()) { java.util.concurrent.CopyOnWriteArrayList() }
        if (exchange.requestMethod == "GET") {
            val query = form(exchange.requestURI.rawQuery.orEmpty())
            return answer(exchange, 200, JSONArray(entries.filter {
                val day = it.getString("created").take(10)
                "${it.getJSONObject("recipe").getLong("id")}" == query["recipe_id"] && day >= query["start_date"].orEmpty() &&
                    day <= (query["end_date"] ?: day)
            }))
        }
        val posted = JSONObject(body)
        val entry = JSONObject().put("id", nextRecordId.getAndIncrement()).put("created", posted.getString("date") + "T12:00:00+09:00")
            .put("recipe", JSONObject().put("id", posted.getLong("recipe_id")))
        entries.add(entry)
        answer(exchange, 201, entry)
    }

    /** A shop's cheering messages: one a user, the last posted first. */
    private fun cheeringMessages(exchange: HttpExchange, shopId: Long, body: String) {
        val messages = cheeringMessages.getOrPut(shopId) { java.util.concurrent.CopyOnWriteArrayList() }
        if (exchange.requestMethod == "POST") {
            val userId = userOf(exchange)
            val replaced = messages.removeIf { it.getJSONObject("user").getLong("id") == userId }
            messages.add(0, JSONObject().put("id", nextRecordId.getAndIncrement()).put("body", JSONObject(body).getString("body"))
                .put("user", JSONObject().put("id", userId).put("name", nameOf(userId))).put("created", OffsetDateTime.now().toString()))
            return answer(exchange, 201, JSONObject().put("is_replace", replaced))
        }
        exchange.responseHeaders.add("X-List-TotalCount", messages.size.toString())
        page(exchange, messages)
    }

    /** The bargain shops kept without a user that match the query, nearest first when a place is given. */
    private fun shops(exchange: HttpExchange) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val keyword = query["keyword"].orEmpty()
        fun within(shop: JSONObject, key: String) = query["sw_$key"]?.let { shop.optDouble(key) in it.toDouble()..query.getValue("ne_$key").toDouble() } ?: true
        val shops = store.filterKeys { it.matches(SHOP_RECORD) }.values.map(::JSONObject)
            .filter { shop -> listOf("name", "chain_name", "address", "zipcode").any { shop.optString(it).contains(keyword, ignoreCase = true) } }
            .filter { within(it, "latitude") && within(it, "longitude") }
            .sortedBy { shop -> query["latitude"]?.let { Math.hypot(shop.optDouble("latitude") - it.toDouble(),
                shop.optDouble("longitude") - query.getValue("longitude").toDouble()) } ?: shop.getLong("id").toDouble() }
        page(exchange, shops)
    }

    /** The Bearer user's followed shops: a shop is followed once, and each follow has its own id. */
    private fun subscribedShops(exchange: HttpExchange, path: String, body: String) {
        val followed = subscribedShopsByUser.getOrPut(userOf(exchange)) { java.util.concurrent.CopyOnWriteArrayList() }
        when (exchange.requestMethod) {
            "POST" -> {
                val shopId = JSONObject(body).getLong("shop_id")
                followed.firstOrNull { it.getJSONObject("shop").getLong("id") == shopId }?.let { return answer(exchange, 200, it) }
                val shop = store["0:/v1/shops/$shopId"] ?: return answer(exchange, 404, """{"status_code":404}""")
                val subscription = JSONObject().put("id", nextRecordId.getAndIncrement()).put("shop", JSONObject(shop))
                followed.add(subscription)
                answer(exchange, 201, subscription)
            }
            "DELETE" -> answer(exchange, if (followed.removeIf { it.getLong("id").toString() == path.substringAfterLast("/") }) 204 else 404, "")
            else -> answer(exchange, 200, JSONArray(followed))
        }
    }

    /** A staff message's replies (the message a record the run keeps): GET lists them, a posted reply is added (201). */
    private fun moderationReplies(exchange: HttpExchange, path: String, body: String) {
        val messageId = path.split("/")[3].toLong()
        if (store["0:/v1/moderation_messages/$messageId"] == null) return answer(exchange, 404, """{"status_code":404}""")
        val replies = moderationReplies.getOrPut(messageId) { java.util.Collections.synchronizedList(mutableListOf()) }
        if (exchange.requestMethod == "GET") return answer(exchange, 200, JSONObject().put("result", JSONArray(replies))
            .put("extra", JSONObject().put("total_count", replies.size).put("links", JSONObject())))
        val reply = JSONObject().put("type", "moderation/message_reply").put("id", replies.size + 1).put("parent_id", messageId)
            .put("body", JSONObject(body).getJSONObject("moderation_message_reply").getString("body"))
            .put("created_at", java.time.Instant.now().toString())
        replies.add(reply)
        answer(exchange, 201, JSONObject().put("result", reply))
    }

    /** The user's support tickets: a posted draft becomes a ticket, and a ticket takes the user's comments. */
    private fun supportTickets(exchange: HttpExchange, path: String, body: String) {
        val tickets = ticketsByUser.getOrPut(userOf(exchange)) { java.util.concurrent.CopyOnWriteArrayList() }
        val parts = path.split("/")
        val ticket = parts.getOrNull(5)?.let { id ->
            tickets.find { it.getLong("id").toString() == id } ?: return answer(exchange, 404, """{"status_code":404}""")
        }
        val now = OffsetDateTime.now().toString()
        val comment = { text: String ->
            JSONObject().put("id", nextRecordId.getAndIncrement()).put("body", text).put("created_at", now)
                .put("self_comment", true).put("author_name", JSONObject.NULL).put("attachments", JSONArray())
        }
        when {
            exchange.requestMethod == "GET" && ticket == null ->
                answer(exchange, 200, JSONArray(tickets.reversed().map { JSONObject(it.toString()).apply { remove("comments") } }))
            exchange.requestMethod == "GET" -> answer(exchange, 200, ticket!!)
            exchange.requestMethod == "POST" && ticket == null -> {
                val draft = JSONObject(body)
                if (draft.optString("comment").isBlank()) return answer(exchange, 422, """{"status_code":422}""")
                store[key(exchange, path)] = body
                val created = JSONObject().put("id", nextRecordId.getAndIncrement()).put("subject", draft.optString("subject"))
                    .put("description", draft.getString("comment")).put("created_at", now).put("updated_at", now)
                    .put("read_at", JSONObject.NULL).put("comments", JSONArray().put(comment(draft.getString("comment"))))
                tickets.add(created)
                answer(exchange, 201, created)
            }
            exchange.requestMethod == "POST" && parts.getOrNull(6) == "comments" -> {
                val text = if (exchange.requestHeaders.getFirst("Content-Type")?.startsWith("multipart") != true) form(body)["comment"]
                    else Regex("name=\"comment\"\r\n(?:[^\r\n]+\r\n)*\r\n(.*?)\r\n--", RegexOption.DOT_MATCHES_ALL).find(body)?.groupValues?.get(1)
                if (text.isNullOrBlank()) return answer(exchange, 422, """{"status_code":422}""")
                val added = comment(text)
                ticket!!.getJSONArray("comments").put(added)
                ticket.put("updated_at", now)
                answer(exchange, 201, added)
            }
            else -> answer(exchange, 405, "")
        }
    }

    /** An access token of [userId], for a test that puts the user's records as the user would. */
    fun tokenFor(userId: Long): String = tokens(userId).getString("access_token")

    private fun userOf(exchange: HttpExchange): Long =
        exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")?.let { userByToken[it] } ?: 0

    private fun albums(exchange: HttpExchange) = albumsByUser.getOrPut(userOf(exchange)) { mutableListOf() }

    /**
     * Puts the posted photo (or, for a recipe, the photos of the posted items) into the album of its day (current_date,
     * else now) or of [recipeId] (linked to it), or into a new album; the image host keeps each photo's bytes.
     */
    private fun addPhoto(exchange: HttpExchange, request: JSONObject, recipeId: Long = 0) {
        val created = request.optString("current_date").ifEmpty { OffsetDateTime.now().toString() }
        val posted = request.optJSONArray("items")?.let { items -> (0 until items.length()).map { items.getJSONObject(it) } } ?: listOf(request)
        val photos = posted.map { item ->
            val resourceId = UUID.randomUUID().toString().also { imageHost.keep(it, Base64.getMimeDecoder().decode(item.optString("data"))) }
            JSONObject().put("id", nextRecordId.getAndIncrement()).put("item_type", item.optString("item_type", "PHOTO"))
                .put("created", created).put("tofu_image_params", JSONObject().put("resource_domain", "albums").put("resource_type", "photos")
                    .put("resource_id", resourceId).put("cache_key", JSONObject.NULL).put("authorization_domain", imageHost.authority))
        }
        val albums = albums(exchange)
        val album = synchronized(albums) {
            albums.find {
                it.getLong("recipe_id") == recipeId && (recipeId != 0L || it.getString("display_datetime").take(10) == created.take(10)) &&
                    it.getInt("item_size") + photos.size <= ALBUM_CAPACITY
            } ?: JSONObject().put("id", nextRecordId.getAndIncrement()).put("recipe_id", recipeId).put("max_count", ALBUM_CAPACITY)
                .put("display_datetime", created).put("created", created).put("item_size", 0).put("items", JSONArray())
                .put("thumbnail_item", photos.first()).put("recipe_linked", recipeId != 0L)
                .put("recipe", albumRecipe(recipeId) ?: JSONObject.NULL).put("memo", JSONObject.NULL).also { albums.add(it) }
        }
        photos.forEach { album.getJSONArray("items").put(it) }
        album.put("item_size", album.getJSONArray("items").length())
        answer(exchange, 201, album)
    }

    private fun tier2(exchange: HttpExchange) = tier2ByUser.getOrPut(userOf(exchange)) { java.util.Collections.synchronizedList(mutableListOf()) }

    /** The user's tier-2 recipes, last kept first, from the offset in page_token; the next token is empty at the end. */
    private fun latestTier2Recipes(exchange: HttpExchange) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val all = tier2(exchange).toList().reversed()
        val from = query["page_token"]?.toIntOrNull() ?: 0
        val page = all.drop(from).take(query["limit"]?.toIntOrNull() ?: all.size)
        answer(exchange, 200, JSONObject()
            .put("next_page_token", if (from + page.size < all.size) (from + page.size).toString() else "")
            .put("tier2_recipes", JSONArray(page.map { id ->
                val recipe = recipe(id) ?: recipes[id] ?: JSONObject()
                val ingredients = recipe.optJSONArray("ingredients") ?: JSONArray()
                JSONObject().put("recipe_id", id).put("recipe", JSONObject().put("id", id).put("name", recipe.optString("name"))
                    .put("user", JSONObject().put("id", recipe.optJSONObject("user")?.optLong("id") ?: 0).put("name", recipe.optJSONObject("user")?.optString("name").orEmpty()))
                    .put("ingredients", JSONArray((0 until ingredients.length()).map { JSONObject().put("name", ingredients.getJSONObject(it).optString("name")) }))
                    .put("tofu_image_params", JSONObject.NULL))
            })))
    }

    /** The Kiroku tab's blocks, as the app asks for them by content_id. */
    private fun kirokuContents(exchange: HttpExchange) {
        val tier2 = tier2(exchange).toList()
        val image = { id: Long ->
            JSONObject().put("resource_domain", "recipes").put("resource_type", "recipes").put("resource_id", id.toString()).put("cache_key", JSONObject.NULL)
        }
        val clips = bookmarks(exchange).reversed().map { bookmark ->
            val recipe = bookmark.getJSONObject("recipe")
            JSONObject().put("recipe_id", recipe.getLong("id")).put("recipe_name", recipe.optString("name"))
                .put("user", JSONObject().put("id", recipe.getJSONObject("user").optLong("id")).put("name", recipe.getJSONObject("user").optString("name")))
                .put("created", bookmark.getString("created")).put("is_tier2_recipe", recipe.getLong("id") in tier2)
                .put("tofu_image_params", image(recipe.getLong("id")))
        }
        val block = { id: String, key: String, list: List<JSONObject> -> JSONObject().put("content_id", id).put("body", JSONObject().put(key, JSONArray(list))) }
        answer(exchange, 200, JSONArray()
            .put(block("latest_kirokus", "kirokus", albums(exchange).reversed().map { JSONObject(it.toString()).put("created", it.getString("display_datetime")) }))
            .put(block("latest_tier2_recipes", "tier2_recipes", tier2.reversed().map { JSONObject().put("recipe_id", it).put("tofu_image_params", image(it)) }))
            .put(block("latest_clips", "clips", clips)))
    }

    /** The recipe [recipeId] as its album shows it: one kept at /v1/recipes is public, a user's own as its visibility says. */
    private fun albumRecipe(recipeId: Long): JSONObject? = (recipe(recipeId) ?: recipes[recipeId])?.let {
        JSONObject().put("id", recipeId).put("name", it.optString("name")).put("media", JSONObject.NULL)
            .put("user", JSONObject().put("name", it.optJSONObject("user")?.optString("name").orEmpty()))
            .put("tofu_image_params", JSONObject.NULL).put("visibility", it.optString("visibility", "public"))
    }

    private fun bookmarks(exchange: HttpExchange) = bookmarksByUser.getOrPut(userOf(exchange)) { mutableListOf() }

    private fun taggedCount(exchange: HttpExchange, subfolderId: Long) = bookmarks(exchange).count { bookmark ->
        val tags = bookmark.getJSONArray("bookmark_tag_ids")
        (0 until tags.length()).any { tags.getLong(it) == subfolderId }
    }

    private fun saveRecipe(exchange: HttpExchange, recipeId: Long) {
        val kept = store["0:/v1/recipes"]?.let { JSONObject(it).optJSONArray("recipes") } ?: JSONArray()
        val recipe = (0 until kept.length()).map { kept.getJSONObject(it) }.find { it.optLong("id") == recipeId }
            ?: return answer(exchange, 404, """{"status_code":404}""")
        val bookmarks = bookmarks(exchange)
        val bookmark = synchronized(bookmarks) {
            bookmarks.find { it.getJSONObject("recipe").getLong("id") == recipeId } ?: JSONObject()
                .put("id", nextRecordId.getAndIncrement()).put("bookmark_tag_ids", JSONArray()).put("created", OffsetDateTime.now().toString())
                .put("recipe", JSONObject(recipe.toString()).apply {
                    if (!has("user")) put("user", JSONObject().put("name", ""))
                    if (!has("ingredients")) put("ingredients", JSONArray())
                }).also { bookmarks.add(it) }
        }
        answer(exchange, 201, bookmark)
    }

    private fun listBookmarks(exchange: HttpExchange, subfolderId: Long?) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val recipeIds = query["recipe_ids"]?.split(",")?.mapNotNull { it.toLongOrNull() }
        val found = bookmarks(exchange).reversed().filter { bookmark ->
            val tags = bookmark.getJSONArray("bookmark_tag_ids")
            (recipeIds == null || bookmark.getJSONObject("recipe").getLong("id") in recipeIds) &&
                (query["untagged"] != "true" || tags.length() == 0) &&
                (subfolderId == null || (0 until tags.length()).any { tags.getLong(it) == subfolderId })
        }
        val perPage = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: found.size.coerceAtLeast(1)
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        exchange.responseHeaders.add("X-List-TotalCount", found.size.toString())
        answer(exchange, 200, JSONArray(found.drop((page - 1) * perPage).take(perPage)))
    }

    private fun bookmark(exchange: HttpExchange, id: Long, body: String) {
        val bookmarks = bookmarks(exchange)
        val bookmark = bookmarks.find { it.getLong("id") == id } ?: return answer(exchange, 404, """{"status_code":404}""")
        when (exchange.requestMethod) {
            "PUT" -> answer(exchange, 200, bookmark.put("bookmark_tag_ids", JSONObject(body).optJSONArray("bookmark_tag_ids") ?: JSONArray()))
            "DELETE" -> answer(exchange, 204, "").also { bookmarks.remove(bookmark) }
            else -> answer(exchange, 405, "")
        }
    }

    private fun subfolders(exchange: HttpExchange, body: String) {
        val subfolders = subfoldersByUser.getOrPut(userOf(exchange)) { mutableListOf() }
        when (exchange.requestMethod) {
            "GET" -> answer(exchange, 200, JSONArray(subfolders.sortedBy { it.getInt("position") }
                .map { JSONObject(it.toString()).put("recipe_count", taggedCount(exchange, it.getLong("id"))) }))
            "POST" -> {
                val name = JSONObject(body).optString("name")
                if (name.isBlank()) return answer(exchange, 422, """{"status_code":422}""")
                val subfolder = JSONObject().put("id", nextRecordId.getAndIncrement()).put("position", subfolders.size + 1)
                    .put("name", name).put("recipe_count", 0).put("tofu_image_params", JSONObject.NULL)
                subfolders.add(subfolder)
                answer(exchange, 201, subfolder)
            }
            else -> answer(exchange, 405, "")
        }
    }

    private fun subfolder(exchange: HttpExchange, id: Long, body: String) {
        val subfolders = subfoldersByUser.getOrPut(userOf(exchange)) { mutableListOf() }
        val subfolder = subfolders.find { it.getLong("id") == id } ?: return answer(exchange, 404, """{"status_code":404}""")
        when (exchange.requestMethod) {
            "GET" -> answer(exchange, 200, JSONObject(subfolder.toString()).put("recipe_count", taggedCount(exchange, id)))
            "PUT" -> {
                val change = JSONObject(body)
                change.optString("name").takeIf { it.isNotBlank() }?.let { subfolder.put("name", it) }
                change.optString("position").toIntOrNull()?.let { subfolder.put("position", it) }
                answer(exchange, 200, subfolder)
            }
            "DELETE" -> answer(exchange, 204, "").also { subfolders.remove(subfolder) }
            else -> answer(exchange, 405, "")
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
            "signed_authorization_code" -> form["code"]?.let { userByCode.remove(it) }
            "signed_password" -> accounts.entries.firstOrNull { (_, account) ->
                account.optString("email") == form["username"] && account.optString("password") == form["password"]
            }?.key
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
            "GetAppInitialization" -> {
                val set = JSONObject(store["0:/v1/app_initialization"] ?: "{}")
                val config = JSONObject()
                    .put("supportTicketEndpoint", JSONObject().put("mode", "SPWEB"))
                    .put("premiumService", JSONObject().put("nominalCount", 0))
                    .put("sumiseiVitality", JSONObject().put("showSideMenuButton", false))
                    .put("blockedSplashes", blockedSplashes)
                set.optJSONObject("initializeConfig")?.let { given -> given.keys().forEach { config.put(it, given.get(it)) } }
                JSONObject()
                    .put("me", userId?.let { me(it) } ?: JSONObject.NULL)
                    .put("initializeConfig", config)
                    .put("appUpdateAnnouncement", set.opt("appUpdateAnnouncement") ?: JSONObject.NULL)
                    .put("userFeatures", JSONObject().put("features", features))
            }
            "FollowUser", "UnfollowUser" -> {
                val me = userId ?: return answer(exchange, 401, """{"status_code":401}""")
                val target = request.getJSONObject("variables").getJSONObject("input").get("userId").toString().toLong()
                val following = me to target
                if (request.optString("operationName") == "FollowUser") follows.add(following) else follows.remove(following)
                JSONObject().put(if (request.optString("operationName") == "FollowUser") "followUser" else "unfollowUser",
                    JSONObject().put("__typename", "UserFollowing").put("sourceUser", JSONObject().put("id", me))
                        .put("targetUser", JSONObject().put("id", target)))
            }
            "GetFollowers", "GetFollowingUsers" -> {
                val user = request.getJSONObject("variables").get("userId").toString().toLong()
                val followers = request.optString("operationName") == "GetFollowers"
                val nodes = JSONArray()
                follows.filter { (if (followers) it.second else it.first) == user }.forEach { (source, target) ->
                    val other = if (followers) source else target
                    nodes.put(JSONObject().put(if (followers) "sourceUser" else "targetUser", JSONObject().put("id", other)
                        .put("name", userRecord(other).optString("name")).put("tofuImageParams", JSONObject.NULL)
                        .put("isFollowedByCurrentUser", (userId to other) in follows)))
                }
                JSONObject().put(if (followers) "followersByUserId" else "userFollowingsByUserId", JSONObject().put("nodes", nodes)
                    .put("pageInfo", JSONObject().put("hasNextPage", false).put("endCursor", JSONObject.NULL)))
            }
            "GetReceivedTsukurepos" -> {
                val nodes = JSONArray()
                receivedTsukurepos(userId).forEach { tsukurepo ->
                    val recipe = recipe(tsukurepo.getLong("recipe_id"))
                    nodes.put(JSONObject().put("id", tsukurepo.getLong("id"))
                        .put("user", JSONObject().put("name", userRecord(tsukurepo.getLong("user_id")).optString("name"))
                            .put("tofuImageParams", JSONObject.NULL))
                        .put("tsukurepoRecipe", JSONObject().put("__typename", "Recipe").put("id", recipe?.getLong("id"))
                            .put("name", recipe?.optString("name")).put("tofuImageParams", JSONObject.NULL))
                        .put("body", tsukurepo.optString("comment")).put("createdAt", tsukurepo.getString("created_at"))
                        .put("reply", store["$userId:/v1/aggregated/tsukurepo/tsukurepos/${tsukurepo.getLong("id")}/reply"]
                            ?.let { JSONObject().put("comment", JSONObject(it).optString("reply_body")) } ?: JSONObject.NULL)
                        .put("hashtags", JSONArray(tsukurepo.optJSONArray("hashtags")?.let { tags ->
                            (0 until tags.length()).map { JSONObject().put("name", tags.getString(it)) }
                        }.orEmpty()))
                        .put("items", JSONArray().put(JSONObject().put("__typename", "TsukurepoPhotoItem").put("tofuImageParams", JSONObject.NULL))))
                }
                JSONObject().put("receivedTsukurepos", JSONObject().put("nodes", nodes)
                    .put("pageInfo", JSONObject().put("hasNextPage", false).put("endCursor", JSONObject.NULL)))
            }
            "GetUserSentTsukurepo" -> {
                val variables = request.getJSONObject("variables")
                val keyword = variables.optString("keyword").takeUnless { variables.isNull("keyword") }.orEmpty()
                val sent = tsukurepos.filter { it.getLong("user_id") == variables.get("userId").toString().toLong() }
                    .filter { keyword.isBlank() || it.optString("comment").contains(keyword, ignoreCase = true) || recipe(it.getLong("recipe_id"))?.optString("name").orEmpty().contains(keyword, ignoreCase = true) }
                    .sortedByDescending { it.getLong("id") }
                val from = variables.optString("endCursor").toIntOrNull() ?: 0
                val page = sent.drop(from).take(variables.getInt("limit"))
                val nodes = JSONArray()
                page.forEach { tsukurepo ->
                    val recipe = recipe(tsukurepo.getLong("recipe_id"))
                    nodes.put(JSONObject().put("id", tsukurepo.getLong("id"))
                        .put("user", JSONObject().put("id", tsukurepo.getLong("user_id"))
                            .put("name", userRecord(tsukurepo.getLong("user_id")).optString("name")).put("tofuImageParams", JSONObject.NULL))
                        .put("tsukurepoRecipe", recipe?.let { JSONObject().put("__typename", "Recipe").put("id", it.getLong("id"))
                            .put("name", it.optString("name")).put("tofuImageParams", JSONObject.NULL) }
                            ?: JSONObject().put("__typename", "UnavailableRecipe").put("id", tsukurepo.getLong("recipe_id")))
                        .put("body", tsukurepo.optString("comment")).put("createdAt", tsukurepo.getString("created_at"))
                        .put("reply", store["${ownerOf(recipe)}:/v1/aggregated/tsukurepo/tsukurepos/${tsukurepo.getLong("id")}/reply"]
                            ?.let { JSONObject().put("comment", JSONObject(it).optString("reply_body")) } ?: JSONObject.NULL)
                        .put("hashtags", JSONArray(tsukurepo.optJSONArray("hashtags")?.let { tags ->
                            (0 until tags.length()).map { JSONObject().put("name", tags.getString(it)) }
                        }.orEmpty()))
                        .put("items", JSONArray()))
                }
                val hasNextPage = from + page.size < sent.size
                JSONObject().put("userTsukurepos", JSONObject().put("nodes", nodes).put("totalCount", sent.size)
                    .put("pageInfo", JSONObject().put("hasNextPage", hasNextPage).put("endCursor", if (hasNextPage) "${from + page.size}" else JSONObject.NULL)))
            }
            "GetKitchenReportStats" -> JSONObject().put("kitchenReportStats", JSONObject().put("allRecipeViewedCountsViaTsukurepo",
                recipes().filter { ownerOf(it) == userId }.sumOf { recipe ->
                    store["0:/v1/recipes/${recipe.getLong("id")}/stats"]?.let { JSONObject(it).optLong("total_pv_via_tsukurepo") } ?: 0L
                }))
            "GetUserAllRecipe" -> userAllRecipes(userId, request.getJSONObject("variables"))
            "GetRecipeDetail" -> recipeDetail(request.getJSONObject("variables").getLong("recipeId"))
            "GetRecipeDetailTsukurepo" -> JSONObject().put("tsukureposByRecipeId", noTsukurepos())
            "GetSagasuContents" -> JSONObject().put("sagasuContents", store["0:/v1/sagasu_contents"]?.let(::JSONArray) ?: JSONArray())
            "GetVisitedHistory" -> JSONObject().put("visitedRecipes", JSONArray(visitsByUser[userId].orEmpty().mapNotNull(::recipe)
                .map { JSONObject().put("recipe", visitedOf(it)) }))
            else -> return answer(exchange, 200, JSONObject().put("errors",
                JSONArray().put(JSONObject().put("message", "unknown operation ${request.optString("operationName")}"))))
        }
        answer(exchange, 200, JSONObject().put("data", data))
    }

    // A device user has no name, email or kitchen yet, unless its account or record was posted; nobody is premium
    // unless a test made the user so (the billing stand-in answers unpaid).
    private fun me(userId: Long): JSONObject {
        val kitchen = userRecord(userId).optJSONObject("kitchen")
        return JSONObject().put("id", userId)
            .put("name", accounts[userId]?.optString("name") ?: userRecord(userId).optString("name"))
            .put("hasPremiumStatus", userId in premiumUsers).put("isStaff", false)
            .put("communicationMeans", if (accounts[userId] != null) JSONArray().put("EMAIL")
                else userRecord(userId).optJSONArray("communication_means") ?: JSONArray())
            .put("tofuImageParams", JSONObject.NULL).put("isSponsoredKitchen", false)
            .put("kitchen", kitchen?.let {
                val stats = it.optJSONObject("stats") ?: JSONObject()
                JSONObject().put("id", it.getLong("id")).put("selfDescription", it.opt("self_description"))
                    .put("stats", JSONObject().put("recipeCount", stats.optInt("recipe_count"))
                        .put("tsukurepoCount", stats.optInt("feedback_count")))
                    .put("tofuImageParams", JSONObject.NULL)
            } ?: JSONObject.NULL)
    }

    private fun postTsukurepo(exchange: HttpExchange, posted: JSONObject) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val userId = token?.let { userByToken[it] } ?: return answer(exchange, 401, """{"status_code":401}""")
        val tsukurepo = JSONObject(posted.toString()).put("id", nextTsukurepoId.getAndIncrement()).put("user_id", userId)
            .put("created_at", java.time.ZonedDateTime.now().toString())
        tsukurepos.add(tsukurepo)
        val tags = tsukurepo.optJSONArray("hashtags") ?: JSONArray()
        val items = tsukurepo.optJSONArray("items") ?: JSONArray()
        answer(exchange, 201, JSONObject().put("version", 2).put("credentials", JSONObject.NULL).put("tsukurepo", JSONObject()
            .put("id", tsukurepo.getLong("id")).put("recipe_id", tsukurepo.getLong("recipe_id")).put("created", tsukurepo.getString("created_at"))
            .put("comment", tsukurepo.optString("comment")).put("status", "published")
            .put("hashtags", JSONArray((0 until tags.length()).map { JSONObject().put("id", it + 1).put("name", tags.getString(it)) }))
            .put("items", JSONArray((0 until items.length()).map { JSONObject().put("id", it + 1).put("item_type", "PHOTO")
                .put("media", JSONObject().put("tofu_image_params", JSONObject().put("resource_domain", "tsukurepos")
                    .put("resource_type", "photos").put("resource_id", UUID.randomUUID().toString()).put("cache_key", JSONObject.NULL))) }))))
    }

    /** A kept tsukurepo in its detail form: its sender, recipe (with its owner) and the owner's reply. */
    private fun tsukurepoDetail(exchange: HttpExchange, id: Long) {
        val tsukurepo = tsukurepos.firstOrNull { it.getLong("id") == id } ?: return answer(exchange, 404, """{"status_code":404}""")
        val recipe = recipe(tsukurepo.getLong("recipe_id"))
        val owner = ownerOf(recipe)
        val tags = tsukurepo.optJSONArray("hashtags") ?: JSONArray()
        answer(exchange, 200, JSONObject().put("id", id).put("entered_at", tsukurepo.getString("created_at"))
            .put("comment", tsukurepo.optString("comment"))
            .put("reply", store["$owner:/v1/aggregated/tsukurepo/tsukurepos/$id/reply"]?.let { JSONObject(it).optString("reply_body") } ?: JSONObject.NULL)
            .put("hashtags", JSONArray((0 until tags.length()).map { JSONObject().put("id", it + 1).put("name", tags.getString(it)) }))
            .put("media_items", JSONArray().put(JSONObject().put("item_type", "PHOTO").put("photo", JSONObject().put("tofu_image_params", JSONObject.NULL))))
            .put("recipe", JSONObject().put("id", tsukurepo.getLong("recipe_id")).put("name", recipe?.optString("name").orEmpty())
                .put("tofu_image_params", JSONObject.NULL).put("is_deleted", recipe == null)
                .put("user", owner?.let { JSONObject().put("id", it).put("name", userRecord(it).optString("name")) } ?: JSONObject.NULL))
            .put("user", JSONObject().put("id", tsukurepo.getLong("user_id")).put("name", userRecord(tsukurepo.getLong("user_id")).optString("name"))
                .put("tofu_image_params", JSONObject.NULL)))
    }

    /** REST form of the tsukurepos sent to [userId]'s recipes (its accepted list): version-2 containers, paged by page and per_page. */
    private fun acceptedTsukurepos(exchange: HttpExchange, userId: Long) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val perPage = query["per_page"]?.toIntOrNull() ?: 20
        val page = receivedTsukurepos(userId).drop(((query["page"]?.toIntOrNull() ?: 1) - 1) * perPage).take(perPage)
        answer(exchange, 200, JSONArray(page.map { tsukurepo ->
            val id = tsukurepo.getLong("id")
            val tags = tsukurepo.optJSONArray("hashtags") ?: JSONArray()
            JSONObject().put("version", 2).put("tsukurepo", JSONObject().put("id", id)
                .put("url", "http://${exchange.requestHeaders.getFirst("Host")}/tsukurepos/$id")
                .put("created", tsukurepo.getString("created_at")).put("comment", tsukurepo.optString("comment"))
                .put("items", JSONArray().put(JSONObject().put("id", id).put("item_type", "PHOTO")))
                .put("recipe", JSONObject().put("id", tsukurepo.getLong("recipe_id"))
                    .put("name", recipe(tsukurepo.getLong("recipe_id"))?.optString("name").orEmpty()))
                .put("user", JSONObject().put("id", tsukurepo.getLong("user_id"))
                    .put("name", userRecord(tsukurepo.getLong("user_id")).optString("name")).put("tofu_image_params", JSONObject.NULL))
                .put("status", "accepted")
                .put("hashtags", JSONArray((0 until tags.length()).map { JSONObject().put("id", it + 1).put("name", tags.getString(it)) })))
        }))
    }

    /**
     * The older REST form of the tsukurepos sent to [userId]'s recipes (feedbacks): with not_accepted=1 those that the owner has
     * neither accepted nor rejected; page and per_page cut, X-List-TotalCount counts, a Link names the next page.
     */
    private fun receivedFeedbacks(exchange: HttpExchange, userId: Long) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val found = receivedTsukurepos(userId).filter { query["not_accepted"] != "1" || !it.optBoolean("accepted") }
        val perPage = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: found.size.coerceAtLeast(1)
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        exchange.responseHeaders.add("X-List-TotalCount", found.size.toString())
        if (page * perPage < found.size) exchange.responseHeaders.add("Link", "<$url${exchange.requestURI.path}?page=${page + 1}>; rel=\"next\"")
        val date = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ")
        answer(exchange, 200, JSONArray(found.drop((page - 1) * perPage).take(perPage).map { tsukurepo ->
            val recipe = recipe(tsukurepo.getLong("recipe_id"))
            JSONObject().put("id", tsukurepo.getLong("id")).put("body", tsukurepo.optString("comment"))
                .put("created", date.format(java.time.ZonedDateTime.parse(tsukurepo.getString("created_at"))))
                .put("user", JSONObject().put("id", tsukurepo.getLong("user_id")).put("name", userRecord(tsukurepo.getLong("user_id")).optString("name")))
                .put("recipe", JSONObject().put("id", tsukurepo.getLong("recipe_id")).put("name", recipe?.optString("name").orEmpty())
                    .put("user", JSONObject().put("id", userId).put("name", userRecord(userId).optString("name"))))
                .put("reply", store["$userId:/v1/aggregated/tsukurepo/tsukurepos/${tsukurepo.getLong("id")}/reply"]
                    ?.let { JSONObject().put("comment", JSONObject(it).optString("reply_body")) } ?: JSONObject.NULL)
        }))
    }

    /** PUT /v1/feedbacks/{id} by the owner of its recipe: rejected=1 drops the tsukurepo; else it is accepted, with the comment as the reply. */
    private fun answerFeedback(exchange: HttpExchange, path: String, posted: JSONObject) {
        val userId = userOf(exchange)
        val tsukurepo = receivedTsukurepos(userId).find { it.getLong("id").toString() == path.substringAfterLast('/') }
            ?: return answer(exchange, 404, """{"status_code":404}""")
        store[key(exchange, path)] = posted.toString()
        if (posted.optInt("rejected") == 1) {
            tsukurepos.remove(tsukurepo)
        } else {
            tsukurepo.put("accepted", true)
            posted.optString("comment").takeIf { it.isNotEmpty() }?.let { reply ->
                store["$userId:/v1/aggregated/tsukurepo/tsukurepos/${tsukurepo.getLong("id")}/reply"] = JSONObject().put("reply_body", reply).toString()
            }
        }
        answer(exchange, 200, "{}")
    }

    /** The tsukurepos sent to [userId]'s recipes, newest first. */
    private fun receivedTsukurepos(userId: Long?): List<JSONObject> =
        tsukurepos.filter { ownerOf(recipe(it.getLong("recipe_id"))) == userId }.sortedByDescending { it.getLong("id") }

    private fun recipes(): List<JSONObject> =
        store["0:/v1/recipes"]?.let { JSONObject(it).optJSONArray("recipes") }?.let { list -> (0 until list.length()).map { list.getJSONObject(it) } }.orEmpty()

    private fun recipe(id: Long): JSONObject? = recipes().firstOrNull { it.optLong("id") == id }

    private fun ownerOf(recipe: JSONObject?): Long? = recipe?.optJSONObject("user")?.optLong("id")

    /** The user's record as posted at /v1/users/{id} without a user, else an empty one. */
    private fun userRecord(userId: Long): JSONObject = store["0:/v1/users/$userId"]?.let(::JSONObject) ?: JSONObject()
    /**
     * GetRecipeDetail: the recipe kept at /v1/recipes (without a user) or a user's public recipe with the asked id, in the query's shape (null when
     * there is none); nothing is posted to its hashtags, albums or tsukurepos here, so those answer empty.
     */
    private fun recipeDetail(recipeId: Long): JSONObject {
        val kept = store["0:/v1/recipes"]?.let { JSONObject(it).optJSONArray("recipes") } ?: JSONArray()
        val recipe = (0 until kept.length()).map { kept.getJSONObject(it) }.firstOrNull { it.optLong("id") == recipeId }
            ?: recipes[recipeId]?.takeIf { visible(it, null) }?.let { authored ->
                JSONObject(authored.toString()).put("published_at", java.time.LocalDate.parse(authored.getString("published"))
                    .atStartOfDay(java.time.ZoneId.of("Asia/Tokyo")).toString())
                    .put("steps", JSONArray(items(authored, "steps").map { JSONObject(it.toString()).put("description", it.optString("text")) }))
            }
        return JSONObject().put("recipe", recipe?.let { detailOf(it) } ?: JSONObject.NULL)
            .put("hashtagsByRecipeId", JSONArray()).put("recipeAlbumsByRecipeId", JSONArray())
            .put("recipeAlbumCurrentByRecipeId", JSONObject.NULL).put("tsukureposByRecipeId", noTsukurepos())
    }

    /** Keeps the Bearer user's view of [recipeId] at the top of the user's visited recipes, once. */
    private fun visit(exchange: HttpExchange, recipeId: Long) {
        visitsByUser.getOrPut(userOf(exchange)) { java.util.concurrent.CopyOnWriteArrayList() }.run {
            remove(recipeId)
            add(0, recipeId)
        }
        answer(exchange, 201, JSONObject().put("recipe_id", recipeId))
    }

    /** GET /v1/users/{id}/visited_recipes: the Bearer user's visited recipes, last viewed first, each with its kept recipe. */
    private fun visits(exchange: HttpExchange) {
        val userId = userOf(exchange)
        answer(exchange, 200, JSONArray(visitsByUser[userId].orEmpty().mapNotNull(::recipe).map {
            JSONObject().put("id", "${userId}_${it.getLong("id")}").put("recipe", it)
        }))
    }

    /** DELETE /v1/visited_recipes/{userId}_{recipeId}: drops the recipe from the Bearer user's visited recipes. */
    private fun forgetVisit(exchange: HttpExchange, recipeId: Long) {
        visitsByUser[userOf(exchange)]?.remove(recipeId)
        answer(exchange, 204, "")
    }

    /** A visited recipe in GetVisitedHistory's shape, from the recipe kept at /v1/recipes. */
    private fun visitedOf(recipe: JSONObject): JSONObject {
        val user = recipe.optJSONObject("user") ?: JSONObject()
        val stats = recipe.optJSONObject("stats") ?: JSONObject()
        val ingredients = recipe.optJSONArray("ingredients") ?: JSONArray()
        return JSONObject().put("id", recipe.getLong("id")).put("name", recipe.optString("name"))
            .put("isPublic", recipe.optBoolean("published", true)).put("description", recipe.opt("description"))
            .put("tofuImageParams", JSONObject.NULL)
            .put("stats", JSONObject().put("tsukurepoCount", stats.optInt("feedback_count"))
                .put("tsukurepoUsersCount", stats.optInt("feedback_users_count")))
            .put("user", JSONObject().put("id", user.optLong("id")).put("name", user.optString("name")).put("tofuImageParams", JSONObject.NULL))
            .put("serving", recipe.opt("serving"))
            .put("ingredients", JSONArray((0 until ingredients.length()).map { ingredients.getJSONObject(it) }.map {
                JSONObject().put("name", it.optString("name")).put("canonicalName", it.optString("canonical_name"))
                    .put("quantity", it.optString("quantity"))
            }))
            .put("myfolderItem", JSONObject.NULL)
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

    /** A new one-time token for the posted url (the web host's /login_tokens/{token} would open it). */
    private fun loginToken(exchange: HttpExchange, form: Map<String, String>) {
        if (form["url"].isNullOrEmpty()) return answer(exchange, 422, """{"status_code":422}""")
        val token = UUID.randomUUID().toString()
        store["${userOf(exchange)}:/v1/login_tokens/$token"] = form.getValue("url") // the page that the token's link opens
        answer(exchange, 201, JSONObject().put("token", token))
    }

    /** The Bearer user's record as the REST API gives it: a device user with no name, kitchen or premium. */
    private fun restMe(exchange: HttpExchange) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val userId = token?.let { userByToken[it] } ?: return answer(exchange, 401, """{"status_code":401}""")
        answer(exchange, 200, JSONObject().put("id", userId).put("name", userRecord(userId).optString("name")).put("media", JSONObject.NULL)
            .put("premium_status", false).put("has_torvera_id", false).put("communication_means", JSONArray())
            .put("sponsored_kitchen", false).put("role", JSONObject.NULL).put("kitchen", userRecord(userId).opt("kitchen") ?: JSONObject.NULL)
            .put("bookmarks_status", JSONObject().put("capacity", 0).put("expired", JSONObject.NULL)))
    }

    private fun rest(exchange: HttpExchange, path: String, body: String) {
        val token = exchange.requestHeaders.getFirst("Authorization")?.removePrefix("Bearer ")
        val key = "${token?.let { userByToken[it] } ?: 0}:$path"
        when (exchange.requestMethod) {
            "GET" -> (store[key] ?: store["0:$path"])?.let { answer(exchange, 200, it) }
                ?: answer(exchange, 404, """{"status_code":404}""")
            "DELETE" -> answer(exchange, if (store.remove(key) != null) 204 else 404, "")
            else -> {
                store[key] = body
                answer(exchange, 200, body)
            }
        }
    }

    /** A hashtag's details, tsukurepos or popular recipes, from the kept tsukurepos that carry its name. */
    private fun hashtagPage(exchange: HttpExchange, path: String) {
        val id = path.split("/")[5].toLong()
        val hashtag = store["0:/v1/aggregated/hashtag_detail_contents/hashtags/$id"]?.let(::JSONObject)
            ?: return answer(exchange, 404, """{"status_code":404}""")
        val name = hashtag.getString("name")
        val tagged = tsukurepos.filter { sent -> sent.optJSONArray("hashtags")?.let { tags -> (0 until tags.length()).any { tags.getString(it) == name } } == true }
            .sortedByDescending { it.getLong("id") }
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val from = query["page_token"]?.toIntOrNull() ?: 0
        val limit = query["limit"]?.toIntOrNull() ?: tagged.size
        fun nextToken(total: Int) = if (from + limit < total) "${from + limit}" else ""
        val tag = JSONObject().put("id", id).put("name", name)
        when {
            path.endsWith("/tsukurepo2s") -> answer(exchange, 200, JSONObject().put("hashtag", tag).put("suggestions", JSONArray())
                .put("tsukurepo_party_enabled", false).put("popular_recipes", JSONArray()).put("tsukurepo2_resource", JSONObject()
                    .put("display_hits_count", "${tagged.size}").put("next_page_token", nextToken(tagged.size))
                    .put("tsukurepo2s", JSONArray(tagged.drop(from).take(limit).map { sent ->
                        val recipeId = sent.getLong("recipe_id")
                        JSONObject().put("id", sent.getLong("id")).put("created", sent.getString("created_at"))
                            .put("recipe", JSONObject().put("id", recipeId).put("name", recipe(recipeId)?.optString("name").orEmpty())
                                .put("tofu_image_params", JSONObject.NULL))
                            .put("items", JSONArray((0 until (sent.optJSONArray("items")?.length() ?: 0)).map { n ->
                                JSONObject().put("item_type", "PHOTO").put("video", JSONObject.NULL).put("media", JSONObject().put("tofu_image_params",
                                    JSONObject().put("resource_domain", "tsukurepos").put("resource_type", "photos")
                                        .put("resource_id", "${sent.getLong("id")}-$n").put("cache_key", JSONObject.NULL)))
                            }))
                    }))))
            path.endsWith("/tsukurepos") -> answer(exchange, 200, JSONObject().put("hashtag", tag).put("next_page_token", nextToken(tagged.size))
                .put("tsukurepos", JSONArray(tagged.drop(from).take(limit).map { sent ->
                    val sender = sent.getLong("user_id")
                    JSONObject().put("version", 2).put("tsukurepo", JSONObject().put("id", sent.getLong("id")).put("url", JSONObject.NULL)
                        .put("created", sent.getString("created_at")).put("comment", sent.optString("comment")).put("status", "published")
                        .put("recipe", JSONObject().put("id", sent.getLong("recipe_id")).put("name", recipe(sent.getLong("recipe_id"))?.optString("name").orEmpty()))
                        .put("user", JSONObject().put("id", sender).put("name", nameOf(sender)).put("tofu_image_params", JSONObject.NULL))
                        .put("hashtags", JSONArray().put(tag))
                        .put("items", JSONArray((0 until (sent.optJSONArray("items")?.length() ?: 0)).map { n ->
                            JSONObject().put("id", n + 1).put("item_type", "PHOTO").put("video", JSONObject.NULL).put("media", JSONObject().put("tofu_image_params",
                                JSONObject().put("resource_domain", "tsukurepos").put("resource_type", "photos")
                                    .put("resource_id", "${sent.getLong("id")}-$n").put("cache_key", JSONObject.NULL)))
                        })))
                })))
            path.endsWith("/popular_recipes") -> {
                val recipes = tagged.groupBy { it.getLong("recipe_id") }
                    .mapNotNull { (recipeId, sent) -> recipe(recipeId)?.let { it to sent.map { s -> s.getLong("user_id") }.distinct().size } }
                    .sortedByDescending { it.second }
                answer(exchange, 200, JSONObject().put("hashtag", tag).put("suggestions", JSONArray()).put("recipe_resource", JSONObject()
                    .put("next_page_token", nextToken(recipes.size)).put("recipes", JSONArray(recipes.drop(from).take(limit).map { (recipe, users) ->
                        val owner = ownerOf(recipe) ?: 0
                        JSONObject().put("recipe", JSONObject().put("id", recipe.getLong("id")).put("name", recipe.optString("name"))
                            .put("tofu_image_params", JSONObject.NULL).put("user", JSONObject().put("id", owner).put("name", nameOf(owner))))
                            .put("tsukurepo2_resource", JSONObject().put("users_count", users).put("display_users_count", "$users"))
                    }))))
            }
            else -> {
                val users = tagged.map { it.getLong("user_id") }.distinct()
                answer(exchange, 200, JSONObject().put("tsukurepo_party", JSONObject.NULL).put("hashtag", JSONObject(hashtag.toString()).put("id", id)
                    .put("cover_image", hashtag.optJSONObject("cover_image") ?: JSONObject().put("tofu_image_params", JSONObject.NULL))
                    .put("display_users_count", "${users.size}")
                    .put("users", JSONArray(users.map { JSONObject().put("id", it).put("tofu_image_params", JSONObject.NULL) }))))
            }
        }
    }

    /** The Bearer user's own record in the private-user form, after a PATCH has changed the posted fields of its user. */
    private fun privateMe(exchange: HttpExchange, body: String) {
        val userId = userOf(exchange).takeIf { it != 0L } ?: return answer(exchange, 401, """{"status_code":401}""")
        val profile = JSONObject(store["$userId:$PRIVATE_ME"] ?: "{}")
        if (exchange.requestMethod == "PATCH") {
            val posted = JSONObject(body).getJSONObject("user")
            posted.keys().forEach { profile.put(it, posted.get(it)) }
            store["$userId:$PRIVATE_ME"] = profile.toString()
        }
        val torveraId = store["$userId:$TORVERA_ID"]?.let { JSONObject(it).getJSONObject("user").getString("torvera_id") } ?: "user$userId"
        answer(exchange, 200, JSONObject().put("result", JSONObject().put("type", "private_user").put("id", userId)
            .put("href", "$url/users/$userId").put("torvera_id", torveraId).put("premium", userId in premiumUsers)
            .put("name", profile.opt("name") ?: userRecord(userId).optString("name")).put("email", profile.opt("email") ?: accounts[userId]?.optString("email") ?: JSONObject.NULL)
            .put("location", profile.opt("location") ?: JSONObject.NULL).put("profile_message", profile.opt("profile_message") ?: JSONObject.NULL)
            .put("last_premium_account", profile.opt("last_premium_account") ?: JSONObject.NULL)
            .put("registered", userNames.containsKey(userId)).put("staff", false).put("is_ps_ready_user", false).put("is_2d7s_user", false)
            .put("bookmarks_count", 0).put("draft_recipes_count", 0).put("published_cooksnaps_count", 0).put("published_tips_count", 0)))
    }

    /** Puts the edited body into the comment kept at [path]. */
    private fun editComment(exchange: HttpExchange, path: String, request: JSONObject) {
        val comment = store["0:$path"]?.let(::JSONObject) ?: return answer(exchange, 404, """{"status_code":404}""")
        comment.put("body", request.getJSONObject("comment").getString("body")).put("edited_at", java.time.Instant.now().toString())
        store["0:$path"] = comment.toString()
        answer(exchange, 200, JSONObject().put("result", comment))
    }

    /**
     * A comment posted without a user ({"result": comment}); its replies (the kept comments whose parent_id is its id,
     * oldest first); a reply that the Bearer user posts there (kept as a comment of that user); its author's delete.
     */
    private fun comment(exchange: HttpExchange, path: String, body: String) {
        val id = path.split("/")[3].toLong()
        val comment = store["0:/v1/comments/$id"]?.let(::JSONObject) ?: return answer(exchange, 404, """{"status_code":404}""")
        val kept = store.entries.filter { it.key.startsWith("0:/v1/comments/") && it.key.substringAfter(':').matches(COMMENT) }
        val userId = userOf(exchange)
        when {
            path.endsWith("/replies") && exchange.requestMethod == "POST" -> {
                val replyId = kept.maxOf { it.key.substringAfterLast('/').toLong() } + 1
                val name = accounts[userId]?.optString("name") ?: userRecord(userId).optString("name")
                val reply = JSONObject(comment.toString()).put("id", replyId).put("parent_id", id).put("root", false).put("replies", JSONArray())
                    .put("body", JSONObject(body).getJSONObject("comment").getString("body")).put("created_at", java.time.Instant.now().toString())
                    .put("cursor", "$replyId").put("href", "$url/comments/$replyId").put("edited_at", JSONObject.NULL)
                    .put("user", JSONObject().put("type", "user").put("id", userId).put("name", name).put("href", "$url/users/$userId")
                        .put("staff", false).put("draft_recipes_count", 0).put("torvera_id", "u$userId")
                        .put("published_cooksnaps_count", 0).put("published_tips_count", 0))
                store["0:/v1/comments/$replyId"] = reply.toString()
                answer(exchange, 200, JSONObject().put("result", reply))
            }
            path.endsWith("/replies") -> answer(exchange, 200, JSONObject()
                .put("result", JSONArray(kept.map { JSONObject(it.value) }.filter { it.optLong("parent_id", -1) == id }.sortedBy { it.getLong("id") }))
                .put("extra", JSONObject().put("limit", 20).put("links", JSONObject()).put("current_user_reactions", JSONArray()).put("reaction_counts", JSONArray())))
            exchange.requestMethod == "DELETE" -> if (comment.getJSONObject("user").getLong("id") == userId) {
                store.remove("0:/v1/comments/$id")
                answer(exchange, 204, "")
            } else answer(exchange, 403, """{"status_code":403}""")
            else -> answer(exchange, 200, JSONObject().put("result", comment))
        }
    }

    /** Gives the Bearer user the posted Torvera ID (user.torvera_id), unless another user has it (422). */
    private fun torveraId(exchange: HttpExchange, body: String) {
        val userId = userOf(exchange)
        val id = JSONObject(body).getJSONObject("user").getString("torvera_id")
        val taken = store.any { (key, kept) ->
            key.endsWith(":$TORVERA_ID") && key != "$userId:$TORVERA_ID" && JSONObject(kept).getJSONObject("user").getString("torvera_id") == id
        }
        if (taken) return answer(exchange, 422, """{"status_code":422}""")
        store["$userId:$TORVERA_ID"] = body
        answer(exchange, 200, body)
    }

    /** The user's push flags, after setting the ones [put] carries ("1" on, "0" off); a flag never set is on. */
    private fun pushSettings(exchange: HttpExchange, path: String, put: String?) {
        val flags = JSONObject(store[key(exchange, path)] ?: "{}")
        put?.let { JSONObject(it) }?.let { posted -> posted.keys().forEach { flags.put(it, posted.getString(it) == "1") } }
        store[key(exchange, path)] = flags.toString()
        val configurations = JSONObject()
        listOf("android_keyword", "android_receive_tsukurepo", "android_kitchen_report", "android_torvera_news", "android_torvera_kaimono",
            "android_torvera_kaimono_marketing", "android_geofence")
            .forEach { configurations.put(it, flags.optBoolean(it, true)) }
        answer(exchange, 200, JSONObject().put("user_id", path.split("/")[3].toLong()).put("configurations", configurations))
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

    /** A user's list (support contacts, in-app notifications): what was put there, else none yet; per_page from page when asked. */
    private fun userList(exchange: HttpExchange, path: String) {
        val list = JSONArray(store[key(exchange, path)] ?: "[]")
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val perPage = query["per_page"]?.toIntOrNull() ?: list.length()
        val from = ((query["page"]?.toIntOrNull() ?: 1) - 1) * perPage
        answer(exchange, 200, JSONArray((from until minOf(list.length(), from + perPage)).map { list.get(it) }))
    }

    /** A user's followers or followed users (FollowUser's followings), 20 a page, in the REST users form. */
    private fun followList(exchange: HttpExchange, path: String) {
        val user = path.split("/")[3].toLong()
        val followers = path.endsWith("/followers")
        val others = follows.filter { (if (followers) it.second else it.first) == user }.map { if (followers) it.first else it.second }.sorted()
        val page = form(exchange.requestURI.rawQuery.orEmpty())["page"]?.toIntOrNull() ?: 1
        usersPage(exchange, path, others, page)
    }

    /** GET /v1/users/search: the users with an account whose name holds the query (any case), 20 a page, by id. */
    private fun searchUsers(exchange: HttpExchange, path: String) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val found = accounts.keys.filter { nameOf(it).contains(query["query"].orEmpty(), ignoreCase = true) }.sorted()
        usersPage(exchange, path, found, query["page"]?.toIntOrNull() ?: 1)
    }

    /** The [page] of the users [others] (20 a page) in the REST users form, with the next page's link. */
    private fun usersPage(exchange: HttpExchange, path: String, others: List<Long>, page: Int) {
        val users = others.drop((page - 1) * 20).take(20).map { id ->
            JSONObject().put("type", "user").put("id", id).put("name", nameOf(id)).put("href", "$url/users/$id").put("staff", false)
                .put("follower_count", follows.count { it.second == id }).put("followee_count", follows.count { it.first == id })
                .put("draft_recipes_count", 0).put("torvera_id", "user$id").put("published_cooksnaps_count", 0).put("published_tips_count", 0)
        }
        val next = if (page * 20 < others.size) JSONObject().put("href", "$url$path?page=${page + 1}").put("page", page + 1) else JSONObject.NULL
        answer(exchange, 200, JSONObject().put("result", JSONArray(users)).put("extra", JSONObject().put("total_count", others.size)
            .put("links", JSONObject().put("next", next).put("prev", JSONObject.NULL))
            .put("follower_user_ids", JSONArray()).put("followee_user_ids", JSONArray())))
    }

    /** A recipe kept at /v1/recipes (without a user) in the REST form of the recipe detail: public, with its stats. */
    private fun restFormOf(kept: JSONObject): JSONObject = newRecipe(kept.getLong("id"), ownerOf(kept) ?: 0).apply {
        for (field in listOf("name", "description", "serving", "stats")) if (kept.has(field)) put(field, kept.get(field))
        put("visibility", "public").getJSONObject("user").put("name", kept.optJSONObject("user")?.optString("name"))
    }

    /** The tsukurepos sent to a recipe, newest first, per_page from page, in the list's (version 2) form. */
    private fun recipeTsukurepos(exchange: HttpExchange, recipeId: Long) =
        tsukurepoList(exchange, tsukurepos.filter { it.getLong("recipe_id") == recipeId })

    /** The tsukurepos that a user sent whose comment or recipe name holds the keyword, in the same form. */
    private fun userSentTsukurepos(exchange: HttpExchange, userId: Long) {
        val keyword = form(exchange.requestURI.rawQuery.orEmpty())["keyword"].orEmpty()
        tsukurepoList(exchange, tsukurepos.filter { it.getLong("user_id") == userId }
            .filter { it.optString("comment").contains(keyword, ignoreCase = true) || recipe(it.getLong("recipe_id"))?.optString("name").orEmpty().contains(keyword, ignoreCase = true) })
    }

    private fun tsukurepoList(exchange: HttpExchange, kept: List<JSONObject>) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val sent = kept.sortedByDescending { it.getLong("id") }
        val perPage = query["per_page"]?.toIntOrNull() ?: sent.size
        val from = ((query["page"]?.toIntOrNull() ?: 1) - 1) * perPage
        answer(exchange, 200, JSONArray(sent.drop(from).take(perPage).map { tsukurepo ->
            val id = tsukurepo.getLong("id")
            val recipeId = tsukurepo.getLong("recipe_id")
            val recipe = recipe(recipeId)
            val owner = ownerOf(recipe)
            val tags = tsukurepo.optJSONArray("hashtags") ?: JSONArray()
            JSONObject().put("version", 2).put("tsukurepo", JSONObject().put("id", id).put("url", "$url/tsukurepos/$id")
                .put("created", tsukurepo.getString("created_at")).put("comment", tsukurepo.optString("comment")).put("status", "published")
                .put("items", JSONArray().put(JSONObject().put("id", id).put("item_type", "photo").put("media", JSONObject.NULL).put("video", JSONObject.NULL)))
                .put("recipe", JSONObject().put("id", recipeId).put("name", recipe?.optString("name").orEmpty()).put("ingredients", JSONArray())
                    .put("tofu_image_params", JSONObject.NULL).put("user", JSONObject().put("id", owner ?: 0).put("name", owner?.let { userRecord(it).optString("name") }.orEmpty())))
                .put("user", JSONObject().put("id", tsukurepo.getLong("user_id")).put("name", nameOf(tsukurepo.getLong("user_id"))).put("tofu_image_params", JSONObject.NULL))
                .put("hashtags", JSONArray((0 until tags.length()).map { JSONObject().put("id", it + 1).put("name", tags.getString(it)) }))
                .put("reply", store["$owner:/v1/aggregated/tsukurepo/tsukurepos/$id/reply"]?.let { JSONObject().put("comment", JSONObject(it).optString("reply_body")) } ?: JSONObject.NULL))
        }))
    }

    private fun nameOf(userId: Long): String = accounts[userId]?.optString("name") ?: userRecord(userId).optString("name")

    /**
     * GetUserAllRecipe: the Bearer user's own recipes (private ones too) whose name holds every word of the keyword, newest
     * first, first from the offset in after; a user without a kitchen gets NoKitchenError.
     */
    private fun userAllRecipes(userId: Long?, variables: JSONObject): JSONObject {
        if (userId == null || !userRecord(userId).has("kitchen")) {
            return JSONObject().put("allRecipes", JSONObject().put("__typename", "NoKitchenError").put("message", "no kitchen"))
        }
        val words = variables.optString("keyword").split(" ").filter { it.isNotEmpty() }
        val own = recipes.values.filter { it.getJSONObject("user").getLong("id") == userId && words.all { word -> it.getString("name").contains(word, ignoreCase = true) } }
            .sortedByDescending { it.getLong("id") }
        val from = variables.optString("endCursor").toIntOrNull() ?: 0
        val end = minOf(own.size, from + variables.getInt("limit"))
        val nodes = JSONArray(own.subList(minOf(from, end), end).map { recipe ->
            JSONObject().put("id", recipe.getLong("id")).put("name", recipe.getString("name")).put("tofuImageParams", JSONObject.NULL)
                .put("user", JSONObject().put("id", userId).put("name", nameOf(userId)))
                .put("ingredients", JSONArray(items(recipe, "ingredients").map {
                    JSONObject().put("name", it.getString("name")).put("canonicalName", it.getString("name")).put("quantity", if (it.isNull("quantity")) "" else it.getString("quantity"))
                }))
                .put("isPublic", recipe.getString("visibility") == "public")
        })
        return JSONObject().put("allRecipes", JSONObject().put("__typename", "RecipeConnection").put("nodes", nodes).put("totalCount", own.size)
            .put("pageInfo", JSONObject().put("hasNextPage", end < own.size).put("endCursor", end.toString())))
    }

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

    /** The ideas list posted without a user, 10 contents a page from the offset in page_token, which the next token carries on. */
    private fun ideaContents(exchange: HttpExchange, path: String) {
        val posted = store["0:$path"]?.let(::JSONObject) ?: return answer(exchange, 404, """{"status_code":404}""")
        val all = posted.getJSONArray("contents")
        val from = form(exchange.requestURI.rawQuery.orEmpty())["page_token"]?.toIntOrNull() ?: 0
        val page = (from until minOf(from + 10, all.length())).map { all.get(it) }
        answer(exchange, 200, posted.put("next_page_token", "${from + page.size}").put("contents", JSONArray(page)))
    }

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
            words.all { if (it.startsWith("▲")) !name.contains(it.drop(1), ignoreCase = true) else name.contains(it, ignoreCase = true) }
        }
        answer(exchange, 200, JSONObject().put("recipes", JSONArray(found.take(query["per_page"]?.toIntOrNull() ?: found.size))))
    }

    /** The hot recipes posted at the path without a user, to every user: per_page of them from page (1 first). */
    private fun hotRecipes(exchange: HttpExchange, path: String) {
        val kept = store["0:$path"]?.let { JSONArray(it) } ?: JSONArray()
        page(exchange, (0 until kept.length()).map { kept.getJSONObject(it) })
    }

    /** The recipes kept at /v1/recipes (without a user), newest (highest id) first, per_page from page. */
    private fun recentRecipes(exchange: HttpExchange) {
        val kept = store["0:/v1/recipes"]?.let { JSONObject(it).optJSONArray("recipes") } ?: JSONArray()
        page(exchange, (0 until kept.length()).map { kept.getJSONObject(it) }.sortedByDescending { it.getLong("id") })
    }

    /** The feed items posted at /v1/feeder/public_feed_items without a user: one by its id, or newest first below max_id, count at most. */
    private fun feedItems(exchange: HttpExchange, path: String) {
        val kept = store["0:$PUBLIC_FEED"]?.let { JSONArray(it) } ?: JSONArray()
        val items = (0 until kept.length()).map { kept.getJSONObject(it) }.sortedByDescending { it.getLong("id") }
        if (path != PUBLIC_FEED) {
            return items.find { it.getLong("id").toString() == path.substringAfterLast('/') }?.let { answer(exchange, 200, it) }
                ?: answer(exchange, 404, """{"status_code":404}""")
        }
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val maxId = query["max_id"]?.toLongOrNull() ?: Long.MAX_VALUE
        answer(exchange, 200, JSONArray(items.filter { it.getLong("id") < maxId }.take(query["count"]?.toIntOrNull() ?: items.size)))
    }

    /** Of [items], the page that the query asks for: per_page from page (1 first). */
    private fun page(exchange: HttpExchange, items: List<JSONObject>) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val perPage = query["per_page"]?.toIntOrNull() ?: items.size
        val from = ((query["page"]?.toIntOrNull() ?: 1) - 1) * perPage
        answer(exchange, 200, JSONArray(items.drop(from).take(perPage)))
    }

    /** A page of the recipes kept at /v1/recipes (without a user) that match the keyword, in the asked order. */
    private fun searchResults(exchange: HttpExchange, request: JSONObject) {
        val words = request.optString("keyword").split(" ").filter { it.isNotEmpty() }
        val kept = store["0:/v1/recipes"]?.let { JSONObject(it).optJSONArray("recipes") } ?: JSONArray()
        val filterIds = request.optJSONArray("premium_filter_ids") ?: JSONArray()
        val leastFeedbacks = (0 until filterIds.length()).mapNotNull { LEAST_FEEDBACKS[filterIds.getLong(it)] }.maxOrNull() ?: 0L
        val found = (0 until kept.length()).map { kept.getJSONObject(it) }.filter { recipe ->
            val name = recipe.optString("name")
            words.all { if (it.startsWith("▲")) !name.contains(it.drop(1), ignoreCase = true) else name.contains(it, ignoreCase = true) } &&
                (recipe.optJSONObject("stats")?.optLong("feedback_count") ?: 0L) >= leastFeedbacks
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
            .put("recipes", JSONArray(found.subList(minOf(offset, end), end).map { recipe ->
                JSONObject(recipe.toString()).put("is_bookmarked", bookmarks(exchange).any { it.getJSONObject("recipe").getLong("id") == recipe.getLong("id") })
            }))
            .put("search_results_related_cards", JSONObject().put("related_cards", JSONArray(myRecipes(exchange, words)
                .takeIf { it.isNotEmpty() && offset == 0 }?.let { mine ->
                    listOf(JSONObject().put("position", 0).put("type", "my_recipes").put("content_id", "my_recipes")
                        .put("my_recipes", JSONArray(mine.take(MY_RECIPES_SHOWN))).put("total_count", mine.size)
                        .put("has_more", mine.size > MY_RECIPES_SHOWN).put("title", "Your recipes").put("tofu_image_params", JSONObject.NULL))
                }.orEmpty()))))
    }

    /** The user's saved recipes whose name matches [words] (as the search does), newest saved first, in the my-recipes form. */
    private fun myRecipes(exchange: HttpExchange, words: List<String>): List<JSONObject> =
        bookmarks(exchange).reversed().map { it.getJSONObject("recipe") }.filter { recipe ->
            val name = recipe.optString("name")
            words.all { if (it.startsWith("▲")) !name.contains(it.drop(1), ignoreCase = true) else name.contains(it, ignoreCase = true) }
        }.map { JSONObject().put("recipe", it).put("type", "saved_recipe") }

    /** GET /v1/my_recipes_search: the user's recipes for the keyword, per_page from page, X-List-TotalCount counts. */
    private fun searchMyRecipes(exchange: HttpExchange) {
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val found = myRecipes(exchange, query["keyword"].orEmpty().split(" ").filter { it.isNotEmpty() })
        val perPage = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: found.size.coerceAtLeast(1)
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        exchange.responseHeaders.add("X-List-TotalCount", found.size.toString())
        answer(exchange, 200, JSONArray(found.drop((page - 1) * perPage).take(perPage)))
    }

    /**
     * GET /v1/users/{id}/recipes/search: the user's recipes of the asked visibility (private ones to their owner only) whose
     * name holds every word of the keyword, newest first, 30 a page, X-List-TotalCount counts; a user without a kitchen
     * gets 404 with error code 10.
     */
    private fun userRecipes(exchange: HttpExchange, userId: Long) {
        if (!userRecord(userId).has("kitchen")) return answer(exchange, 404, """{"status_code":404,"error_code":10}""")
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val visibility = query["visibility"] ?: "public"
        val words = query["keyword"].orEmpty().split(" ").filter { it.isNotEmpty() }
        val asker = key(exchange, "").substringBefore(':').toLong()
        val found = recipes.values.filter {
            ownerOf(it) == userId && it.optString("visibility", "public") == visibility && (visibility == "public" || asker == userId) &&
                words.all { word -> it.getString("name").contains(word, ignoreCase = true) }
        }.sortedByDescending { it.getLong("id") }
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        exchange.responseHeaders.add("X-List-TotalCount", found.size.toString())
        answer(exchange, 200, JSONObject().put("recipes", JSONArray(found.drop((page - 1) * 30).take(30).map { recipe ->
            JSONObject().put("id", recipe.getLong("id")).put("name", recipe.getString("name")).put("tofu_image_params", JSONObject.NULL)
                .put("user", JSONObject().put("id", userId).put("name", nameOf(userId)))
                .put("ingredients", JSONArray(items(recipe, "ingredients").map {
                    JSONObject().put("name", it.getString("name")).put("canonical_name", it.getString("name"))
                        .put("quantity", if (it.isNull("quantity")) "" else it.getString("quantity"))
                }))
        })))
    }

    /** GET /v1/users/{id}/recipes: the user's public recipes, newest first, per_page from page, X-List-TotalCount counts. */
    private fun kitchenRecipes(exchange: HttpExchange, userId: Long) {
        val found = (recipes() + recipes.values.filter { it.getString("visibility") == "public" })
            .filter { ownerOf(it) == userId }.distinctBy { it.getLong("id") }.sortedByDescending { it.getLong("id") }
        val query = form(exchange.requestURI.rawQuery.orEmpty())
        val perPage = query["per_page"]?.toIntOrNull()?.coerceAtLeast(1) ?: found.size.coerceAtLeast(1)
        val page = query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        exchange.responseHeaders.add("X-List-TotalCount", found.size.toString())
        answer(exchange, 200, JSONArray(found.drop((page - 1) * perPage).take(perPage).map {
            JSONObject().put("id", it.getLong("id")).put("tofu_image_params", JSONObject.NULL)
        }))
    }

    /** GET /v1/me/recipes and /v1/me/tips: of the list put there for the user, those whose title holds the query. */
    private fun linkable(exchange: HttpExchange, path: String) {
        val kept = JSONObject(store[key(exchange, path)] ?: """{"result": [], "extra": {"total_count": 0, "links": {}}}""")
        val query = form(exchange.requestURI.rawQuery.orEmpty())["query"].orEmpty()
        val all = kept.getJSONArray("result")
        val found = (0 until all.length()).map { all.getJSONObject(it) }.filter { it.optString("title").contains(query, ignoreCase = true) }
        kept.getJSONObject("extra").put("total_count", found.size)
        answer(exchange, 200, kept.put("result", JSONArray(found)))
    }

    /** GET /v1/{recipes|cooksnaps}/{id}/reacters: the reacters posted there, with emoji= those who reacted with it. */
    private fun reacters(exchange: HttpExchange, path: String) {
        val kept = store["0:$path"]?.let(::JSONObject) ?: return answer(exchange, 404, """{"status_code":404}""")
        val emoji = form(exchange.requestURI.rawQuery.orEmpty())["emoji"] ?: return answer(exchange, 200, kept)
        val all = kept.getJSONArray("result")
        answer(exchange, 200, kept.put("result", JSONArray((0 until all.length()).map { all.getJSONObject(it) }.filter { it.optString("emoji") == emoji })))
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
        /** The system property that ProductionCryptoSettings reads the push addressee's salt from. */
        const val PUSH_SALT_SETTING = "torvera.push_notification_hash_salt"
        private const val DEVICE_BANNER = "/v1/device_banners/android-top"
        private const val TORVERA_ID = "/v1/me/torvera_id"
        private const val PRIVATE_ME = "/v1/me/private"
        private val TSUKUREPO = Regex("""/v1/aggregated/tsukurepos/\d+""")
        private val RECEIVED_FEEDBACKS = Regex("""/v1/users/\d+/received_feedbacks""")
        private val FEEDBACK = Regex("""/v1/feedbacks/\d+""")
        private val RECEIVED_TSUKUREPOS = Regex("""/v1/aggregated/tsukurepo/users/\d+/received_tsukurepos""")
        private val MART_CATEGORY_GROUP = Regex("""/v2/mart/product_category_groups/\d+""")
        private val MART_ORDER = Regex("""/v2/mart/orders/\d+""")
        private val MART_ORDERED_DELIVERY = Regex("""/v2/mart/user_ordered_deliveries/\d+""")
        private val USER_RECIPES = Regex("""/v1/users/\d+/recipes/search""")
        private val LINKABLE = listOf("/v1/me/recipes", "/v1/me/tips", "/v1/me/authored_recipes", "/v1/me/cooksnapped_recipes", "/v1/me/saved_recipes")
        private val USER_LIST = Regex("""/v1/users/\d+/(support_contacts|in_app_notifications)""")
        private val FOLLOW_LIST = Regex("""/v1/users/\d+/(followers|followees)""")
        private val USER_FOLLOWS = Regex("""/v1/users/\d+/follows""")
        private val SHOPPING_LIST_ITEMS = Regex("""/v1/users/\d+/shopping_list_items""")
        private val COOKED_RECIPES = Regex("""/v1/users/\d+/cooked_recipes""")
        private val COOKED_RECIPE = Regex("""/v1/cooked_recipes/\d+""")
        private val SHARED = Regex("""/v1/(aggregated/startup_dialog_box/android|top_categories|season_categories|pickup_menus|pickup_recipes?|recipe_sets|honor_recipes|teaser_honor_recipes|app_home/.+|aggregated/android_home/trend_contents_regular)""")
        private const val ALBUM_CAPACITY = 30
        private val MODERATION_REPLIES = Regex("""/v1/moderation_messages/\d+/replies""")
        private val SUPPORT_TICKETS = Regex("""/v1/users/\d+/support_tickets(/\d+(/comments)?)?""")
        private val RECIPE_ALBUM = Regex("""/v1/aggregated/kiroku/recipes/\d+/kirokus""")
        private val SUBFOLDERS = Regex("""/v1/users/\d+/bookmark_tags""")
        private val SUBFOLDER = Regex("""/v1/bookmark_tags/\d+""")
        private val BOOKMARKS = Regex("""/v1/aggregated/users/\d+/bookmarks""")
        private val BOOKMARK = Regex("""/v1/bookmarks/\d+""")
        private val SUBFOLDER_RECIPES = Regex("""/v1/aggregated/bookmark_tags/\d+/bookmark_tag_recipes""")
        private val BOOKMARK_STATS = Regex("""/v1/users/\d+/bookmark_stats""")
        private val NOTIFICATION_COUNT = Regex("""/v1/users/\d+/in_app_notifications/count""")
        private val PUSH_SETTINGS = Regex("""/v1/users/\d+/push_notification_settings""")
        private const val MY_RECIPES_SHOWN = 1
        /** The search's premium filters by tsukurepo count: filter id to the least feedback count. */
        private val LEAST_FEEDBACKS = mapOf(1L to 10L, 2L to 100L, 3L to 1000L)
        private val VISITS = Regex("""/v1/users/\d+/visited_recipes""")
        private val VISIT = Regex("""/v1/visited_recipes/\d+_\d+""")
        private const val PUBLIC_FEED = "/v1/feeder/public_feed_items"
        private val FEED_ITEM = Regex("""/v1/feeder/feed_items/\d+""")
        private val TIMELINE = Regex("""/v1/users/\d+/timeline""")
        private val AUTHORED = Regex("""/v1/(recipes|steps|ingredients)(/\d+)?""")
        private const val RECIPE_DETAIL = "/v1/aggregated/android/recipes/"
        private val RECIPE_PAGE = Regex("""/v1/recipes/\d+""")
        private val HASHTAG = Regex("""/v1/aggregated/(hashtag_detail_contents/hashtags/\d+(/tsukurepo2s|/popular_recipes)?|tsukurepo/hashtags/\d+/tsukurepos)""")
        private val SHOP_RECORD = Regex("""0:/v1/shops/\d+""")
        private val SUBSCRIBED_SHOPS = Regex("""/v1/users/\d+/subscribed_shops(/\d+)?""")
        private val CHEERING_MESSAGES = Regex("""/v1/shops/\d+/cheering_messages""")
        private val COMMENT = Regex("""/v1/comments/\d+""")
        private val REACTERS = Regex("""/v1/(recipes|cooksnaps)/\d+/reacters""")
        private val COMMENT_REPLIES = Regex("""/v1/comments/\d+/replies""")
        private val USER_COOKSNAPS = Regex("""/v1/users/\d+/(cooksnaps|recipes)""")
        private val USER_SENT_TSUKUREPOS = Regex("""/v1/aggregated/tsukurepo/users/\d+/tsukurepos""")
        private val RECIPE_TSUKUREPOS = Regex("""/v1/aggregated/tsukurepo/recipes/\d+/tsukurepos""")
    }
}
