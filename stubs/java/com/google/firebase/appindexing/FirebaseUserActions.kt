// Stand-in for Firebase App Indexing's FirebaseUserActions (an outside service the registry does not serve): it
// keeps the actions that the app has started and not yet ended, on this device only.
package com.google.firebase.appindexing

import android.content.Context

class FirebaseUserActions private constructor() {

    val startedActions = mutableListOf<Action>()

    fun start(action: Action) {
        startedActions.add(action)
    }

    fun end(action: Action) {
        startedActions.remove(action)
    }

    companion object {
        private val instance = FirebaseUserActions()

        @JvmStatic
        fun getInstance(context: Context): FirebaseUserActions = instance
    }
}
