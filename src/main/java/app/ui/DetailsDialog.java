/*
 * Shows a dialog with a file's name, path, size and date. The constructor stores the four strings
 * and the context, and onCreate styles the window, inflates the details layout, copies the strings
 * into its text views and wires the OK button. Nothing is built until onCreate runs, which the
 * Dialog base calls when the dialog is first shown.
 */
package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.bridaro.mobilemaster.R;

import kotlin.jvm.internal.Intrinsics;

import unnamed.ClickDispatcher;

public final class DetailsDialog extends Dialog {
    public final String tvDate;
    public final String tvName;
    public final String tvPath;
    public final String tvSize;
    public static final int themeFlag = 0;
    public final Context context;

    public DetailsDialog(Context mContext, String tvname, String tvpath, String tvsize, String tvdate) {
        super(mContext);
        // Requires non-null name, path and date. The size is passed on unchecked, and a null size
        // shows as empty text.
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        Intrinsics.checkNotNullParameter(tvname, "tvname");
        Intrinsics.checkNotNullParameter(tvpath, "tvpath");
        Intrinsics.checkNotNullParameter(tvdate, "tvdate");

        context = mContext;
        tvName = tvname;
        tvPath = tvpath;
        tvSize = tvsize;
        tvDate = tvdate;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requests feature 1, the no-title window feature. It must come before setContentView
        // below, or the platform throws.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shape_white_rect_20));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // Sets width and height to -2, WRAP_CONTENT, so the dialog sizes itself to its layout.
            window2.setLayout(-2, -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            // Gravity 17 is Gravity.CENTER, which centers the dialog on screen.
            window3.setGravity(17);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            // Dims the screen behind the dialog to 0.6 on a scale from 0 (none) to 1 (fully dark).
            window4.setDimAmount(0.6f);
        }

        View inflate = LayoutInflater.from(getContext()).inflate(R.layout.layout_dialog_details, null, false);
        setContentView(inflate);
        Button btnOK = (Button) inflate.findViewById(R.id.btnOK);
        // These locals shadow the string fields of the same names, so the this. prefix below is
        // what reads the fields.
        final TextView tvName = (TextView) inflate.findViewById(R.id.tvName);
        final TextView tvPath = (TextView) inflate.findViewById(R.id.tvPath);
        final TextView tvSize = (TextView) inflate.findViewById(R.id.tvSize);
        final TextView tvDate = (TextView) inflate.findViewById(R.id.tvDate);


        tvName.setText(this.tvName);
        tvPath.setText(this.tvPath);
        tvSize.setText(this.tvSize);
        tvDate.setText(this.tvDate);

        // Gives ClickDispatcher the dialog and the code 5; it runs when OK is tapped.
        btnOK.setOnClickListener(new ClickDispatcher(this, 5));
    }
}
