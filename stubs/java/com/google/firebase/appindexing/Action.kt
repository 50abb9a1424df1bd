// Stand-in for Firebase App Indexing's Action (the registry serves no firebase-appindexing): the members that the
// app calls, a named action on one object (name, app URL, web URL).
package com.google.firebase.appindexing

class Action private constructor(val type: String, val name: String?, val url: String?, val webUrl: String?) {

    class Builder(private val type: String) {
        private var name: String? = null
        private var url: String? = null
        private var webUrl: String? = null

        fun setObject(name: String, url: String, webUrl: String): Builder = apply {
            this.name = name
            this.url = url
            this.webUrl = webUrl
        }

        fun build(): Action = Action(type, name, url, webUrl)
    }
}
