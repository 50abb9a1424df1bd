/*
 * Maps CardCarouselItem.Media to and from a JSON object whose only recognized key is "custom", a
 * required string. fromJson throws if "custom" is missing or null, and toJson writes just that
 * key.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardCarouselItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_PsPopularTypicalRecipes_CardCarouselItem_MediaJsonAdapter(moshi : Moshi) : JsonAdapter<CardCarouselItem.Media>(){


    private val options : JsonReader.Options
    private val stringAdapter : JsonAdapter<String>
    

    init{
        options = JsonReader.Options.of("custom")
        stringAdapter = moshi.adapter(java.lang.String::class.java,setOf(),"custom")
        
    }
    override fun fromJson(reader:JsonReader):CardCarouselItem.Media{
        reader.beginObject()
        var custom:String? = null
        
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Other keys are dropped, so {"custom":"x","id":1} reads as custom "x" and
                    // writes back as {"custom":"x"}.
                    reader.skipValue()
                    continue
                }
                0->{
                    custom = stringAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("custom","custom",reader)
                    
                    continue
                }

            }
            
        }
        reader.endObject()
        
        return CardCarouselItem.Media(
            custom = custom ?: throw Util.missingProperty("custom","custom",reader),
        )
    }

    override fun toJson(writer:JsonWriter, media:CardCarouselItem.Media?){
        if(media == null){
            // Callers that need to write a null must wrap this adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("custom")
        stringAdapter!!.toJson(writer,media.custom)
        writer.endObject()
    }
    override fun toString():String{
        return "GeneratedJsonAdapter(Recipe.PsPopularTypicalRecipes.CardCarouselItem.Media)"
    }
}
