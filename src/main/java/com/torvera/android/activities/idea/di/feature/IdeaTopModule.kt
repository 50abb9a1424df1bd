/*
 * Declares IdeaTopModule, an interface with no members of its own.
 */
package com.torvera.android.activities.idea.di.feature

interface IdeaTopModule
