/*
 * Supplies content for a slot that receives an AnimatedVisibilityScope. It lays the sub-item out
 * in a column arranged from the top and indented from the start. The scope argument is never used.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class ExpandableItemSubContent(
    private val subItemStartPadding: Int,
    private val subItem: @Composable () -> Unit,
) : @Composable (AnimatedVisibilityScope) -> Unit {

    @Composable
    override fun invoke(scope: AnimatedVisibilityScope) {
        // The Int padding is turned into dp, so a value of 16 gives a 16.dp start indent.
        Column(
            modifier = Modifier.padding(start = subItemStartPadding.dp),
            verticalArrangement = Arrangement.Top
        ) {
            subItem()
        }
    }
}
