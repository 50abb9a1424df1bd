/*
 * Acts as the hashtag details tsukurepos interactor and reuses the recipe conversion supplied by
 * the translator interface.
 */
package com.torvera.android.activities.hashtagdetails.viper.tsukurepos

import com.torvera.android.activities.datastore.hashtagdetailstsukurepos.HashtagDetailsTsukurepos
import gw.b0_2
import gw.q0_2
import javax.inject.Inject

class HashtagDetailsTsukureposInteractor(private val ioDispatcher: b0_2) :
    HashtagDetailsTsukureposContract.Interactor, HashtagDetailsTsukureposTranslator {
    /**
     * Injection uses this no-argument constructor, which passes q0_2.c as ioDispatcher, while the
     * primary constructor lets a caller supply another value.
     */
    @Inject
    constructor() : this(ioDispatcher = q0_2.c)

    override fun convert(recipe: HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Recipe): HashtagDetailsTsukureposContract.HashtagDetailsTsukurepos.HashtagDetailsTsukurepo2.Recipe {
        // The qualified super call picks the default body from HashtagDetailsTsukureposTranslator.
        return super<HashtagDetailsTsukureposTranslator>.convert(recipe)
    }
}
