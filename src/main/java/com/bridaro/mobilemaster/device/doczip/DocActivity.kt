/*
 * Builds a Compose screen for browsing documents, with a title bar, a sort bottom sheet and a
 * document list that share the selected sort option through one remembered holder. Two small
 * holder classes wrap an observable Int, so a change written by one composable triggers
 * recomposition in the others that read it. A back press finishes the activity at once while
 * loading. Otherwise it may log an event and show an interstitial before finishing.
 */
package com.bridaro.mobilemaster.device.doczip

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.applovin.mediation.ads.MaxInterstitialAd
import com.bumptech.glide.integration.compose.RamAndAds
import com.google.gson.internal.ActivityStack
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.basic.BaseStatusActivity
import com.bridaro.mobilemaster.madm.interv.InterstitialAdManager
import kotlinx.coroutines.EventReporter
import com.bridaro.mobilemaster.ui.comonwidget.TitleCommonAVD

class DocActivity : BaseStatusActivity() {
    /**
     * Observable sort choice: by delegation the class itself is a MutableState<Int> starting at 0
     * (TYPE_NAME), and state returns the same object, so reading or writing either one hits a
     * single value.
     */
    class FilterSortHolder :
        MutableState<Int> by mutableStateOf(0) {
        val state: MutableState<Int> get() = this
        companion object { const val TYPE_NAME = 0; const val TYPE_DATE = 1; const val TYPE_SIZE = 2 }
    }

    /**
     * Same delegation pattern as FilterSortHolder, starting at 0 (TYPE_ALL), with the constants
     * naming the document kinds the value can select.
     */
    class FilterTypeHolder :
        MutableState<Int> by mutableStateOf(0) {
        val state: MutableState<Int> get() = this
        companion object { const val TYPE_ALL = 0; const val TYPE_PDF = 1; const val TYPE_TXT = 2; const val TYPE_EXCEL = 3; const val TYPE_WORD = 4 }
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContent {
            initViewStatus()
            
        }
    }

    @Composable
    override fun InitBody() {
        showLoadingAnim()

        ContentDocs()

    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ContentDocs() {

        val bottomSheetState =
            rememberModalBottomSheetState(skipPartiallyExpanded = true)
        val scope = rememberCoroutineScope()

        val showBottomSheet = remember { mutableStateOf(false) }


        // Remembered outside the sheet so the chosen sort survives the sheet being closed and is
        // the same instance passed to both FileList and DocList.
        val filterSortHolder = remember { FilterSortHolder() }

        // The sheet exists only while the flag is true, and onDismissRequest clears it, so closing
        // it removes it from composition.
        if (showBottomSheet.value) {
            ModalBottomSheet(
                onDismissRequest = { showBottomSheet.value = false },
                sheetState = bottomSheetState
            ) {

                Text(
                    modifier = Modifier.padding(21.dp),
                    color = Color(0xFF2E2E2E),
                    text = stringResource(R.string.sort_by),
                    fontSize = 16.sp
                )

                // The trailing lambda closes the sheet after FileList reports a choice, while the
                // choice itself travels through the shared holder.
                FileList(filterSortHolder) {
                    showBottomSheet.value = false
                }
            }
        }

        // The right-side action opens the sort sheet, and the trailing lambda routes the back
        // arrow through onBackPressed so the ad and event logic also applies there.
        TitleCommonAVD(stringResource(R.string.docs),
            showRight = true,
            clickRight = {
                showBottomSheet.value = true
            }) {
            onBackPressed()
        }



        Box(
            Modifier
                .fillMaxSize()
                .padding(0.dp)
                .background(
                    colorResource(R.color.main_bg), RoundedCornerShape(20.dp, 20.dp, 0.dp, 0.dp)
                )
        ) {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                // Remembered here, so the type filter keeps its value across recompositions of
                // this Column.
                val filterTypeHolder = remember { FilterTypeHolder() }

                DocList(filterTypeHolder, filterSortHolder)




            }


        }


    }

    override fun onBackPressed() {
        // During loading, the activity skips the event log and the ad and just closes.
        if (isLoading) {
            finish()
            return
        }

        // Going back to the home screen: log it and show an interstitial before finishing
        if (ActivityStack.getInstance().activities.size == 2) {
            // Any exception from logging or showing the ad still ends in finish, so the back press
            // is never swallowed.
            try {

                val bundle = Bundle()
                bundle.putString("back_home_type", "DocActivity")
                EventReporter.logEvent(bundle, "click_back_home")
                val interstitialAd: MaxInterstitialAd? = InterstitialAdManager.interstitialAd

                // finish runs only inside the callback, so the activity stays open until showAd
                // invokes it.
                RamAndAds.interstitialAdManager().showAd(this, 4000L) {
                    finish()
                }
            } catch (e: Exception) {
                finish()
            }

        } else finish()
    }

}
