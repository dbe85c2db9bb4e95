// Example: plays the game's part; Robolectric is the Android host.
package it.telnetia.nativeLibs;

import android.location.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class Example {
  /**
   * Shadow of the application's LocationManager, used to push fixes and inspect registered
   * listeners.
   */
  static ShadowLocationManager manager() {
    return Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(LocationManager.class));
  }

  static void fix(double lat, double lon) {
    Location fix = new Location("gps");
    fix.setLatitude(lat);
    fix.setLongitude(lon);
    // Idling the main looper delivers the fix to main-looper listeners before the caller
    // continues.
    manager().simulateLocation(fix);
    ShadowLooper.idleMainLooper();
  }

  @Test
  public void run() {
    SmartLocationGPS gps = new SmartLocationGPS();
    gps.setContext(RuntimeEnvironment.getApplication());
    gps.start();
    // Double.valueOf throws if the lat or lon system property is unset.
    fix(Double.valueOf(System.getProperty("lat")), Double.valueOf(System.getProperty("lon")));
    // Sends log output to standard output so the showToast log line is printed.
    ShadowLog.stream = System.out;
    gps.showToast(gps.anyProviderEnabled() + " " + gps.locationServicesEnabled() + " " + gps.getPosition() + " " + gps.getLastLocation());
    gps.stop();
  }
}
