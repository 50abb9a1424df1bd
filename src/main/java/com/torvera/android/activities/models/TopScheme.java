/*
 * Defines a fixed set of URI scheme prefixes as enum constants, each holding its prefix text,
 * which getName returns.
 */
package com.torvera.android.activities.models;

public class TopScheme {
    public enum Scheme {
        RECIPE("recipe://"),
        BARGAIN("bargain://"),
        SEARCH("search://"),
        DAILY_RANKING("dailyranking://"),
        RANKING("ranking://"),
        HOT("hot://"),
        HONOUR("honour://"),
        CATEGORY("category://"),
        HTTPS("https://"),
        HTTP("http://");

        private String name;

        Scheme(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
