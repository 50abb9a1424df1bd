/*
 * An injectable implementation of the Routing contract that declares no members of its own.
 */
package com.torvera.android.activities.kitchen.viper.requirekitchen

import javax.inject.Inject

class RequireKitchenRouting @Inject constructor(
) : RequireKitchenContract.Routing
