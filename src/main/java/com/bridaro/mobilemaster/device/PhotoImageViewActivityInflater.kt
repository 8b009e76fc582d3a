/*
 * Builds the view binding for the photo manager screen by hand. It inflates the layout without a
 * parent and looks up each child view by ID. When a view is missing, it throws a
 * NullPointerException that names the missing resource. The title bar sub-binding is built from
 * the included view and passed with the other views into the binding constructor. The lookups run
 * in a fixed order, so the first missing view is the one reported.
 */
package com.bridaro.mobilemaster.device

import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.bridaro.mobilemaster.R
import com.bridaro.mobilemaster.databinding.ActivityPhotoImageManagerBinding
import com.bridaro.mobilemaster.databinding.LayoutTitleCommonBinding
import com.bridaro.mobilemaster.madm.banner.BannerViewGroupAnimationNoObserver

class PhotoImageViewActivityInflater : (LayoutInflater) -> ActivityPhotoImageManagerBinding {
    override fun invoke(inflater: LayoutInflater): ActivityPhotoImageManagerBinding {
        // The layout is inflated with a null parent and attachToRoot false, so the root gets no
        // layout params from a parent and the caller must attach it.
        val root = inflater.inflate(R.layout.activity_photo_image_manager, null, false)
        // Each lookup uses ViewBindings.findChildViewById, which returns null when no descendant
        // has the ID. The elvis operator then throws with the resource's full name from
        // getResourceName.
        val bannerLoadView =
            ViewBindings.findChildViewById<BannerViewGroupAnimationNoObserver>(root, R.id.banner_load_view)
                ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                    R.id.banner_load_view)}")
        val checkBoxAll = ViewBindings.findChildViewById<CheckBox>(root, R.id.checkBoxAll)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.checkBoxAll)}")
        val composeView = ViewBindings.findChildViewById<ComposeView>(root, R.id.composeView)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.composeView)}")
        val emptyLayout = ViewBindings.findChildViewById<LinearLayout>(root, R.id.empty_layout)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.empty_layout)}")
        // This is the root of the included title layout, and the next three lookups search inside
        // it rather than in root.
        val included = ViewBindings.findChildViewById<View>(root, R.id.included)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.included)}")
        // btnRight 只检查是否存在，不放入绑定
        ViewBindings.findChildViewById<TextView>(included, R.id.btnRight)
            ?: throw NullPointerException("Missing required view with ID: ${included.resources.getResourceName(
                R.id.btnRight)}")
        val ivBack = ViewBindings.findChildViewById<ImageView>(included, R.id.ivBack)
            ?: throw NullPointerException("Missing required view with ID: ${included.resources.getResourceName(
                R.id.ivBack)}")
        val tvTitleAll = ViewBindings.findChildViewById<TextView>(included, R.id.tvTitleAll)
            ?: throw NullPointerException("Missing required view with ID: ${included.resources.getResourceName(
                R.id.tvTitleAll)}")
        // The cast expects the included layout's root to be a LinearLayout. Any other type throws
        // ClassCastException here, even after every title lookup has passed.
        val titleBinding = LayoutTitleCommonBinding(included as LinearLayout, ivBack, tvTitleAll)
        val rvImageList = ViewBindings.findChildViewById<RecyclerView>(root, R.id.rvImageList)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.rvImageList)}")
        val tvAll = ViewBindings.findChildViewById<TextView>(root, R.id.tvAll)
            ?: throw NullPointerException("Missing required view with ID: ${root.resources.getResourceName(
                R.id.tvAll)}")
        // Casting root to ConstraintLayout throws ClassCastException if the layout's top element
        // is another type. The arguments are positional, so they must follow the constructor's
        // parameter order.
        return ActivityPhotoImageManagerBinding(root as ConstraintLayout,
                                                bannerLoadView,
                                                checkBoxAll,
                                                composeView,
                                                emptyLayout,
                                                titleBinding,
                                                rvImageList,
                                                tvAll)
    }
}
