/*
 * Returns a factory lambda that inflates the banner layout and gives back its root LinearLayout.
 */
package com.bridaro.mobilemaster

import android.content.Context
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.bridaro.mobilemaster.databinding.LayoutBannerItemNoobsBinding
import com.bridaro.mobilemaster.madm.banner.BannerViewGroupAnimationNoObserver

fun bannerViewFactory(activity: MainActivity) =
    { context: Context ->
        val binding = LayoutBannerItemNoobsBinding.inflate(LayoutInflater.from(context))
        val v: LinearLayout = binding.root
        activity.bannerView = v.findViewById<BannerViewGroupAnimationNoObserver>(R.id.banner_load_view)
        v
    }
