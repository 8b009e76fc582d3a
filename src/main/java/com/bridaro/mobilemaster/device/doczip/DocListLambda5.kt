/*
 * Holds the filter type holder, the filter sort holder and the view model so that a later
 * composable call can render DocList with them.
 */
package com.bridaro.mobilemaster.device.doczip

import androidx.compose.runtime.Composable
import com.bridaro.mobilemaster.device.cpu.DocViewModel

class DocListLambda5(
    private val filterTypeHolder: DocActivity.FilterTypeHolder,
    private val filterSortHolder: DocActivity.FilterSortHolder,
    private val viewModel: DocViewModel,
) {
    @Composable
    operator fun invoke() {
        DocList(filterTypeHolder, filterSortHolder, viewModel)
    }
}
