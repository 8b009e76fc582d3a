/*
 * View binding for activity_file_browse: it inflates the layout, finds seven required child views
 * by ID under a ConstraintLayout root and keeps them in final fields. Both inflate forms end in
 * bind, which does the lookups and throws a NullPointerException naming the first ID it cannot
 * find.
 */
package com.bridaro.mobilemaster.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridaro.mobilemaster.R;

public final class ActivityFileBrowseBinding implements ViewBinding {

    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageButton ivBack;

    @NonNull
    public final CheckBox checkBoxAll;

    @NonNull
    public final ComposeView composeView;

    @NonNull
    public final ImageView btnMoreSort;

    @NonNull
    public final RecyclerView rvImageList;

    @NonNull
    public final TextView tvTitleAll;

    @NonNull
    public final TextView tvAll;

    /**
     * Stores the views as given with no lookup or check, so a caller that does not go through bind
     * must pass the right non-null views itself.
     */
    public ActivityFileBrowseBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton ivBack, @NonNull CheckBox checkBoxAll, @NonNull ComposeView composeView, @NonNull ImageView btnMoreSort, @NonNull RecyclerView rvImageList, @NonNull TextView tvTitleAll, @NonNull TextView tvAll) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.checkBoxAll = checkBoxAll;
        this.composeView = composeView;
        this.btnMoreSort = btnMoreSort;
        this.rvImageList = rvImageList;
        this.tvTitleAll = tvTitleAll;
        this.tvAll = tvAll;
    }

    @NonNull
    @Override
    public final View getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFileBrowseBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent, so the root's layout params from the XML are not applied and nothing is
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityFileBrowseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent goes to the inflater only for building layout params. The view is added just
        // below when attachToParent is true, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_file_browse, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityFileBrowseBinding bind(@NonNull View rootView) {
        // Each lookup runs only when the previous one succeeded, and id is reassigned before each,
        // so at the throw id names the first missing view. If ivBack and checkBoxAll are found but
        // composeView is not, the message uses R.id.composeView and the later views are never
        // looked up.
        int id = R.id.ivBack;
        ImageButton ivBack = ViewBindings.findChildViewById(rootView, id);
        if (ivBack != null) {
            id = R.id.checkBoxAll;
            CheckBox checkBoxAll = ViewBindings.findChildViewById(rootView, id);
            if (checkBoxAll != null) {
                id = R.id.composeView;
                ComposeView composeView = ViewBindings.findChildViewById(rootView, id);
                if (composeView != null) {
                    id = R.id.btnMoreSort;
                    ImageView btnMoreSort = ViewBindings.findChildViewById(rootView, id);
                    if (btnMoreSort != null) {
                        id = R.id.rvImageList;
                        RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
                        if (rvImageList != null) {
                            id = R.id.tvTitleAll;
                            TextView tvTitleAll = ViewBindings.findChildViewById(rootView, id);
                            if (tvTitleAll != null) {
                                id = R.id.tvAll;
                                TextView tvAll = ViewBindings.findChildViewById(rootView, id);
                                if (tvAll != null) {
                                    // The cast expects the layout's root to be a ConstraintLayout;
                                    // any other root type throws ClassCastException.
                                    return new ActivityFileBrowseBinding((ConstraintLayout) rootView, ivBack, checkBoxAll, composeView, btnMoreSort, rvImageList, tvTitleAll, tvAll);
                                }
                            }
                        }
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
