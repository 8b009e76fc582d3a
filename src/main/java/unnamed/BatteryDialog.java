/*
 * Shows a dialog built from layout_dialog_battery that is centered and can't be cancelled. Its OK
 * button and its close icon each get a DialogButtonListener bound to this dialog. The stored
 * context is the activity passed in, which the listener later uses to open the system
 * battery-optimization request.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;

import com.bridaro.mobilemaster.R;

import kotlin.jvm.internal.Intrinsics;

// 请在后台允许应用活动对话框
public final class BatteryDialog extends Dialog {
    public final Context context;

    public BatteryDialog(ComponentActivity context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "mContext");
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Feature 1 is Window.FEATURE_NO_TITLE, which has to be requested before setContentView
        // below.
        requestWindowFeature(1);
        // Back presses and outside touches are both blocked, so only the two buttons close the
        // dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_white_rect_20));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // -2 is WRAP_CONTENT for width and height, and gravity 17 below is Gravity.CENTER.
            window2.setLayout(-2, -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setGravity(17);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setDimAmount(0.6f);
        }
        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_battery, null, false);
        setContentView(inflate);
        View findViewById = (Button) inflate.findViewById(R.id.btnOK);
        View findViewById2 = (ImageView) inflate.findViewById(R.id.ivClose);
        // Type 0 is the OK action and type 1 the close action in DialogButtonListener.
        findViewById.setOnClickListener(new DialogButtonListener(this, 0));
        findViewById2.setOnClickListener(new DialogButtonListener(this, 1));
    }
}
