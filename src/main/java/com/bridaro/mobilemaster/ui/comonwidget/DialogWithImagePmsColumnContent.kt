/*
 * Builds the white, centred body of a permission prompt: a logo, a title, a centred hint and a row
 * of one or two buttons. The callbacks arrive through the constructor. Each button's click handler
 * is a small wrapper object from this package, remembered against those callbacks. The
 * grey-container button labelled by CancelLabel appears only when isShowCancel is true, while the
 * button labelled by OkLabel is always drawn.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.k3
import com.bridaro.mobilemaster.R

/**
 * Card body of the permission dialog: logo, title, hint text and the action buttons.
 */
internal class DialogWithImagePmsColumnContent(
    private val isShowCancel: Boolean,
    private val onConfirmation: () -> Unit,
    private val onDismissRequest: () -> Unit
) : @Composable (ColumnScope) -> Unit {
    /**
     * Draws into its own Column instead of using the passed ColumnScope, so all alignment below
     * comes from that Column.
     */
    @Composable
    override fun invoke(cardScope: ColumnScope) {
        // Fills all the space offered and centres children both ways, so the white background
        // covers the area and the content sits in its middle.
        Column(
            modifier = Modifier
                .background(color = Color.White)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Only the height is fixed, at 100dp; with Fit the width follows the image's aspect
            // ratio.
            Image(
                painter = painterResource(id = R.mipmap.pms_logo_need),
                contentDescription = "imageDescription",
                modifier = Modifier
                    .height(100.dp),
                contentScale = ContentScale.Fit // 设置图片缩放模式
            )
            Text(
                stringResource(R.string.permission_need),
                Modifier.padding(top = 16.dp),
                color = Color(0xFF2E2E2E),
                fontSize = 16.sp
            )
            // The hint is centred because it can wrap over several lines inside its padding.
            Text(
                stringResource(R.string.grant_us_the_permission),
                Modifier.padding(6.dp),
                color = Color(0xFF707070),
                fontSize = 12.sp,
                textAlign = TextAlign.Center
            )
            // SpaceEvenly puts equal gaps around the buttons, so a lone button sits centred and
            // two buttons share the width evenly.
            Row(modifier = Modifier
                .padding(top = 16.dp, bottom = 16.dp)
                .fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceEvenly) {
                if (isShowCancel){
                    // remember keyed on onConfirmation reuses one wrapper object while that
                    // callback stays the same; a new instance on each recomposition would compare
                    // unequal, since the wrapper class has no equals override.
                    Button(
                        onClick = remember(onConfirmation) { DialogWithImagePmsConfirm(onConfirmation) }, modifier =
                        k3.oo0Xoo0Xo0Xoo0Xo(
                            16f,
                            Modifier.size(100.dp, 43.dp),
                            Color.Transparent
                        ),
                        colors = ButtonDefaults.buttonColors(
                            containerColor = colorResource(R.color.a3a3a3)
                        )
                    ) { with(CancelLabel) { invoke() } }
                }
                // Always shown: a transparent container over a grey 1dp border with 16dp rounded
                // corners, sized 100 by 43dp like the other button.
                Button(
                    onClick = remember(onConfirmation, onDismissRequest) {
                        DialogWithImagePmsConfirmDismiss(onConfirmation, onDismissRequest)
                    },
                    modifier =
                    k3.oo0Xoo0Xo0Xoo0Xo(
                        16f,
                        Modifier
                            .size(100.dp, 43.dp)
                            .border(
                                1.dp,
                                Color(0xFF979797),
                                RoundedCornerShape(16.dp)
                            ),
                        colorResource(R.color.c_3fbdff)
                    ),
                    colors = ButtonDefaults.buttonColors(
                        containerColor = Color.Transparent
                    )
                ) { with(OkLabel) { invoke() } }
            }
        }
    }
}
