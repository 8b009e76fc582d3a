/*
 * Handles the two buttons of BatteryDialog. Type 0 dismisses it, asks the system to let this
 * package ignore battery optimizations, logs a click event, saves the current time and starts a
 * background periodic check. Any other type only dismisses the dialog and saves the time. Both
 * paths write the same timestamp key, so either choice records when the prompt was answered.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bridaro.mobilemaster.utils.DSCUtils;
import com.bridaro.mobilemaster.utils.FileStorageUtils;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineName;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.EventReporter;
import kotlinx.coroutines.CompletableJob;

// 电池对话框按钮：0 为确认按钮（申请忽略电池优化并启动定时任务），其余为关闭按钮
public final class DialogButtonListener implements View.OnClickListener {
    public final int type;
    public final BatteryDialog dialog;

    public DialogButtonListener(BatteryDialog batterydialog, int type) {
        this.type = type;
        dialog = batterydialog;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                Intrinsics.checkNotNullParameter(dialog, "");
                dialog.dismiss();
                Context context = dialog.context;
                Intrinsics.checkNotNullParameter(context, "mContext");
                try {
                    Intent intent = new Intent("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS");
                    // The data is a package: URI built from this app's package name, so the system
                    // request targets this app.
                    intent.setData(Uri.parse("package:" + context.getPackageName()));
                    // NEW_TASK lets the start work from a non-activity context; if nothing handles
                    // the intent, the exception is printed and the steps below still run.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }

                EventReporter.logEvent("battery_turn_click");
                DSCUtils.INSTANCE.getClass();
                String KEY_BATTERY_DAY_UPDATE_TIME = DSCUtils.batteryUpdateTimeKey;
                DSCUtils.saveValue(System.currentTimeMillis(), KEY_BATTERY_DAY_UPDATE_TIME);
                CompletableJob job = com.bumptech.glide.FeedbackAndJobs.supervisorJob();
                // Runs batteryPeriodicCheck with 10000 ms on the IO dispatcher under the job from
                // supervisorJob(), named PeriodicTask; the scope is not stored here.
                kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(job)), new CoroutineName("PeriodicTask"), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BatteryPeriodicCheckKt.batteryPeriodicCheck(scope, 10000L, continuation));
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(dialog, "");
                dialog.dismiss();
                DSCUtils.INSTANCE.getClass();
                String KEY_BATTERY_DAY_UPDATE_TIME = DSCUtils.batteryUpdateTimeKey;
                // Closing without agreeing still saves the time under the same key as the OK path.
                DSCUtils.saveValue(System.currentTimeMillis(), KEY_BATTERY_DAY_UPDATE_TIME);
                return;
            }
        }
    }
}
