/*
 * Keeps composable item bodies for a lazy list as fixed values on one object, so each access
 * returns the same lambda instance. Odd-numbered values draw the liquor caution section, and
 * even-numbered ones add a 100 dp spacer, so the four pairs are identical.
 */
package com.torvera.android.activities.kaimono.viper.userordereddeliverydetail

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Shared list items of the user ordered delivery detail screen: the liquor caution section
 * and a bottom spacer.
 */
object ComposableSingletonsKaimonUserOrderedDeliveryDetailScreenKt {

    /**
     * The LazyItemScope receiver means this can only run as item content inside a lazy list
     * builder.
     */
    internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
        LiquorCautionSection()
    }

    /**
     * A fixed 100 dp of empty height that draws nothing itself.
     */
    internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        LiquorCautionSection()
    }

    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
        LiquorCautionSection()
    }

    internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }

    internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
        LiquorCautionSection()
    }

    internal val lambda_8: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(100.dp))
    }
}
