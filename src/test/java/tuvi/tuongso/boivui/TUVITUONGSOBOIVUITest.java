/*
 * Checks under Robolectric that the activity loads the bundled page into the WebView with id 100,
 * that the "myCls" bridge object hides the soft keyboard, and that destroying the activity removes
 * that bridge.
 */
package tuvi.tuongso.boivui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TUVITUONGSOBOIVUITest {
  @Test
  public void startsHidesKeyboardAndCleansUp() {
    var controller = Robolectric.buildActivity(TUVITUONGSOBOIVUI.class).setup();
    var activity = controller.get();
    WebView webView = activity.findViewById(100);
    assertEquals("file:///android_asset/www/index.html", shadowOf(webView).getLastLoadedUrl());
    var keyboard = activity.getSystemService(InputMethodManager.class);
    shadowOf(activity).setCurrentFocus(webView);
    // Calls hideKeyboard from a background thread, the way a JavaScript bridge call arrives.
    java.util.concurrent.CompletableFuture.runAsync(((TUVITUONGSOBOIVUI) shadowOf(webView).getJavascriptInterface("myCls"))::hideKeyboard).join();
    keyboard.showSoftInput(webView, 0);
    // Drains tasks queued on the main looper before keyboard visibility is checked.
    shadowOf(activity.getMainLooper()).idle();
    assertFalse(shadowOf(keyboard).isSoftInputVisible());
    controller.destroy();
    assertNull(shadowOf(webView).getJavascriptInterface("myCls"));
  }
}
