package com.torvera.android.activities.presenter;

import com.google.gson.reflect.TypeToken;
import com.torvera.android.activities.models.Shop;

import java.util.List;

/**
 * The Gson type of the registration shop list that the cache keeps.
 */
class ShopListTypeToken extends TypeToken<List<Shop>> {
}
