/*
 * Shows a card with the init text and a CircleProgressDB indicator, then closes itself. The
 * indicator's trailing lambda builds a CloudScanClient for the international region. It stores
 * that client in the shared AppSM.cloudScanClient field and only then calls onDismissRequest.
 */
package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.android.gms.internal.measurement.k3
import com.bridaro.mobilemaster.AppSM
import com.bridaro.mobilemaster.R
import com.lorlebex.sdk.cloudscan.CloudScanClient
import com.lorlebex.sdk.data.Region

@Composable
fun DialogWithScanInitContent(
    onDismissRequest:() -> Unit
){
    // Uses the same 16dp inset as the image dialog card, but the slot is 325dp tall.
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .height(325.dp)
            .padding(16.dp),
        shape = RoundedCornerShape(16.dp),

        ) {
        Column(Modifier.background(Color.White).fillMaxSize(),
            verticalArrangement =Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally) {
            // This one value goes to k3 above the text and is reused as the 10dp bottom spacer.
            val margin=10f
            k3.oo0Xoo0XoOoo(margin, Modifier)
            Text(text=stringResource(id = R.string.start_txt_init_db),
                color= Color(0xFF1D303A), fontSize = 16.sp)
            k3.oo0Xoo0XoOoo(20f, Modifier)
            CircleProgressDB(Modifier.size(60.dp).align(Alignment.CenterHorizontally)){
                // Replaces any client already held in AppSM, so each run of this lambda builds a
                // new one; both timeouts are 30000.
                AppSM.cloudScanClient= CloudScanClient.Builder(AppSM.instance)
                    .setRegion(Region.INTL)
                    .setConnectionTimeout(30000)
                    .setSocketTimeout(30000)
                    .build()
                // Runs after the assignment, so the client is already stored when the dismiss
                // callback executes.
                onDismissRequest()
            }
            Spacer(modifier = Modifier.height(margin.dp))
        }
    }

}
