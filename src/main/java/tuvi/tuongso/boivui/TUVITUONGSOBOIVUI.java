/*
 * Starts a Cordova web app and exposes this activity to page scripts as "myCls", so the page can
 * call hideKeyboard. On exit it removes that bridge and clears the web view's cache, history and
 * find matches.
 */
package tuvi.tuongso.boivui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

import org.apache.cordova.Config;
import org.apache.cordova.CordovaActivity;

public class TUVITUONGSOBOIVUI extends CordovaActivity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // init prepares appView, which the next line reads.
    super.init();

    WebView webView = (WebView) this.appView.getEngine().getView();

    // Added before loadUrl so the start page sees "myCls".
    webView.addJavascriptInterface(this, "myCls");
    super.loadUrl(Config.getStartUrl());
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    WebView webView = (WebView) this.appView.getEngine().getView();
    webView.removeJavascriptInterface("myCls");
    webView.clearCache(true);
    webView.clearHistory();
    webView.clearMatches();
  }

  @JavascriptInterface
  public void hideKeyboard() {
    // Bridge calls arrive off the UI thread, so the view and keyboard work is posted there.
    runOnUiThread(() -> {
      InputMethodManager keyboard = (InputMethodManager)
          getSystemService(Context.INPUT_METHOD_SERVICE);
      View focused = getCurrentFocus();
      // Nothing focused means no keyboard to hide
      if (focused == null) {
        return;
      }
      keyboard.hideSoftInputFromWindow(focused.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    });
  }
}
