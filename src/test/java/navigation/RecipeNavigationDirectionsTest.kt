/*
 * Inflates R.xml.nav_graph with no activity or FragmentManager and checks that generated
 * directions lead, as graph-level actions, to destinations whose declared arguments are exactly
 * the keys the directions pass. The provider holds the real graph and activity navigators plus two
 * bare navigators registered as "fragment" and "dialog", so those nodes inflate as plain
 * NavDestinations. One test runs the check for three directions and reads a recipe id back.
 */
package navigation

import android.content.Context
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.Navigator
import androidx.navigation.NavigatorProvider
import androidx.navigation.ActivityNavigator
import org.robolectric.RuntimeEnvironment
import com.torvera.android.activities.R
import com.torvera.android.entity.LoggingContext
import com.torvera.android.entity.ids.RecipeId
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RecipeNavigationDirectionsTest {

    /** Inflates "fragment" and "dialog" nodes without a FragmentManager; the graph's other nodes use the real navigators. */
    @Navigator.Name("fragment")
    private class FragmentNodes : Navigator<NavDestination>() {
        /**
         * Only createDestination is overridden; the graph is inflated here but never navigated, so
         * the navigate defaults are not reached.
         */
        override fun createDestination() = NavDestination(this)
    }

    @Navigator.Name("dialog")
    private class DialogNodes : Navigator<NavDestination>() {
        override fun createDestination() = NavDestination(this)
    }

    private fun inflateGraph(): NavGraph {
        val context = RuntimeEnvironment.getApplication() as Context
        val provider = NavigatorProvider().apply {
            // NavGraphNavigator takes the provider itself so nested graphs find the other
            // navigators.
            addNavigator(NavGraphNavigator(this))
            addNavigator(ActivityNavigator(context))
            addNavigator(FragmentNodes())
            addNavigator(DialogNodes())
        }
        // Inflation throws for a node whose tag has no navigator in the provider.
        return NavInflater(context, provider).inflate(R.xml.nav_graph)
    }

    private fun assertLeadsToDestinationWithItsArguments(graph: NavGraph, directions: NavDirections, destinationId: Int) {
        // graph.getAction finds the graph's own actions, so only global actions pass the not-null
        // check.
        val action = graph.getAction(directions.actionId)
        assertNotNull("no action ${directions.actionId}", action)
        assertEquals(destinationId, action!!.destinationId)
        val destination = graph.findNode(destinationId)
        assertNotNull(destination)
        // Compares the bundle's key set with the destination's argument names, so an extra or
        // missing key fails.
        assertEquals(directions.arguments.keySet(), destination!!.arguments.keys)
    }

    @Test
    fun globalActionsLeadToTheirDestinationsWithTheArgumentsTheyPass() {
        val graph = inflateGraph()

        assertLeadsToDestinationWithItsArguments(graph, RecipeNavigationDirections.fromRecipeNavigation(), R.id.torveraMainActivity)
        assertLeadsToDestinationWithItsArguments(graph, RecipeNavigation.openLogin(LoggingContext(), "sign_up_from_onboarding"), R.id.loginActivity)
        val openRecipe = RecipeNavigation.openRecipe(RecipeId("42"), LoggingContext())
        assertLeadsToDestinationWithItsArguments(graph, openRecipe, R.id.recipeViewFragment)
        assertEquals(RecipeId("42"), openRecipe.arguments.getParcelable<RecipeId>("recipeId"))
        assertTrue(graph.findNode(R.id.loginWallFragment) != null)
    }
}
