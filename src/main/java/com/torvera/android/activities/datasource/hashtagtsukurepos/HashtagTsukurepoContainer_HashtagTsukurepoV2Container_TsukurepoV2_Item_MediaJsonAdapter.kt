package com.torvera.android.activities.datasource.hashtagtsukurepos

import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Moshi
import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a

class HashtagTsukurepoContainer_HashtagTsukurepoV2Container_TsukurepoV2_Item_MediaJsonAdapter(moshi: Moshi) :
    l<HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media>() {

    /**
     * Each key's position here is its branch number in fromJson. A new key needs a matching when
     * branch at the same index.
     */
    private val options: o.a = o.a.a("tofu_image_params")

    private val tofuImageParamsAdapter: l<TofuImageParams> = moshi.d(TofuImageParams::class.java,
        emptySet(), "tofuImageParams")

    @SuppressWarnings("GeneratedCode")
    override fun fromJson(reader: o): HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media {
        reader.b()

        var tofuImageParams: TofuImageParams? = null
        while (reader.m()) {
            when (reader.F(options)) {
                -1 -> {
                    reader.H()
                    reader.J()
                }
                // tofuImageParams is required. A null result from the adapter throws here, and a
                // key that never appears throws after the loop.
                0 -> tofuImageParams = tofuImageParamsAdapter.fromJson(reader) ?:
                    throw a.o("tofuImageParams", "tofu_image_params", reader)
            }
        }
        reader.f()
        return HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media(
            tofuImageParams ?: throw a.h("tofuImageParams", "tofu_image_params", reader))
    }

    @SuppressWarnings("GeneratedCode")
    override fun toJson(writer: t, value: HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("tofu_image_params")
        tofuImageParamsAdapter.toJson(writer, value.tofuImageParams)
        writer.m()
    }

    override fun toString(): String =
        buildString(98) {
            append("GeneratedJsonAdapter(")
            append("HashtagTsukurepoContainer.HashtagTsukurepoV2Container.TsukurepoV2.Item.Media")
            append(')')
        }
}
