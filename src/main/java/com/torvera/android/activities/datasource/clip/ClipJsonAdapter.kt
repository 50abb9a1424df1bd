package com.torvera.android.activities.datasource.clip

import com.squareup.moshi.Moshi

import o1.l.a.l
import o1.l.a.o
import o1.l.a.t
import o1.l.a.y.a

import w1.d.a.d

// Code processed by the Moshi codegen annotation processor.
class ClipJsonAdapter(moshi:Moshi):l<Clip>(){
    /**
     * Order matters: position 0 is recipe_id through 3 cooked_at, matching the when branches
     * below.
     */
    private val options: o.a = o.a.a("recipe_id", "recipe_name", "thumbnail_url", "cooked_at")
    private val longAdapter:l<Long> = moshi.d(Long::class.javaPrimitiveType!!,emptySet(),"recipeId")
    /**
     * One adapter serves both recipe_name and thumbnail_url.
     */
    private val nullableStringAdapter:l<String?> = moshi.d(String::class.java, emptySet(), "recipeName")
    private val instantAdapter:l<d> = moshi.d(d::class.java, emptySet(),"cookedAt")

    override fun fromJson(reader: o): Clip? {
        var recipeId:Long?=null
        var recipeName:String?=null
        // Holds the thumbnail_url value despite its name.
        var nullableStringAdapter2:String?=null
        var cookedAt:d?=null
        reader.b()
        while (reader.m()){
            when(reader.F(options)){
                -1 ->{
                    reader.H()
                    reader.J()
                }
                0 -> {
                    // An explicit JSON null for recipe_id fails here; a missing key fails later,
                    // when the Clip is built.
                    recipeId = longAdapter.fromJson(reader) ?: throw a.o("recipeId", "recipe_id", reader)
                }
                1->{
                    recipeName = nullableStringAdapter.fromJson(reader)
                }
                2->{
                    nullableStringAdapter2 = nullableStringAdapter.fromJson(reader)
                }
                3->{
                    cookedAt = instantAdapter.fromJson(reader) ?: throw a.o("cookedAt", "cooked_at", reader)
                }
            }
        }
        reader.f()
        // Missing required keys throw; a missing recipe_name or thumbnail_url just stays null.
        return Clip(
            recipeId = recipeId ?: throw a.h("recipeId", "recipe_id", reader),
            recipeName =  recipeName,
            thumbnailUrl = nullableStringAdapter2,
            cookedAt = cookedAt?:throw a.h("cookedAt","cooked_at",reader)
        )
    }

    /**
     * Keys are written in options order, though fromJson accepts them in any order.
     */
    override fun toJson(writer: t, value: Clip?){
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.d()
        writer.o("recipe_id")
        longAdapter.toJson(writer, value.recipeId)
        writer.o("recipe_name")
        nullableStringAdapter.toJson(writer, value.recipeName)
        writer.o("thumbnail_url")
        nullableStringAdapter.toJson(writer, value.thumbnailUrl)
        writer.o("cooked_at")
        instantAdapter.toJson(writer, value.cookedAt)
        writer.m()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Clip)"
    }
    }
