/*
 * Interface that inject() casts the component to in order to fill the service's fields.
 */
package com.torvera.android.activities.appwidget;

public interface PopularRecipesWidgetService_GeneratedInjector {
    void injectPopularRecipesWidgetService(PopularRecipesWidgetService popularRecipesWidgetService);
}
