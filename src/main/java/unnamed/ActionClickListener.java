/*
 * Routes a click to one of several actions picked by the integer type given at construction. The
 * two Object slots hold what that action needs and are cast on each click. Type 0 checks a name
 * typed in an EditText and hands it to a RenameDialog's listener. Types 1 and 2 close a tips
 * dialog and then run its cancel callback, type 3 forwards the click and closes a Snackbar, and
 * type 4 sets a CheckBox from an image's checked flag. Any other type finishes a RateDialog.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import com.google.android.gms.internal.consent_sdk.ToastHelper;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.bridaro.mobilemaster.R;
import com.bridaro.mobilemaster.device.ImagePhotoInfo;
import com.bridaro.mobilemaster.utils.DSCUtils;
import kotlinx.coroutines.EventReporter;
import com.bridaro.mobilemaster.view.AppUseStarView;

import app.dialog.RateDialog;

import kotlin.jvm.internal.Intrinsics;

// 按 type 分派的多用途点击监听：重命名、取消对话框、Snackbar 动作、勾选图片、评分
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0 to 4 falls to the rating branch, so the
     * caller must pair each type with objects of the matching classes or the casts throw
     * ClassCastException.
     */
    public final int type;
    public final Object first;
    public final Object second;

    public ActionClickListener(int type, Object obj, Object obj2) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0: {
                EditText editText = (EditText) this.first;
                RenameDialog renameDialog = (RenameDialog) this.second;
                Intrinsics.checkNotNullParameter(renameDialog, "");
                // Empty text sets an error on the field and leaves the dialog open; any non-empty
                // text, even only spaces, is passed on unchanged.
                if (!((editText.getText().toString().length() > 0))) {
                    editText.setError(renameDialog.getContext().getString(R.string.please_enter_the_file_name));
                } else {
                    String fileName = editText.getText().toString();
                    renameDialog.listener.invoke(fileName);
                    renameDialog.dismiss();
                }
                return;
            }

            case 1: {
                Dialog dialog = (TipsDialog) this.first;
                Function0<Unit> cancelListener = (Function0<Unit>) this.second;
                Intrinsics.checkNotNullParameter(dialog, "");
                Intrinsics.checkNotNullParameter(cancelListener, "$cancelListener");
                // Dismisses first, so the callback runs with the dialog already closed; branch 2
                // repeats this for the error variant.
                dialog.dismiss();
                cancelListener.invoke();
                return;
            }

            case 2: {
                Dialog dialog = (ErrorTipsDialog) this.first;
                Function0<Unit> cancelListener = (Function0<Unit>) this.second;
                Intrinsics.checkNotNullParameter(dialog, "");
                Intrinsics.checkNotNullParameter(cancelListener, "$cancelListener");
                dialog.dismiss();
                cancelListener.invoke();
                return;
            }

            case 3:
                ((View.OnClickListener) this.second).onClick(view);
                ((Snackbar) this.first).dismiss();
                // The wrapped listener gets the same view before the Snackbar is dismissed.
                return;

            case 4: {
                CheckBox checkBox = (CheckBox) this.first;
                ImagePhotoInfo imagePhotoInfo = (ImagePhotoInfo) this.second;
                Intrinsics.checkNotNullParameter(checkBox, "$checkBoxOne");
                // Sets the box to the opposite of the image's stored flag, e.g. a checked image
                // leaves the box unchecked; the flag in imagePhotoInfo is not changed in this
                // branch.
                checkBox.setChecked(!imagePhotoInfo.isChecked());
                return;
            }

            default: {
                RateDialog rateDialog = (RateDialog) this.first;
                AppUseStarView appUseStarView = (AppUseStarView) this.second;
                int i = RateDialog.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(rateDialog, "");
                Intrinsics.checkNotNullParameter(appUseStarView, "$rateStarView");
                // The dialog is marked rated before any outcome is chosen, so both star branches
                // below see it set.
                rateDialog.rated = true;
                rateDialog.dismiss();
                Activity activity = rateDialog.activity;
                // A count of 5 or more starts the Play review flow; a count of 4 or less, e.g. 3
                // stars, opens the feedback mail instead.
                if (appUseStarView.getCheckStarCount() > 4) {
                    Log.e("starView.checkStarCount", String.valueOf(appUseStarView.getCheckStarCount()));
                    ToastHelper.logError("2 gplay 2");

                    try {
                        // Falls back to the activity itself when there is no application context.
                        Context applicationContext = activity.getApplicationContext();
                        if (applicationContext == null) {
                            applicationContext = activity;
                        }
                        com.google.android.play.core.review.ReviewManager reviewManager = com.google.android.play.core.review.ReviewManagerFactory.create(applicationContext);

                        Task task = reviewManager.requestReviewFlow();
                        Intrinsics.checkNotNullExpressionValue(task, "requestReviewFlow(...)");
                        // A SharedCallback holding the dialog and the review manager handles
                        // completion; an exception while creating the manager or requesting the
                        // flow is logged and not rethrown.
                        task.addOnCompleteListener(new androidx.privacysandbox.ads.adservices.java.internal.SharedCallback(1, rateDialog, reviewManager));

                    } catch (Exception e) {
                        ToastHelper.logError(e.getMessage() + "  Exception = " + e);
                    }
                } else {
                    Log.e("starView.checkStarCount", String.valueOf(appUseStarView.getCheckStarCount()));
                    Context context = activity;
                    Resources resources = context.getResources();
                    com.bumptech.glide.FeedbackAndJobs.sendFeedbackMail(activity, resources.getString(R.string.myfeedback_tips));
                }

                // Both star branches reach here, so the rated flag is saved as true whatever the
                // count.
                DSCUtils.INSTANCE.getClass();
                String KEY_APP_RATE = DSCUtils.hasRateKey;
                DSCUtils.saveValueSync(Boolean.TRUE, KEY_APP_RATE);

                Bundle bundle = new Bundle();
                // The count is sent as text under the key count, e.g. "5" for five stars.
                bundle.putString("count", String.valueOf(appUseStarView.getCheckStarCount()));
                EventReporter.logEvent(bundle, "USER_RATE_US_START");
                return;
            }
        }
    }
}
