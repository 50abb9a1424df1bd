/*
 * Carries metadata for a page of search results: a total count, a raw list of recipe ids, a
 * bookmark count, an optional spelling suggestion with its type, a next page number, an optional
 * ChallengeId and a canonical keyword. hasNextPage is the only field not passed in; the
 * constructor derives it from nextPage. equals, hashCode and toString cover every other field.
 */
package com.torvera.android.entity.search.results;

import com.torvera.android.entity.ids.ChallengeId;

import java.util.ArrayList;

import unnamed.Equality;
import unnamed.HashSupport;

public final class SearchResultsExtra {
    public final int bookmarksCount;
    public final String canonicalKeyword;
    public final ChallengeId challengeId;
    public final boolean hasNextPage;
    public final Integer nextPage;
    public final int totalCount;
    /**
     * A raw ArrayList, so element types are not checked at compile time; equality relies on each
     * element's own equals.
     */
    public final ArrayList recipeIds;
    public final String spellingSuggestionType;
    public final String spellingSuggestion;

    /**
     * Argument order differs from field order. A null nextPage is how the caller marks that no
     * further page exists.
     */
    public SearchResultsExtra(int totalCount, ArrayList recipeIds, int bookmarksCount, String spellingSuggestion, String spellingSuggestionType, Integer nextPage, ChallengeId challengeId, String canonicalKeyword) {
        this.totalCount = totalCount;
        this.recipeIds = recipeIds;
        this.bookmarksCount = bookmarksCount;
        this.spellingSuggestion = spellingSuggestion;
        this.spellingSuggestionType = spellingSuggestionType;
        this.nextPage = nextPage;
        this.challengeId = challengeId;
        this.canonicalKeyword = canonicalKeyword;
        // Derived rather than passed, so the flag always agrees with nextPage: nextPage 3 gives
        // true and null gives false.
        this.hasNextPage = nextPage != null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchResultsExtra)) {
            return false;
        }
        SearchResultsExtra searchResultsExtra = (SearchResultsExtra) obj;
        // hasNextPage is left out of the comparison, but nextPage, which determines it, is
        // compared. recipeIds is dereferenced and must be non-null.
        return this.totalCount == searchResultsExtra.totalCount && this.recipeIds.equals(searchResultsExtra.recipeIds) && this.bookmarksCount == searchResultsExtra.bookmarksCount && Equality.areEqual(this.spellingSuggestion, searchResultsExtra.spellingSuggestion) && Equality.areEqual(this.spellingSuggestionType, searchResultsExtra.spellingSuggestionType) && Equality.areEqual(this.nextPage, searchResultsExtra.nextPage) && Equality.areEqual(this.challengeId, searchResultsExtra.challengeId) && Equality.areEqual(this.canonicalKeyword, searchResultsExtra.canonicalKeyword);
    }

    @Override
    public final int hashCode() {
        // Integer.hashCode returns the value itself, so a totalCount of 12 starts the hash at 372
        // before recipeIds is mixed in.
        int hashCode = Integer.hashCode(this.totalCount) * 31;
        hashCode = HashSupport.mixCollection(this.recipeIds, hashCode, 31);
        hashCode = HashSupport.mixInt(this.bookmarksCount, hashCode, 31);
        String text = this.spellingSuggestion;
        int i = 0;
        // Each nullable field adds 0 when null, and the running sum is multiplied by 31 before the
        // next field, in the same order equals uses.
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        text = this.spellingSuggestionType;
        hashCode = (hashCode + (text == null ? 0 : text.hashCode())) * 31;
        Integer page = this.nextPage;
        hashCode = (hashCode + (page == null ? 0 : page.hashCode())) * 31;
        ChallengeId challengeId = this.challengeId;
        // challengeId is hashed through its long value rather than ChallengeId.hashCode; when it
        // is null, i keeps its initial 0.
        if (challengeId != null) {
            i = Long.hashCode(challengeId.value);
        }
        // canonicalKeyword is added last with no further multiply and is dereferenced, so hashing
        // needs it non-null.
        return ((hashCode + i) * 31) + this.canonicalKeyword.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder().append("SearchResultsExtra(totalCount=").append(this.totalCount).append(", recipeIds=").append(this.recipeIds).append(", bookmarksCount=").append(this.bookmarksCount).append(", spellingSuggestion=").append(this.spellingSuggestion).append(", spellingSuggestionType=").append(this.spellingSuggestionType).append(", nextPage=").append(this.nextPage).append(", challengeId=").append(this.challengeId).append(", canonicalKeyword=");
        String toString = this.canonicalKeyword;
        StringBuilder stringBuilder = append;
        stringBuilder.append(toString).append(')');
        return stringBuilder.toString();
    }
}
