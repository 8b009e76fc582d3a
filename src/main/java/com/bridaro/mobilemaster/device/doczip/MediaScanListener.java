/*
 * Acts after the media scanner finishes with a file: it logs the scanned path and then asks the
 * DocViewModel to reload its document list. The context, view model, kind and id are captured at
 * construction and passed through unchanged. The reload runs for every completed scan, whatever
 * path was reported.
 */
package com.bridaro.mobilemaster.device.doczip;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

import com.bridaro.mobilemaster.device.cpu.DocViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener{
    public final Context context;
    public final DocViewModel audioViewModel;
    public final int mediaId;
    public final int mediaKind;

    public MediaScanListener(DocViewModel docViewModel, Context context, int mediaKind, int mediaId) {
        this.audioViewModel = docViewModel;
        this.context = context;
        this.mediaKind = mediaKind;
        this.mediaId = mediaId;
    }

    @Override
    public final void onScanCompleted(String path, Uri uri) {
        DocViewModel audioViewModel = this.audioViewModel;
        Context context = this.context;
        int mediaKind = this.mediaKind;
        int mediaId = this.mediaId;
        Intrinsics.checkNotNullParameter(audioViewModel, "$audioViewModel");
        Intrinsics.checkNotNullParameter(context, "$mContext");
        Log.e("TGA",
                new StringBuilder().append('\uff1a').append(path).toString());
        // The kind and id given at construction pick which list is reloaded, so each listener
        // refreshes the same list every time it fires.
        audioViewModel.getDocsList(context, mediaKind, mediaId);
    }
}
