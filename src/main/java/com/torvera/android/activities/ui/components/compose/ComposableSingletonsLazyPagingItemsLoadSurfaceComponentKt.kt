/*
 * Holds composable lambdas for paging list items: half show LoadingItem, and half pass their
 * Function0 argument to ErrorItem. Because they are object fields, each lambda is created once and
 * the same instance comes back on every access.
 */
package com.torvera.android.activities.ui.components.compose

import androidx.compose.runtime.Composable

object ComposableSingletonsLazyPagingItemsLoadSurfaceComponentKt {

	internal val loadingItem: @Composable (() -> Unit) = @Composable {
		LoadingItem()
 	}

	/**
	 * Takes a () -> Unit from the caller and passes it to ErrorItem unchanged.
	 */
	internal val errorItem: @Composable (Function0<Unit>) -> Unit = @Composable {
		ErrorItem(it)
	}

	/**
	 * lambda3 through lambda8 repeat the two bodies of loadingItem and errorItem, alternating
	 * between them.
	 */
	internal val lambda3: @Composable (() -> Unit) = @Composable {
		LoadingItem()
 	}

	internal val lambda4: @Composable (Function0<Unit>) -> Unit = @Composable {
		ErrorItem(it)
	}

	internal val lambda5: @Composable (() -> Unit) = @Composable {
		LoadingItem()
 	}

	internal val lambda6: @Composable (Function0<Unit>) -> Unit = @Composable {
		ErrorItem(it)
	}

	internal val lambda7: @Composable (() -> Unit) = @Composable {
		LoadingItem()
 	}

	internal val lambda8: @Composable (Function0<Unit>) -> Unit = @Composable {
		ErrorItem(it)
	}

}
