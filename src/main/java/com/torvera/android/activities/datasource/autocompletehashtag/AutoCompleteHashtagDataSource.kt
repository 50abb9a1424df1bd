/*
 * Declares an empty contract that hashtag autocomplete data sources implement.
 */
package com.torvera.android.activities.datasource.autocompletehashtag

interface AutoCompleteHashtagDataSource {

}
