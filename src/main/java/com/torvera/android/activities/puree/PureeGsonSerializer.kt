package com.torvera.android.activities.puree

import ac.b_2
import cc.a_2
import com.google.gson.Gson
import org.json.JSONObject

class PureeGsonSerializer(private val gson: Gson) : a_2 {
    /**
     * Round-trips through a Gson string to get an org.json object.
     */
    override fun serialize(log: b_2): JSONObject = JSONObject(gson.toJson(log))
}
