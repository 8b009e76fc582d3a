package com.bridaro.mobilemaster.ui.comonwidget

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.bridaro.mobilemaster.R

// Title bar composables: a large title bar with an optional right icon, and a top bar.
@Composable
fun TitleCommonLarge(
    title: String,
    showRightIcon: Boolean = false,
    @DrawableRes rightIcon: Int = 0,
    @DrawableRes leftIcon: Int = 0,
    clickRight: () -> Unit,
    clickback: () -> Unit,
) {
    val context = LocalContext.current
    Row(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        // The left icon is always drawn. Padding comes before clickable, so the 9dp margin sits
        // outside the tap area.
        Image(painter = painterResource(id = leftIcon), contentDescription = null,
            modifier = Modifier
                .padding(9.dp)
                .clickable { clickback() })
        // weight(1f) gives the title all width left after the icons, which pushes the right icon
        // to the far end.
        Text(text = title,
            modifier = Modifier
                .weight(1f)
                .padding(start = 0.dp, top = 0.dp)
                .align(Alignment.CenterVertically),
            color = colorResource(id = R.color.color2e2e2e),
            fontSize = 18.sp, fontWeight = FontWeight.Normal)
        // rightIcon is read only when this flag is true, so its default of 0 is never painted.
        if (showRightIcon) {
            Image(painter = painterResource(id = rightIcon), contentDescription = null,
                modifier = Modifier
                    .padding(10.dp)
                    .clickable { clickRight() })
        }
    }
}



/**
 * Fixed 55dp bar. SpaceBetween places the back icon and title at the start and the optional right
 * icon at the end.
 */
@Composable
fun TitleTop(title: String = stringResource(R.string.settings_txt),
                @DrawableRes rightIcon: Int = 0,

                invokeRight: () -> Unit) {
    Row(modifier = Modifier
        .height(55.dp)
        .fillMaxWidth()
        .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row {

            Image(painter = painterResource(R.mipmap.ic_return_back),
                contentDescription = null, modifier = Modifier.clickable { invokeRight() })
            // The inner Row sets no vertical alignment, so children sit at the top. The 5dp top
            // padding shifts the title down.
            Text(text = title,
                modifier = Modifier.padding(start = 10.dp, top = 5.dp),
                style = TextStyle(color =  colorResource(id = R.color.color2e2e2e), fontSize =  14.sp , fontWeight = FontWeight.SemiBold))
        }
        // Any id of 0 or below hides the right icon, so the default shows nothing.
        if (rightIcon > 0) {
            Image(painter = painterResource(id = rightIcon), contentDescription = null,
                modifier = Modifier.clickable { invokeRight() })
        }
    }
}
