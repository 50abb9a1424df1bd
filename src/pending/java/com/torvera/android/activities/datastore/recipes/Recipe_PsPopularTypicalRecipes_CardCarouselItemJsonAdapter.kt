/*
 * Reads and writes CardCarouselItem as a JSON object with "label", "ranking", "query" and an
 * optional "media" object. label, ranking and query are required: fromJson throws when any of them
 * is absent or given as JSON null, while media may be missing or null. One string adapter serves
 * both label and query, and the Media adapter handles the nested object.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardCarouselItem
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_PsPopularTypicalRecipes_CardCarouselItemJsonAdapter(moshi : Moshi) : JsonAdapter<CardCarouselItem>(){


    private val options : JsonReader.Options
    private val stringAdapter : JsonAdapter<String>
    private val intAdapter : JsonAdapter<Int>
    private val nullableMediaAdapter : JsonAdapter<CardCarouselItem.Media?>
    

    init{
        options = JsonReader.Options.of("label","ranking","query","media")
        stringAdapter = moshi.adapter(java.lang.String::class.java,setOf(),"label")
        // Integer.TYPE asks Moshi for the primitive int adapter, so ranking cannot take a null.
        intAdapter = moshi.adapter(java.lang.Integer.TYPE,setOf(),"ranking")
        nullableMediaAdapter = moshi.adapter(CardCarouselItem.Media::class.java,setOf(),"media")
        
    }
    override fun fromJson(reader:JsonReader):CardCarouselItem{
        reader.beginObject()
        // Every local starts at null, so a null after the loop means the key never appeared.
        var label:String? = null
        var ranking:Int? = null
        var query:String? = null
        var media:CardCarouselItem.Media? = null
        
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0->{
                    // A JSON null here is an error rather than a default. The exception names both
                    // the Kotlin property and the JSON key.
                    label = stringAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("label","label",reader)
                    
                    continue
                }
                1->{
                    ranking = intAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("ranking","ranking",reader)
                    
                    continue
                }
                2->{
                    query = stringAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("query","query",reader)
                    
                    continue
                }
                3->{
                    media = nullableMediaAdapter!!.fromJson(reader)
                    continue
                }

            }
            
        }
        reader.endObject()
        
        // Missing required keys are found only after endObject. For example
        // {"label":"a","query":"b"} gets through the loop and then fails on ranking.
        return CardCarouselItem(
            label = label ?: throw Util.missingProperty("label","label",reader),
            ranking = ranking ?: throw Util.missingProperty("ranking","ranking",reader),
            query = query ?: throw Util.missingProperty("query","query",reader),
            media = media,
        )
    }

    override fun toJson(writer:JsonWriter, cardCarouselItem:CardCarouselItem?){
        if(cardCarouselItem == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter!!.toJson(writer,cardCarouselItem.label)
        writer.name("ranking")
        intAdapter!!.toJson(writer,cardCarouselItem.ranking)
        writer.name("query")
        stringAdapter!!.toJson(writer,cardCarouselItem.query)
        writer.name("media")
        // media is the only property here that may be null.
        nullableMediaAdapter!!.toJson(writer,cardCarouselItem.media)
        writer.endObject()
    }
    override fun toString():String{
        return "GeneratedJsonAdapter(Recipe.PsPopularTypicalRecipes.CardCarouselItem)"
    }
}
