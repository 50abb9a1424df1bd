/*
 * Converts between JSON objects and PsPopularTypicalRecipes values with Moshi, and treats all six
 * properties as optional. The constructor looks up a string adapter, an int adapter and a
 * CardCarousel adapter once, and each fromJson and toJson call reuses them. The CardCarousel
 * adapter reads the nested object, so its own rules on required keys apply inside "card_carousel".
 * fromJson matches each snake_case key to a property by its position in options, and toJson writes
 * the same six keys back in that order.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes
import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardCarousel
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class Recipe_PsPopularTypicalRecipesJsonAdapter(moshi : Moshi) : JsonAdapter<PsPopularTypicalRecipes>(){


    /**
     * The index order here must match the when branches in fromJson: "type" is 0 and
     * "card_carousel" is 5.
     */
    private val options : JsonReader.Options
    private val nullableStringAdapter : JsonAdapter<String?>
    private val nullableIntAdapter : JsonAdapter<Int?>
    private val nullableCardCarouselAdapter : JsonAdapter<CardCarousel?>
    

    init{
        options = JsonReader.Options.of("type","content_id","background","label","icon","card_carousel")
        // Shared by type, content_id and label; it accepts a JSON null.
        nullableStringAdapter = moshi.adapter(java.lang.String::class.java,setOf(),"type")
        // Shared by background and icon.
        nullableIntAdapter = moshi.adapter(java.lang.Integer::class.java,setOf(),"background")
        nullableCardCarouselAdapter = moshi.adapter(CardCarousel::class.java,setOf(),"cardCarousel")
        
    }
    override fun fromJson(reader:JsonReader):PsPopularTypicalRecipes{
        reader.beginObject()
        var type:String? = null
        var contentId:String? = null
        var background:Int? = null
        var label:String? = null
        var icon:Int? = null
        var cardCarousel:CardCarousel? = null
        
        // An absent key leaves its local at null. A repeated key is read again, so the last value
        // wins; for example {"icon":3,"icon":5} gives icon 5.
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName returns -1 without consuming the name, so both the name and its
                    // value must be skipped to keep the reader on the next key.
                    reader.skipValue()
                    continue
                }
                0->{
                    type = nullableStringAdapter!!.fromJson(reader)
                    continue
                }
                1->{
                    contentId = nullableStringAdapter!!.fromJson(reader)
                    continue
                }
                2->{
                    background = nullableIntAdapter!!.fromJson(reader)
                    continue
                }
                3->{
                    label = nullableStringAdapter!!.fromJson(reader)
                    continue
                }
                4->{
                    icon = nullableIntAdapter!!.fromJson(reader)
                    continue
                }
                5->{
                    cardCarousel = nullableCardCarouselAdapter!!.fromJson(reader)
                    continue
                }

            }
            
        }
        reader.endObject()
        
        return PsPopularTypicalRecipes(
            type = type,
            contentId = contentId,
            background = background,
            label = label,
            icon = icon,
            cardCarousel = cardCarousel,
        )
    }

    override fun toJson(writer:JsonWriter, recipes:PsPopularTypicalRecipes?){
        // Callers that need to write a null must wrap this adapter in nullSafe().
        if(recipes == null){
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Whether a null property appears as a JSON null or is left out depends on the writer's
        // serializeNulls setting.
        writer.name("type")
        nullableStringAdapter!!.toJson(writer,recipes.type)
        writer.name("content_id")
        nullableStringAdapter!!.toJson(writer,recipes.contentId)
        writer.name("background")
        nullableIntAdapter!!.toJson(writer,recipes.background)
        writer.name("label")
        nullableStringAdapter!!.toJson(writer,recipes.label)
        writer.name("icon")
        nullableIntAdapter!!.toJson(writer,recipes.icon)
        writer.name("card_carousel")
        nullableCardCarouselAdapter!!.toJson(writer,recipes.cardCarousel)
        writer.endObject()
    }
    override fun toString():String{
        return "GeneratedJsonAdapter(Recipe.PsPopularTypicalRecipes)"
    }
}
