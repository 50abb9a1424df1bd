package com.torvera.android.activities.datasource.tsukurepodetails

import com.torvera.android.activities.datasource.tsukurepodetails.TsukurepoDetailContainer.User
import com.torvera.android.activities.network.tofu.TofuImageParams
import com.squareup.moshi.Moshi
import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a

class TsukurepoDetailContainer_UserJsonAdapter(moshi: Moshi) : l<User>() {

    /**
     * The order of these names lines up with the when branches in fromJson: 0 is id, 1 is name and
     * 2 is tofu_image_params.
     */
    private val options: o.a = o.a.a(*arrayOf("id", "name", "tofu_image_params"))
    private val longAdapter: l<Long> = moshi.d(java.lang.Long.TYPE, emptySet<Annotation>(), "id")
    private val stringAdapter: l<String> = moshi.d(String::class.java, emptySet<Annotation>(), "name")
    private val nullableTofuImageParamsAdapter: l<TofuImageParams?> = moshi.d(TofuImageParams::class.java, emptySet<Annotation>(), "tofuImageParams")

    override fun fromJson(reader: o): User? {
        var id: Long? = null
        var name: String? = null
        var tofuImageParams: TofuImageParams? = null
        reader.b()
        while (reader.m()) {
            // If a key repeats, the later value overwrites the earlier one, so the last occurrence
            // wins.
            when (reader.F(this.options)) {
                -1 -> {
                    reader.H()
                    reader.J()
                }
                0 -> {
                    id = this.longAdapter.fromJson(reader)
                    // The id key was matched but its value is null, so it is rejected here rather
                    // than after the loop.
                    id ?: throw a.o("id", "id", reader)
                }
                1 -> {
                    name = this.stringAdapter.fromJson(reader)
                    name ?: throw a.o("name", "name", reader)
                }
                2 -> tofuImageParams = this.nullableTofuImageParamsAdapter.fromJson(reader)
            }
        }
        reader.f()
        // These checks run after the loop so that a key which never appeared also fails.
        // tofuImageParams has no check and may stay null.
        id ?: throw a.h("id", "id", reader)
        name ?: throw a.h("name", "name", reader)
        return User(id, name, tofuImageParams)
    }

    override fun toJson(writer: t, user: User?) {
        // A null User is rejected instead of being written as JSON null.
        if (user == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("id")
        this.longAdapter.toJson(writer, user.id)
        writer.o("name")
        this.stringAdapter.toJson(writer, user.name)
        // This is written even when null, so the output always carries all three keys that
        // fromJson reads.
        writer.o("tofu_image_params")
        this.nullableTofuImageParamsAdapter.toJson(writer, user.tofuImageParams)
        writer.m()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(" + "TsukurepoDetailContainer.User" + ")"
    }
}
