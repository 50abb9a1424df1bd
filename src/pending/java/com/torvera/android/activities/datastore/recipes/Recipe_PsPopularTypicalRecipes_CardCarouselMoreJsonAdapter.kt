/*
 * Reads and writes CardCarouselMore, a JSON object with required "label", "link" and "ps_dialog"
 * members. The link and dialog objects are parsed by the adapters Moshi supplies for CardLink and
 * CardPsDialog, so the nested objects must satisfy those adapters too. fromJson throws if any of
 * the three is missing or null, and toJson writes all three.
 */
package com.torvera.android.activities.datastore.recipes

import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardCarouselMore
import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardLink
import com.torvera.android.activities.datastore.recipes.Recipe.PsPopularTypicalRecipes.CardPsDialog
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class Recipe_PsPopularTypicalRecipes_CardCarouselMoreJsonAdapter(moshi : Moshi) : JsonAdapter<CardCarouselMore>(){


    private val options : JsonReader.Options
    private val stringAdapter : JsonAdapter<String>
    private val cardLinkAdapter : JsonAdapter<CardLink>
    private val cardPsDialogAdapter : JsonAdapter<CardPsDialog>
    

    init{
        options = JsonReader.Options.of("label","link","ps_dialog")
        stringAdapter = moshi.adapter(java.lang.String::class.java,setOf(),"label")
        cardLinkAdapter = moshi.adapter(CardLink::class.java,setOf(),"link")
        // The CardPsDialog adapter comes from the Moshi instance, which decides how that object's
        // JSON is read.
        cardPsDialogAdapter = moshi.adapter(CardPsDialog::class.java,setOf(),"psDialog")
        
    }
    override fun fromJson(reader:JsonReader):CardCarouselMore{
        reader.beginObject()
        var label:String? = null
        var link:CardLink? = null
        var psDialog:CardPsDialog? = null
        
        while(reader.hasNext()){
            when(reader.selectName(options)){
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                    continue
                }
                0->{
                    label = stringAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("label","label",reader)
                    
                    continue
                }
                1->{
                    // A null link is rejected here. A link that is present but incomplete fails
                    // first, inside cardLinkAdapter.
                    link = cardLinkAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("link","link",reader)
                    
                    continue
                }
                2->{
                    // The JSON key is "ps_dialog", while the error names the property psDialog.
                    psDialog = cardPsDialogAdapter!!.fromJson(reader) ?: throw Util.unexpectedNull("psDialog","ps_dialog",reader)
                    
                    continue
                }

            }
            
        }
        reader.endObject()
        
        // For example, {"label":"See all","link":{...}} with no ps_dialog throws missingProperty,
        // naming psDialog and ps_dialog.
        return CardCarouselMore(
            label = label ?: throw Util.missingProperty("label","label",reader),
            link = link ?: throw Util.missingProperty("link","link",reader),
            psDialog = psDialog ?: throw Util.missingProperty("psDialog","ps_dialog",reader),
        )
    }

    override fun toJson(writer:JsonWriter, cardCarouselMore:CardCarouselMore?){
        if(cardCarouselMore == null){
            // Callers that need to write a null must wrap this adapter in nullSafe().
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("label")
        stringAdapter!!.toJson(writer,cardCarouselMore.label)
        writer.name("link")
        cardLinkAdapter!!.toJson(writer,cardCarouselMore.link)
        writer.name("ps_dialog")
        cardPsDialogAdapter!!.toJson(writer,cardCarouselMore.psDialog)
        writer.endObject()
    }
    override fun toString():String{
        return "GeneratedJsonAdapter(Recipe.PsPopularTypicalRecipes.CardCarouselMore)"
    }
}
