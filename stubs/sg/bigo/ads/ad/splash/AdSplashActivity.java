// Stand-in for Bigo Ads: the activity type a splash ad would be shown in (the app names the class; nothing starts it here).
package sg.bigo.ads.ad.splash;

import android.app.Activity;

public class AdSplashActivity extends Activity {
}
