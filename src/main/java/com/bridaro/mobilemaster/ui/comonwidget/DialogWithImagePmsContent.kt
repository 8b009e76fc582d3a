/*
 * Shows the image dialog body in a full-width rounded card; the body comes from
 * DialogWithImagePmsColumnContent, which gets the same flag and callbacks and then runs in the
 * card's content scope.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun DialogWithImagePmsContent(
    isShowCancel: Boolean,
    onConfirmation: () -> Unit,
    onDismissRequest: () -> Unit
) {
    // Height comes before padding, so the slot is 425dp tall and the padded card inside it is
    // 393dp.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(425.dp)
            .padding(16.dp),
        shape = RoundedCornerShape(16.dp),
    ) {
        DialogWithImagePmsColumnContent(
            isShowCancel = isShowCancel,
            onConfirmation = onConfirmation,
            onDismissRequest = onDismissRequest
        ).invoke(this)
    }
}
