/*
 * Hosts SuggestionsFragment for a suggestion or report screen. createIntent stores a
 * SuggestionType and optional strings under fixed keys, and onCreate reads them back by those same
 * keys. onCreate then sets the action bar title and adds the fragment only on first creation. The
 * two helper factories fix the type to GUIDE or REPORT.
 */
package com.torvera.android.activities.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import androidx.fragment.app.commit
import com.torvera.android.activities.fragments.SuggestionsFragment
import com.torvera.android.activities.legacy.R
import com.torvera.android.activities.ui.navigation.entity.SuggestionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class SuggestionsActivity : Hilt_SuggestionsActivity() {

    companion object {

        /**
         * JvmOverloads gives Java callers overloads for the trailing defaults. Null arguments are
         * still stored as extras, and they read back as null.
         */
        @JvmStatic
        @JvmOverloads
        fun createIntent(
            context: Context,
            suggestionType: SuggestionType? = null,
            title: String? = null,
            hint: String? = null,
            referrer: String? = null,
            extName: String? = null,
            messagePrefix: String? = null,
            buttonText: String? = null
        ): Intent {
            return Intent(context, SuggestionsActivity::class.java).apply {
                putExtra("suggestion_type", suggestionType)
                putExtra("title", title)
                putExtra("hint", hint)
                putExtra("referrer", referrer)
                putExtra("ext_name", extName)
                putExtra("message_prefix", messagePrefix)
                putExtra("button_text", buttonText)
            }
        }

        /**
         * This lacks JvmStatic, so Java callers reach it through Companion. Hint, extName and
         * buttonText are always null here.
         */
        fun createIntentForGuide(context: Context, referrer: String, title: String? = null, messagePrefix: String? = null): Intent {
            return createIntent(context, SuggestionType.GUIDE, title, null, referrer, null, messagePrefix, null)
        }

        /**
         * A report of a feed item or comment, named by the referrer ("feed/{id}").
         */
        @JvmStatic
        fun createIntentForFeed(context: Context, title: String, hint: String, referrer: String, buttonText: String): Intent {
            // Only messagePrefix and extName are left null; the caller supplies all other strings.
            return createIntent(context, SuggestionType.REPORT, title, hint, referrer, null, null, buttonText)
        }
    }

    private fun setupActionBar(title: String) {
        supportActionBar?.let { actionBar ->
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setHomeButtonEnabled(true)
            actionBar.title = title
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_suggestion)

        // The safe cast gives null when the extra is missing or holds another type.
        val suggestionType = intent.getSerializableExtra("suggestion_type") as? SuggestionType
        val title = intent.getStringExtra("title")
        val hint = intent.getStringExtra("hint")
        val referrer = intent.getStringExtra("referrer")
        val extName = intent.getStringExtra("ext_name")
        val messagePrefix = intent.getStringExtra("message_prefix")
        val buttonText = intent.getStringExtra("button_text")
        // createIntent never writes "description", so this stays null unless another caller adds
        // that key.
        val buttonSubText = intent.getStringExtra("description")

        // A null or empty title falls back to the suggestion_title string.
        setupActionBar(if (title.isNullOrEmpty()) getString(R.string.suggestion_title) else title)

        // On recreation the fragment manager restores the existing fragment, so adding it again
        // would stack a duplicate in content_frame.
        savedInstanceState ?: supportFragmentManager.commit {
            add(R.id.content_frame, SuggestionsFragment.newInstance(suggestionType, hint, referrer, extName, messagePrefix, buttonText, buttonSubText))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Home finishes the activity, yet the event still goes to super, and its return value is
        // passed back.
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

}
