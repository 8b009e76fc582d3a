/*
 * Shows a rename prompt built from layout_dialog_rename: an edit field prefilled with the current
 * name, plus OK and Cancel buttons. The constructor keeps the context, the current name and the
 * success callback. onCreate styles the window, inflates and installs the layout, and hands the
 * clicks to ActionClickListener (OK, given the edit field and this dialog) and ClickDispatcher
 * (Cancel). Unlike the tips dialogs, it leaves the default cancel behavior in place.
 */
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.bridaro.mobilemaster.R;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RenameDialog extends Dialog {

    public final Context context;
    public final String currentName;
    public final Function1<String, Unit> listener;

    public RenameDialog(Context mContext, String currentName, Function1<String, Unit> onSuccess) {
        super(mContext);
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.context = mContext;
        this.currentName = currentName;
        this.listener = onSuccess;
    }

    @Override // android.app.Dialog
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // 1 is Window.FEATURE_NO_TITLE, and it must be requested before any content is set.
        requestWindowFeature(1);
        Window window = getWindow();
        if (window != null) {
            // Uses a drawable resource as the window background instead of the transparent color
            // the tips dialogs use.
            window.setBackgroundDrawable(getContext().getResources().getDrawable(R.drawable.shape_white_rect_20));
        }
        Window window2 = getWindow();
        if (window2 != null) {
            // The width is 80% of the screen, for example 1080 px gives 864 px, and the height
            // wraps its content. Gravity 17 centers the dialog and the dim is 60%.
            window2.setLayout((int) (getContext().getResources().getDisplayMetrics().widthPixels * 0.8), -2);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setGravity(17);
        }
        Window window4 = getWindow();
        if (window4 != null) {
            window4.setDimAmount(0.6f);
        }
        // The layout is inflated with no parent and not attached, then installed with
        // setContentView, so the views below are looked up on rootView.
        View rootView = LayoutInflater.from(this.context).inflate(R.layout.layout_dialog_rename, null, false);
        setContentView(rootView);
        Button cancelButton = (Button) rootView.findViewById(R.id.btnCancel);
        Button okButton = (Button) rootView.findViewById(R.id.btnOK);
        EditText editText = (EditText) rootView.findViewById(R.id.editRename);
        // Calling toString on currentName throws NullPointerException when it is null, so callers
        // must pass a non-null current name.
        editText.setText(this.currentName.toString());
        okButton.setOnClickListener(new ActionClickListener(0, editText, this));
        cancelButton.setOnClickListener(new ClickDispatcher(this, 0));
    }
}
