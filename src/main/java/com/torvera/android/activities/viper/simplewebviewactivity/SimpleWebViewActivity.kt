/*
 * Hosts one web view fragment. createIntent puts its start URL and optional action bar title into
 * intent extras. onCreate sets the layout, sets up the action bar with an up button and the title,
 * and adds the fragment only on a fresh start, because after recreation the fragment manager
 * restores it. Pressing the up button finishes the activity.
 */
package com.torvera.android.activities.viper.simplewebviewactivity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import com.torvera.android.activities.legacy.R

class SimpleWebViewActivity : Hilt_SimpleWebViewActivity() {

    companion object {

        fun createIntent(
            context: Context,
            url: String,
            actionBarTitle: String? = null
        ): Intent = Intent(context, SimpleWebViewActivity::class.java).apply {
            putExtra(KEY_EXTRA_URL, url)
            // A null or empty title is never stored, so the actionBarTitle getter falls back to
            // app_name.
            if (!TextUtils.isEmpty(actionBarTitle)) {
                putExtra(KEY_EXTRA_ACTION_BAR_TITLE, actionBarTitle)
            }
        }

        private const val KEY_EXTRA_URL = "extra_url"
        private const val KEY_EXTRA_ACTION_BAR_TITLE = "extra_action_bar_title"
    }

    private val actionBarTitle: String
        get() = intent.getStringExtra(KEY_EXTRA_ACTION_BAR_TITLE) ?: getString(R.string.app_name)

    /**
     * This is read again on each access. If the intent has no URL extra, creating the fragment
     * throws IllegalStateException.
     */
    private val startUrl: String
        get() = intent.getStringExtra(KEY_EXTRA_URL)
            ?: throw IllegalStateException("Required value was null.")

    private fun setupActionBar() {
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setTitle(actionBarTitle)
        }
    }

    private fun setupWebViewFragment() {
        val webViewFragment = SimpleWebViewFragment.newInstance(startUrl)

        supportFragmentManager.beginTransaction()
            .add(R.id.webview_fragment, webViewFragment)
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_webview)
        setupActionBar()
        if (savedInstanceState == null) {
            setupWebViewFragment()
        }
    }

    /**
     * Home closes this activity with finish() and does not navigate to a parent.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }

        else -> {
            super.onOptionsItemSelected(item)
        }
    }
}
