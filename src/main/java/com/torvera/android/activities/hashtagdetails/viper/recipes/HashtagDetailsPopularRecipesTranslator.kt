/*
 * Maps the datastore's popular-recipes response into the contract model that the list shows. The
 * translate extension converts the hashtag once and reuses it for every recipe card. Each private
 * convert overload copies one nested level, so a new field has to be carried through the matching
 * overload. The page token and suggestions are passed through as they are.
 */
package com.torvera.android.activities.hashtagdetails.viper.recipes

import com.torvera.android.activities.datastore.hashtagdetailspopularrecipes.HashtagDetailsPopularRecipes

internal interface HashtagDetailsPopularRecipesTranslator {

    fun HashtagDetailsPopularRecipes.translate(withHeader: Boolean): HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes {
        val hashtag = convert(this.hashtag)
        // Only a page built with withHeader gets one Header ahead of its recipe cards; for
        // example, 3 recipes give 4 contents with the header and 3 without.
        val headers = if (withHeader) {
            listOf(HashtagDetailsPopularRecipesContract.Content.Header(hashtag))
        } else emptyList()
        return HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes(
            contents = headers + recipeResource.recipes.map { convert(it, hashtag) },
            nextPageToken = recipeResource.nextPageToken,
            suggestions = suggestions
        )
    }

    private fun convert(
        hashtag: HashtagDetailsPopularRecipes.Hashtag
    ) = HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes.Hashtag(
        id = hashtag.id,
        name = hashtag.name
    )

    /**
     * Wraps one recipe, its tsukurepo2Resource counts and the shared hashtag into a RecipeCard
     * content item.
     */
    private fun convert(
        recipe: HashtagDetailsPopularRecipes.RecipeResource.Recipe,
        hashtag: HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes.Hashtag,
    ) = HashtagDetailsPopularRecipesContract.Content.RecipeCard(
        HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes.Recipe(
            recipeDetail = convert(recipe.recipe),
            tsukurepo2Resource = convert(recipe.tsukurepo2Resource),
            hashtag = hashtag
        )
    )

    private fun convert(
        recipe: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe,
    ) = HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes.RecipeDetail(
        id = recipe.id,
        name = recipe.name,
        user = convert(recipe.user),
        tofuImageParams = recipe.tofuImageParams
    )

    private fun convert(
        user: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Recipe.User
    ) = HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes.User(
        id = user.id,
        name = user.name
    )

    private fun convert(
        resource: HashtagDetailsPopularRecipes.RecipeResource.Recipe.Tsukurepo2Resource
    ) = HashtagDetailsPopularRecipesContract.HashtagDetailsPopularRecipes.Tsukurepo2Resource(
        usersCount = resource.usersCount,
        displayUsersCount = resource.displayUsersCount
    )

}
