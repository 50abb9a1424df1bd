/*
 * Lets Coil take PrivateImageUrl as request data by mapping it to its url string, which Coil then
 * loads like any other URL string.
 */
package com.torvera.android.activities.ui.components.coil

import coil.map.Mapper
import coil.request.Options
import com.torvera.android.activities.ui.types.tofu.PrivateImageUrl

class PrivateImageUrlMapper : Mapper<PrivateImageUrl, String> {
    override fun map(
        data: PrivateImageUrl,
        options: Options
    ): String? {
        return data.url
    }
}
