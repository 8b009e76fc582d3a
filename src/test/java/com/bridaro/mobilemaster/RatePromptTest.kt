package com.bridaro.mobilemaster

import android.content.Intent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.dialog.RateDialog
import com.bridaro.mobilemaster.utils.DSCUtils
import com.bridaro.mobilemaster.view.AppUseStarView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** MainActivity asks for a rating on the third start only; a rating is kept where the check reads it. */
@RunWith(AndroidJUnit4::class)
class RatePromptTest {
    /** The home page's storage check reads Android's first external dir, which Robolectric adds on request. */
    @org.junit.Before
    fun externalStorage() {
        org.robolectric.shadows.ShadowEnvironment.addExternalDir("sdcard")
    }

    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun rateDialogs() = ShadowDialog.getShownDialogs().filterIsInstance<RateDialog>()

    @Test
    fun shownOnTheThirdStartAndNotBefore() {
        DSCUtils.saveValueSync(0, DSCUtils.startTimesKey)
        DSCUtils.saveValueSync(false, DSCUtils.hasRateKey)
        DSCUtils.saveValueSync(0L, DSCUtils.lastRateTimeKey)
        start()
        start()
        assertEquals(0, rateDialogs().size)
        start()
        val dialog = rateDialogs().single()
        assertTrue(dialog.isShowing)

        // Fewer than five stars lead to the feedback mail instead of the Play review.
        dialog.findViewById<AppUseStarView>(R.id.startView).setCheckStarCount(3)
        dialog.findViewById<View>(R.id.btnOK).performClick()
        assertFalse(dialog.isShowing)
        assertTrue(dialog.rated)
        val app = ApplicationProvider.getApplicationContext<AppSM>()
        assertTrue(generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == Intent.ACTION_SENDTO })
        // The rating is stored under the key shouldShowRate reads, so it never asks again.
        DSCUtils.saveValueSync(0L, DSCUtils.lastRateTimeKey)
        assertFalse(DSCUtils.shouldShowRate(false))
    }
}
