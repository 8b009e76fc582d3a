/*
 * Receives the media scanner's completion callback and only logs the scanned path at error level
 * under the tag TGA.
 */
package com.bridaro.mobilemaster.device;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

public final class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
    @Override
    public final void onScanCompleted(String path, Uri uri) {
        Log.e("TGA", "刷新成功，文件路径：" + path);
    }
}
