/*
 * Fetches the cooked-recipe entries through the legacy ApiClient and hands them to a
 * CookedRecipesCallback. The CalendarSaveRequest supplies the path and query, a success body is
 * parsed by Gson as a list of CookedRecipeEntity and turned into models, and an error response
 * becomes an ApiClientError.
 */
package com.torvera.android.activities.api;

import com.google.gson.reflect.TypeToken;
import com.torvera.android.activities.models.CookedRecipe;
import com.torvera.android.activities.network.garage.legacy.PantryResponse;
import com.torvera.android.activities.network.garage.legacy.ResponseListener;
import com.torvera.android.activities.tools.GsonHolder;
import com.torvera.android.commons.pantry.entities.CookedRecipeEntity;

import java.util.List;

/**
 * The legacy screens' requests that answer models: the user's cooked-recipe (my-calendar) entries.
 */
public final class ApiHelper {
    private ApiHelper() {
    }

    /** What getCookedRecipes answers: the entries, or the error. */
    public interface CookedRecipesCallback {
        void onCookedRecipes(List<CookedRecipe> cookedRecipes);

        void onCookedRecipesError(ApiClientError error);
    }

    public static void getCookedRecipes(ApiClient client, CalendarSaveRequest request, final CookedRecipesCallback callback) {
        client.get(request.getPath(), request.getParams(), new ResponseListener() {
            @Override
            public void onResponse(PantryResponse response) {
                // The anonymous TypeToken subclass keeps the element type at runtime, so Gson
                // builds CookedRecipeEntity objects rather than maps.
                List<CookedRecipeEntity> entities = GsonHolder.GSON.fromJson(response.getBody(),
                        new TypeToken<List<CookedRecipeEntity>>() { }.getType());
                callback.onCookedRecipes(CookedRecipe.entityToModel(entities));
            }

            @Override
            public void onErrorResponse(PantryResponse response) {
                // The whole error response goes into the ApiClientError for the caller to inspect.
                callback.onCookedRecipesError(new ApiClientError(response));
            }
        });
    }
}
