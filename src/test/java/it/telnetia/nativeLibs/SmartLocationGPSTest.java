/*
 * Exercises SmartLocationGPS under Robolectric, feeding it simulated fixes through Example's
 * helpers. The instance initializer binds each test's fresh tracker to the application context
 * before any test body runs. The tests cover listener teardown on stop, position versus last
 * location, enabled flags, toast and log output, and the manifest permission.
 */
package it.telnetia.nativeLibs;

import static it.telnetia.nativeLibs.Example.*;
import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import pokemon.gotta.have.fun.Manifest;

@RunWith(RobolectricTestRunner.class)
public class SmartLocationGPSTest {
  SmartLocationGPS gps = new SmartLocationGPS();
  { gps.setContext(RuntimeEnvironment.getApplication()); }

  @Test
  public void startStopAndLastLocation() {
    gps.start();
    assertNull(gps.getPosition());
    fix(45, 9);
    gps.stop();
    // Once stopped, no listener remains, so the later fix at latitude 1 never reaches getPosition,
    // which stays at 45, while getLastLocation still reports 1.
    assertTrue(manager().getLocationUpdateListeners().isEmpty());
    fix(1, 2);
    assertEquals(45, gps.getPosition().getLatitude(), 0);
    assertEquals(1, gps.getLastLocation().getLatitude(), 0);
  }

  @Test
  public void providerAndServiceState() {
    assertTrue(gps.anyProviderEnabled() && gps.locationServicesEnabled());
    // Turning location off must make both checks false, not just one.
    manager().setLocationEnabled(false);
    assertFalse(gps.anyProviderEnabled() || gps.locationServicesEnabled());
  }

  @Test
  public void toastAndLog() {
    gps.showToast("hi");
    assertTrue(ShadowToast.showedToast("hi"));
    // The log tag is "PLUGIN-" plus the full class name.
    assertEquals("showToast hi", ShadowLog.getLogsForTag("PLUGIN-" + SmartLocationGPS.class.getName()).get(0).msg);
  }

  @Test
  public void manifestPermission() throws Exception {
    assertEquals("pokemon.gotta.have.fun",
        gps.getContext().getPackageManager().getPermissionInfo(Manifest.permission.C2D_MESSAGE, 0).packageName);
  }
}
