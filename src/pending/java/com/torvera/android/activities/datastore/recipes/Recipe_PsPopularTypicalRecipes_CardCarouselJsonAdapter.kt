/*
 * Converts CardCarousel to and from JSON. The "card_carousel_*" keys map to size properties,
 * "card_carousel_item_list" maps to a list of CardCarouselItem, and the key "more" maps to
 * cardCarouselMore. Only the phone height and the more object are optional. Width, both tablet
 * sizes and the item list must be present and non-null, or fromJson throws. The list adapter hands
 * each element to the adapter Moshi holds for CardCarouselItem, so the item rules apply to every
 * element.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardCarousel
import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardCarouselItem
import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardCarouselMore
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class Recipe_PsPopularTypicalRecipes_CardCarouselJsonAdapter(moshi : Moshi) : JsonAdapter<CardCarousel>(){


    private val options : JsonReader.Options
    private val nullableIntAdapter : JsonAdapter<Int?>
    private val intAdapter : JsonAdapter<Int>
    private val listOfCardCarouselItemAdapter : JsonAdapter<List<CardCarouselItem>>
    private val nullableCardCarouselMoreAdapter : JsonAdapter<CardCarouselMore?>
    

    init{
        // Positions 0 to 5 must line up with the when branches. The last key is "more", not a name
        // with the card_carousel_ prefix.
        options = JsonReader.Options.of("card_carousel_height","card_carousel_width","card_carousel_height_tablet","card_carousel_width_tablet","card_carousel_item_list","more")
        // Used only for card_carousel_height, the one nullable size.
        nullableIntAdapter = moshi.adapter(java.lang.Integer::class.java,setOf(),"cardCarouselHeight")
        // Shared by width and both tablet sizes.
        intAdapter = moshi.adapter(java.lang.Integer.TYPE,setOf(),"cardCarouselWidth")
        // Types.newParameterizedType builds List<CardCarouselItem> at runtime, because a class
        // literal alone cannot carry the element type.
        listOfCardCarouselItemAdapter = moshi.adapter(Types.newParameterizedType(java.util.List::class.java,CardCarouselItem::class.java),setOf(),"cardCarouselItemList")
        nullableCardCarouselMoreAdapter = moshi.adapter(CardCarouselMore::class.java,setOf(),"cardCarouselMore")
        
    }
    override fun fromJson(reader:JsonReader):CardCarousel{
        reader.beginObject()
        var cardCarouselHeight:Int? = null
        var cardCarouselWidth:Int? = null
        var cardCarouselHeightTablet:Int? = null
        var cardCarouselWidthTablet:Int? = null
        var cardCarouselItemList:List<CardCarouselItem>? = null
        var cardCarouselMore:CardCarouselMore? = null
        
        // For example,
        // {"card_carousel_width":100,"card_carousel_height_tablet":200,"card_carousel_width_tablet":300,"card_carousel_item_list":[]}
        // succeeds with height and more null. An empty list is accepted.
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0->{
                    // A null value and an absent key both leave height null.
                    cardCarouselHeight = nullableIntAdapter!!.fromJson(reader)
                    continue
                }
                1->{
                    cardCarouselWidth = intAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("cardCarouselWidth","card_carousel_width",reader)
                    
                    continue
                }
                2->{
                    // The tablet height is required even though the phone height is not.
                    cardCarouselHeightTablet = intAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("cardCarouselHeightTablet","card_carousel_height_tablet",reader)
                    
                    continue
                }
                3->{
                    cardCarouselWidthTablet = intAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("cardCarouselWidthTablet","card_carousel_width_tablet",reader)
                    
                    continue
                }
                4->{
                    // The list itself may not be null. A bad element fails inside the item adapter
                    // before this check.
                    cardCarouselItemList = listOfCardCarouselItemAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("cardCarouselItemList","card_carousel_item_list",reader)
                    
                    continue
                }
                5->{
                    // A "more" object that is present is parsed fully, and its required keys are
                    // enforced there.
                    cardCarouselMore = nullableCardCarouselMoreAdapter!!.fromJson(reader)
                    continue
                }

            }
            
        }
        reader.endObject()
        
        return CardCarousel(
            cardCarouselHeight = cardCarouselHeight,
            cardCarouselWidth = cardCarouselWidth ?: throw Util.missingProperty("cardCarouselWidth","card_carousel_width",reader),
            cardCarouselHeightTablet = cardCarouselHeightTablet ?: throw Util.missingProperty("cardCarouselHeightTablet","card_carousel_height_tablet",reader),
            cardCarouselWidthTablet = cardCarouselWidthTablet ?: throw Util.missingProperty("cardCarouselWidthTablet","card_carousel_width_tablet",reader),
            cardCarouselItemList = cardCarouselItemList ?: throw Util.missingProperty("cardCarouselItemList","card_carousel_item_list",reader),
            cardCarouselMore = cardCarouselMore,
        )
    }

    override fun toJson(writer:JsonWriter, cardCarousel:CardCarousel?){
        if(cardCarousel == null){
            // Callers that need to write a null must wrap this adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("card_carousel_height")
        nullableIntAdapter!!.toJson(writer,cardCarousel.cardCarouselHeight)
        writer.name("card_carousel_width")
        intAdapter!!.toJson(writer,cardCarousel.cardCarouselWidth)
        writer.name("card_carousel_height_tablet")
        intAdapter!!.toJson(writer,cardCarousel.cardCarouselHeightTablet)
        writer.name("card_carousel_width_tablet")
        intAdapter!!.toJson(writer,cardCarousel.cardCarouselWidthTablet)
        writer.name("card_carousel_item_list")
        listOfCardCarouselItemAdapter!!.toJson(writer,cardCarousel.cardCarouselItemList)
        // Written under "more" to mirror the key that fromJson reads.
        writer.name("more")
        nullableCardCarouselMoreAdapter!!.toJson(writer,cardCarousel.cardCarouselMore)
        writer.endObject()
    }
    override fun toString():String{
        return "GeneratedJsonAdapter(Recipe.PsPopularTypicalRecipes.CardCarousel)"
    }
}
