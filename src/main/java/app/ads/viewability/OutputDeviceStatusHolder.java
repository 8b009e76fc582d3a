/*
 * Holds one process-wide OutputDeviceStatus, starting as UNKNOWN, that any code may replace.
 */
package app.ads.viewability;

import com.iab.omid.library.mmadbridge.adsession.OutputDeviceStatus;

public abstract class OutputDeviceStatusHolder {
  public static OutputDeviceStatus status = OutputDeviceStatus.UNKNOWN;
}
