/*
 * Lets Coil take TofuResource as request data by building a URI string from its image parameters
 * and size through the injected TofuImage.Factory, which Coil then loads as a URL.
 */
package com.torvera.android.activities.ui.components.coil

import coil.map.Mapper
import coil.request.Options
import com.torvera.android.activities.network.tofu.TofuImage
import com.torvera.android.activities.network.tofu.buildUriString
import com.torvera.android.activities.ui.types.tofu.TofuResource

class TofuMapper(private val tofuImageFactory: TofuImage.Factory) : Mapper<TofuResource, String> {
    override fun map(data: TofuResource, options: Options): String? {
        return data.tofuImageParams.buildUriString(tofuImageFactory, data.size)
    }
}
