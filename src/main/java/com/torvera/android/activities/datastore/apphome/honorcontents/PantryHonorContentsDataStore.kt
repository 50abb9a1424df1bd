/*
 * Fetches the honor-recipe home contents from the Pantry API and decodes them into HonorContents.
 * getContents first builds a nested PantryField tree naming the fields the server should return
 * for the featured recipe, the recent honor recipes and the categories. It sends the tree's string
 * form with the request, awaits the Rx result and parses the body with Moshi. Any decoding failure
 * is logged and reported, then rethrown to the caller.
 */
package com.torvera.android.activities.datastore.apphome.honorcontents

import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.default
import com.torvera.android.activities.infra.moshi
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.activities.puree.daifuku.logs.category.JsonDecodingErrorLog
import com.torvera.android.activities.puree.daifuku.logs.send
import com.squareup.moshi.adapter
import kotlinx.coroutines.rx2.await
import timber.log.Timber
import javax.inject.Inject

class PantryHonorContentsDataStore @Inject constructor(
    private val apiClient: PantryApiClient,
) : HonorContentsDataStore {

    override suspend fun getContents(): HonorContents {
        val apiField = PantryField().apply {
            // default() is applied to the root before the nested selections are added beside it.
            default()
            addField(
                "featured_honor_recipe".trim(),
                PantryField().apply {
                    addField(
                        "recipe".trim(),
                        PantryField().apply {
                            // This recipe's user also requests tofu_image_params, unlike the user
                            // under recent_honor_recipes, which asks only for name. Decoding still
                            // works for both because HonorContents.User allows a missing image
                            // value.
                            field("id", "name", "user_history", "tofu_image_params")
                            addField(
                                "user".trim(),
                                PantryField().apply {
                                    field("name", "tofu_image_params")
                                }
                            )
                        }
                    )
                    field("badge")
                }
            )
            addField(
                "recent_honor_recipes".trim(),
                PantryField().apply {
                    field("title")
                    addField(
                        "items".trim(),
                        PantryField().apply {
                            addField(
                                "recipe".trim(),
                                PantryField().apply {
                                    field("id", "name", "user_history", "tofu_image_params")
                                    addField(
                                        "user".trim(),
                                        PantryField().apply {
                                            field("name")
                                        }
                                    )
                                }
                            )
                            field("badge")
                        }
                    )
                }
            )

            addField(
                "categories".trim(),
                PantryField().apply {
                    field("title")
                    addField(
                        "items".trim(),
                        PantryField().apply {
                            // Category items select only id, name and image parameters, with no
                            // nested user or badge.
                            field("id", "name", "tofu_image_params")
                        }
                    )
                }
            )
        }

        // The field tree is serialized through stringValue, and await suspends until the Rx
        // request completes or fails.
        val response = apiClient.get(
            "/v1/app_home/honor_recipe_contents",
            apiField.run { stringValue }
        ).await()
        return try {
            val body = response.body
            val contents = try {
                // fromJson can return null for a JSON null body, and checkNotNull then turns that
                // into an IllegalStateException, which the outer catch also handles.
                moshi.adapter<HonorContents>().fromJson(body)
            } catch (e: Exception) {
                // The parse error is logged as a warning here and rethrown, so the outer catch
                // sees it too.
                Timber.w(e)
                throw e
            }
            checkNotNull(contents)
        } catch (e: Exception) {
            // Any failure in parsing or in the null check sends a decoding-error log carrying the
            // request URL, then logs the raw body before rethrowing.
            JsonDecodingErrorLog.raiseError(response.requestUrl.toString()).send()
            Timber.e(e, response.body)
            throw e
        }
    }
}
