package com.bridaro.mobilemaster.ui.comonwidget

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat

import com.bridaro.mobilemaster.device.AudioActivity
import com.bridaro.mobilemaster.device.FileTypeMg
import com.bridaro.mobilemaster.device.PhotoImageViewActivity
import com.bridaro.mobilemaster.device.doczip.DocActivity
import com.bridaro.mobilemaster.device.doczip.ZipActivity
import com.bridaro.mobilemaster.junk.vm.StorageViewModel
import com.bridaro.mobilemaster.pendingIntent

import kotlinx.coroutines.ooo0XooooO_2

import app.AppContextHolder

// Opens the screen for a file category. Without storage access the intent is only
// stored in pendingIntent and the view model is told to ask for access first.
fun openCategory(category: String, mContext: Context, mViewModel: StorageViewModel) {
    // From Android 11 on, access is judged by all-files access; older versions need the read and
    // write runtime permissions instead. Both branches build the same intents.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
        if (!Environment.isExternalStorageManager()) {
            // postValue delivers on a later main-thread pass, so observers of progressLive see
            // pendingIntent already set by the code below.
            mViewModel.progressLive.postValue(true)
            // A category outside these five matches nothing: the flag is still posted,
            // pendingIntent keeps its earlier value, and no event is logged.
            when (category) {
                "Images" -> {
                    // Images and Videos open the same activity and differ only in the "type"
                    // extra. That extra is the enum ordinal, so reordering FileTypeMg changes what
                    // the activity receives.
                    pendingIntent = Intent(AppContextHolder.getApp(), PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.IMAGE.ordinal)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    // The event is logged when the open is deferred as well as when it starts,
                    // under the same name.
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_image_click")
                }
                "Videos" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.VIDEO.ordinal)
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_video_click")
                }
                "Docs" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), DocActivity::class.java)
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_docs_click")
                }
                "Zips" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), ZipActivity::class.java)
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_zip_click")
                }
                "Audios" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), AudioActivity::class.java)
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_audio_click")
                }
            }
        } else {
            // Access is already granted here, so the activity starts at once and pendingIntent is
            // left untouched.
            when (category) {
                "Images" -> {
                    // The intent targets the application context, while mContext only launches it.
                    mContext.startActivity(Intent(AppContextHolder.getApp(), PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.IMAGE.ordinal).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_image_click")
                }
                "Videos" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.VIDEO.ordinal))
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_video_click")
                }
                "Docs" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), DocActivity::class.java))
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_docs_click")
                }
                "Zips" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), ZipActivity::class.java))
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_zip_click")
                }
                "Audios" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), AudioActivity::class.java))
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_audio_click")
                }
            }
        }
    } else {
        // Either permission missing is enough to defer the open.
        if (ContextCompat.checkSelfPermission(mContext, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED
            || ContextCompat.checkSelfPermission(mContext, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            mViewModel.progressLive.postValue(true)
            when (category) {
                "Images" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.IMAGE.ordinal)
                        .apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_image_click")
                }
                "Videos" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.VIDEO.ordinal)
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_video_click")
                }
                "Docs" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), DocActivity::class.java)
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_docs_click")
                }
                "Zips" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), ZipActivity::class.java)
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_zip_click")
                }
                "Audios" -> {
                    pendingIntent = Intent(AppContextHolder.getApp(), AudioActivity::class.java)
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_audio_click")
                }
            }
        } else {
            when (category) {
                "Images" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.IMAGE.ordinal).apply { addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) })
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_image_click")
                }
                "Videos" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), PhotoImageViewActivity::class.java)
                        .putExtra("type", FileTypeMg.VIDEO.ordinal))
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_video_click")
                }
                "Docs" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), DocActivity::class.java))
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_docs_click")
                }
                "Zips" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), ZipActivity::class.java))
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_zip_click")
                }
                "Audios" -> {
                    mContext.startActivity(Intent(AppContextHolder.getApp(), AudioActivity::class.java))
                    ooo0XooooO_2.oo0Xoo0XoOOo("home_audio_click")
                }
            }
        }
    }
}

/**
 * Draws a rounded bar whose width is progress times the drawable width. progress is not clamped,
 * so 1.5 draws one and a half widths and a negative value gives a negative width.
 */
@Composable
fun  progressBarSplash(modifier: Modifier = Modifier, progress: Float) {
    val colorGradientSplash = listOf(Color.Cyan, Color.Blue)
    val brush = Brush.verticalGradient(colors = colorGradientSplash)
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = 30.dp), verticalArrangement = Arrangement.Top

    ) {
        // The 27dp horizontal padding is applied after fillMaxWidth, so the bar spans the full
        // width minus 54dp. For example, 360dp becomes 306dp, and progress 0.5 fills 153dp.
        Canvas(modifier = modifier
            .height(12.dp)
            .fillMaxWidth()
            .padding(horizontal = 27.dp), onDraw = {
            drawRoundRect(
                color = Color.Cyan,
                size = Size(size.width * progress, size.height),
                cornerRadius = CornerRadius(size.height / 2)
            )
        })
    }
}
