/*
 * Opens one of two fixed web pages in an external app: index 0 picks the privacy policy page and
 * any other index the user agreement. Both go through the AppSM.instance object.
 */
package com.bridaro.mobilemaster.ui.comonwidget;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.bridaro.mobilemaster.AppSM;


public final class LinkClickListener implements View.OnClickListener {
    public final int linkIndex;

    public LinkClickListener(int linkIndex) {
        this.linkIndex = linkIndex;
    }

    @Override
    public final void onClick(View v) {
        switch (linkIndex) {
            case 0:
                openUrl("https://www.lorlebex.com/privacy-policy");
                return;
            default:
                openUrl("https://documents.example/user-agreement");
                return;
        }
    }

    private void openUrl(String url) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(url));
        // If resolveActivity returns null, no installed app handles the VIEW intent, so the URL is
        // printed instead of opened. NEW_TASK is set because the launch goes through
        // AppSM.instance and not through a calling activity.
        if (intent.resolveActivity(AppSM.instance.getPackageManager()) != null) {
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            AppSM.instance.startActivity(intent);
        } else {
            String message = "No application found to open URL: ".concat(url);
            System.out.println((Object) message);
        }
    }
}
