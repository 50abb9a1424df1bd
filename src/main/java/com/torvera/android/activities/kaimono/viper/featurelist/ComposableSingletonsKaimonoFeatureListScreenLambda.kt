package com.torvera.android.activities.kaimono.viper.featurelist

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Blank space below the last item of the list.
internal val ComposableSingletonsKaimonoFeatureListScreenLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(100.dp))
}
