/*
 * Builds the action bar for a photo viewer inside the given ComposeView, reading its mode from the
 * activity's allCheckedState. When that state is true, the bar shows a single delete button wired
 * to HidePhotoVideoAction. Otherwise it shows five ItemOperate entries (share, delete, open,
 * rename, detail), each given an action object built from the activity. Because the inner state's
 * value is read during composition, changing allCheckedState recomposes the bar and switches
 * between the two layouts.
 */
package com.bridaro.mobilemaster.device

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.bridaro.mobilemaster.R
import app.theme.AppTextStyles

internal class PhotoImageViewComposeContent(
    private val view: ComposeView,
    private val activity: PhotoImageViewActivity
) {
    @Composable
    operator fun invoke() {
        // allCheckedState is itself a MutableState<Boolean>, wrapped once more here
        var isChecked = remember {
            mutableStateOf(activity.allCheckedState)
        }

        // The composition is kept until the view tree's lifecycle owner is destroyed, not dropped
        // when the view detaches.
        view.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly
        ) {
            // Only a true inner value selects the single-button layout; false takes the five-entry
            // branch.
            if (isChecked.value.value == true) {
                // weight(1f) makes this column, the row's only child here, fill the whole width,
                // so the tap target spans the bar; the action object is passed directly as
                // onClick.
                Column(
                    modifier = Modifier
                        .padding(top = 15.dp)
                        .weight(1f)
                        .clickable(onClick = HidePhotoVideoAction(activity)),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Image(
                        painterResource(id = R.mipmap.ic_opr_delete),
                        contentDescription = stringResource(id = R.string.delete)
                    )
                    Spacer(modifier = Modifier.padding(horizontal = 5.dp))
                    Text(
                        text = stringResource(id = R.string.delete), style = AppTextStyles.bold12,
                    )
                }
            } else {
                // Entries appear left to right in call order, and SpaceEvenly spreads them across
                // the row.
                activity.ItemOperate(
                    stringResource(id = R.string.txt_share),
                    painterResource(id = R.mipmap.ic_ope_share),
                    ShareImagesAction(activity)
                )
                // This delete entry uses a different action class from the delete button in the
                // all-checked layout.
                activity.ItemOperate(
                    stringResource(id = R.string.delete),
                    painterResource(id = R.mipmap.ic_opr_delete),
                    HidePhotoVideoAlternateAction(activity)
                )
                activity.ItemOperate(
                    stringResource(id = R.string.a_open),
                    painterResource(id = R.mipmap.ic_opr_open),
                    ViewImagesAction(activity)
                )
                activity.ItemOperate(
                    stringResource(id = R.string.a_rename),
                    painterResource(id = R.mipmap.ic_ope_rename),
                    ShowRenameDialogAction(
                        activity
                    )
                )
                activity.ItemOperate(
                    stringResource(id = R.string.a_detail),
                    painterResource(id = R.mipmap.ic_opr_detail),
                    LogPhotoInfoAction(
                        activity
                    )
                )
            }
        }
    }
}
