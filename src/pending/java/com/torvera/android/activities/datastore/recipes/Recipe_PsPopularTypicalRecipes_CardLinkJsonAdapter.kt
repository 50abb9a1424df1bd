/*
 * Maps CardLink to and from a JSON object with five required keys: a numeric "id" and the strings
 * "url", "type", "resource" and "keywords". fromJson accepts them in any order and skips unknown
 * keys. It throws as soon as it reads an explicit JSON null for any of them, and after the loop it
 * throws if any key was missing. toJson writes the five keys in one fixed order.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardLink
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_PsPopularTypicalRecipes_CardLinkJsonAdapter(moshi : Moshi) : JsonAdapter<CardLink>(){


    private val options : JsonReader.Options
    private val longAdapter : JsonAdapter<Long>
    private val stringAdapter : JsonAdapter<String>
    

    init{
        options = JsonReader.Options.of("id","url","type","resource","keywords")
        // id uses the primitive long adapter, so ids beyond the Int range still fit.
        longAdapter = moshi.adapter(java.lang.Long.TYPE,setOf(),"id")
        // A single string adapter serves url, type, resource and keywords.
        stringAdapter = moshi.adapter(java.lang.String::class.java,setOf(),"url")
        
    }
    override fun fromJson(reader:JsonReader):CardLink{
        reader.beginObject()
        // The Long? local holds null until "id" is read, which lets the missing-key check below
        // tell "absent" from a real value.
        var id:Long? = null
        var url:String? = null
        var type:String? = null
        var resource:String? = null
        var keywords:String? = null
        
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0->{
                    // For example, "id":null throws here at once, while an object with no "id" key
                    // throws only after endObject.
                    id = longAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("id","id",reader)
                    
                    continue
                }
                1->{
                    url = stringAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("url","url",reader)
                    
                    continue
                }
                2->{
                    type = stringAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("type","type",reader)
                    
                    continue
                }
                3->{
                    resource = stringAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("resource","resource",reader)
                    
                    continue
                }
                4->{
                    keywords = stringAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("keywords","keywords",reader)
                    
                    continue
                }

            }
            
        }
        reader.endObject()
        
        return CardLink(
            id = id ?: throw Util.missingProperty("id","id",reader),
            url = url ?: throw Util.missingProperty("url","url",reader),
            type = type ?: throw Util.missingProperty("type","type",reader),
            resource = resource ?: throw Util.missingProperty("resource","resource",reader),
            keywords = keywords ?: throw Util.missingProperty("keywords","keywords",reader),
        )
    }

    override fun toJson(writer:JsonWriter, cardLink:CardLink?){
        if(cardLink == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        // The five keys are written in the same order as in options, whatever order they were read
        // in.
        longAdapter!!.toJson(writer,cardLink.id)
        writer.name("url")
        stringAdapter!!.toJson(writer,cardLink.url)
        writer.name("type")
        stringAdapter!!.toJson(writer,cardLink.type)
        writer.name("resource")
        stringAdapter!!.toJson(writer,cardLink.resource)
        writer.name("keywords")
        stringAdapter!!.toJson(writer,cardLink.keywords)
        writer.endObject()
    }
    override fun toString():String{
        return "GeneratedJsonAdapter(Recipe.PsPopularTypicalRecipes.CardLink)"
    }
}
