/*
 * Callback pair an implementer receives when an ad is shown and when it is dismissed.
 */
package app.ads.callbacks;

public interface AdCallback {
  void onAdShown();

  void onAdDismissed();
}
