/*
 * Fetches app startup data from one aggregated GET endpoint and decodes the JSON response into
 * AppInitialization. The request names the wanted response fields through nested PantryField
 * builder lambdas for the user, the initialize config and the kaimono tab setting. buildFields
 * joins these into one string on every call. tofuImageParamsFields is shared by the user block and
 * the kitchen block.
 */
package com.torvera.android.activities.datastore.appinitialization.internal

import com.torvera.android.activities.datastore.appinitialization.AppInitialization
import com.torvera.android.activities.infra.PantryField
import com.torvera.android.activities.infra.decodeJSON
import com.torvera.android.activities.network.garage.PantryApiClient
import com.torvera.android.garage.request.QueryParams
import io.reactivex.rxjava3.core.Single
import javax.inject.Inject

/**
 * Pantry にあるデータを取得
 */
class PantryAppInitializationDataStore @Inject constructor(
    private val apiClient: PantryApiClient
) : AppInitializationDataStore {

    /**
     * Field selection for the user object, where nested blocks pick subfields of
     * tofu_image_params, kitchen and the kitchen stats.
     */
    private val userFields: PantryField.() -> Unit = {
        field("id")
        field("name")
        field("premium_status")
        field("communication_means")
        field("role")
        field("tofu_image_params") {
            // tofuImageParamsFields is read only when this lambda runs inside buildFields after
            // construction, so its later declaration is already initialized.
            tofuImageParamsFields()
        }
        field("kitchen") {
            field("id")
            field("self_description")
            field("stats") {
                field("recipe_count")
                field("feedback_count")
                field("kondate_count")
                field("diary_count")
            }
            field("tofu_image_params") {
                tofuImageParamsFields()
            }
        }
    }

    private val initializeConfigFields: PantryField.() -> Unit = {
        field("support_ticket_endpoint") {
            field("mode")
        }
        field("premium_service") {
            field("nominal_count")
        }
        field("blocked_splashes")
    }

    private val kaimonoTabSettingFields: PantryField.() -> Unit = {
        field("is_visible")
    }

    private val tofuImageParamsFields: PantryField.() -> Unit = {
        field("resource_domain")
        field("resource_type")
        field("resource_id")
        field("cache_key")
        field("authorization_domain")
    }

    private fun buildFields(): String {
        return PantryField().apply {
            field("user", userFields)
            field("initialize_config", initializeConfigFields)
            field("kaimono_tab_setting", kaimonoTabSettingFields)
        }.stringValue
    }

    /**
     * Each call builds new query params and a new field string, and app_id is always the same
     * fixed value.
     */
    override fun fetchAppInitialization(): Single<AppInitialization> {
        val queryParams = QueryParams().apply {
            put("app_id", "com.example.android.activities")
        }
        return apiClient
            .get("/v1/aggregated/app_initialization", buildFields(), queryParams)
            .decodeJSON<AppInitialization>()
    }
}
