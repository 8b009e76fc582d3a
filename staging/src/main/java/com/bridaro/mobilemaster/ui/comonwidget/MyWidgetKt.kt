package com.bridaro.mobilemaster.ui.comonwidget

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.lifecycle.LifecycleOwner

@Composable
fun DisposableEffectWithLifecycle(
    onCreate: () -> Unit = {},
    onStart: () -> Unit = {},
    onResume: () -> Unit = {},
    onPause: () -> Unit = {},
    onStop: () -> Unit = {},
    onDestroy: () -> Unit = {},
    owner: LifecycleOwner = LocalLifecycleOwner.current
) {
    // 使用rememberUpdatedState保存最新回调，避免重启副作用
    val stateCreate = rememberUpdatedState(onCreate)
    val stateStart = rememberUpdatedState(onStart)
    val stateResume = rememberUpdatedState(onResume)
    val statePause = rememberUpdatedState(onPause)
    val stateStop = rememberUpdatedState(onStop)
    val stateDestroy = rememberUpdatedState(onDestroy)
    // Keyed on owner, so the observer is removed and registered again when the lifecycle owner
    // changes.
    DisposableEffect(owner) {
        disposableEffectWithLifecycleObserver(
            owner,
            stateCreate,
            stateStart,
            stateStop,
            statePause,
            stateResume,
            stateDestroy
        )
    }
}

/**
 * 包含图片的对话框
 */
@Composable
fun DialogWithImagePms(
    onDismissRequest: () -> Unit,// 用户关闭对话框时的回调
    onConfirmation: () -> Unit,// 用户点击“confirm”按钮时的回调
    enabled: Boolean = false,
) {
    Dialog(
        onDismissRequest = { onDismissRequest() },
        properties = DialogProperties(
            dismissOnBackPress = true,//当用户点击系统返回按钮时是否可关闭对话框
        ),
    ) {
        dialogWithImagePmsContent(enabled,onConfirmation,onDismissRequest)
    }
}

@Composable
fun DialogWithScanInit(
    onDismissRequest: () -> Unit,// 用户关闭对话框时的回调
    onConfirmation: () -> Unit,// 用户点击“confirm”按钮时的回调

    ) {

    // Back press and outside taps cannot close this dialog, so it stays until its content calls
    // onDismissRequest.
    Dialog(
        onDismissRequest = {onDismissRequest},
        properties = DialogProperties(
            dismissOnBackPress = false,//当用户点击系统返回按钮时是否可关闭对话框
            dismissOnClickOutside = false,//当用户点击对话框以外的地方时是否可关闭对话框
        ),
    ) {
        dialogWithScanInitContent(onDismissRequest)
    }
}

@Composable
fun EllipsisText(
    text: String,        // 要显示的文本
    style: TextStyle,    // 文本样式
    modifier: Modifier = Modifier,
    maxLength: Int = 30 // 最大字符数（可根据实际需求调整）
) {

    // Keyed only on text and maxLength, so a new style alone does not recompute the shortened
    // string.
    val ellipsizedHit = remember(text, maxLength) {
        if (text.length <= maxLength) {
            text // 长度未超标，直接显示原文本
        } else {
            // 计算前后各显示的字符数（总长度 = 省略号(3字符) + 前后各n字符）
            val keepChars = (maxLength - 3) / 2 // 前后各保留的字符数
            val startPart = text.take(keepChars) // 获取前部分字符
            val endPart = if (text.contains(".")) {
                val lastDotIndex = text.oo0Xooo(".")

                if (lastDotIndex > keepChars) {
                    // 点位于前部分之后时，截取点前最多4个字符及该点
                    val substrStart = maxOf(0, lastDotIndex - 4)
                    val substrEnd = lastDotIndex + 1
                    text.substring(substrStart, substrEnd)
                } else {
                    // 否则正常取后部分字符
                    text.takeLast(keepChars)
                }
            } else {
                // 不含点，正常取后部分字符
                text.takeLast(keepChars)
            }

            // 拼接文本：前部分 + 省略号 + 后部分
            "$startPart...$endPart"
        }
    }

    // Even after shortening, text that wraps past two lines is still cut with an ellipsis.
    Text(
        text = ellipsizedHit,
        modifier = modifier,
        style = style,
        overflow = TextOverflow.Ellipsis, // 确保长文本会被截断
        maxLines = 2,
    )
}
