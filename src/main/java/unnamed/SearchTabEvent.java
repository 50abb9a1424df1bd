package unnamed;

/** A one-shot event of the search tab's view model (as LaunchYourSearchedRecipesDetails). */
public interface SearchTabEvent {
}
