package com.bridaro.mobilemaster.ui.comonwidget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

@Composable
fun TitleCommon(
    title: String,
    showRight: Boolean = false,
    @DrawableRes rightIcon: Int = R.mipmap.ic_common_right,
    @DrawableRes backIcon: Int = R.mipmap.ic_return_back,
    clickRight: () -> Unit,

    ) {
    // Read here because LocalContext.current is a composable read and cannot be made inside the
    // clickable lambda, which captures this value instead.
    val context = LocalContext.current
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Padding comes before clickable, so taps register only on the icon itself, not on its 9dp
        // margin.
        Image(
            painter = painterResource(id = backIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(9.dp)
                .clickable {
                    goBack(context)
                }
        )

        // weight(1f) gives the title whatever width the icons leave, which keeps the right icon
        // pinned to the end edge.
        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.color2e2e2e),
            fontSize = 16.sp,
            fontWeight = FontWeight.Normal
        )

        // clickRight must be passed even when showRight is false, and then it is never called.
        if (showRight) {
            Image(
                painter = painterResource(id = rightIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { clickRight() }
            )
        }
    }
}

/**
 * Same layout as TitleCommon, but back taps go to clickBack instead of goBack, and the title is
 * 18sp rather than 16sp.
 */
@Composable
fun TitleCommonAVD(
    title: String,
    showRight: Boolean = false,
    @DrawableRes rightIcon: Int = R.mipmap.ic_common_right,
    @DrawableRes backIcon: Int = R.mipmap.ic_return_back,
    clickRight: () -> Unit,
    clickBack: () -> Unit

) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            painter = painterResource(id = backIcon),
            contentDescription = null,
            modifier = Modifier
                .padding(9.dp)
                .clickable { clickBack() }
        )

        Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.color2e2e2e),
            fontSize = 18.sp,
            fontWeight = FontWeight.Normal
        )

        if (showRight) {
            Image(
                painter = painterResource(id = rightIcon),
                contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { clickRight() }
            )
        }
    }
}
