/*
 * Static helpers for the Haptik chat SDK. One wipes WebView storage and cookies and then destroys
 * the SDK; the other builds the SDK's InitData from string resources.
 */
package app.res;

import ai.haptik.android.wrapper.sdk.HaptikSDK;
import ai.haptik.android.wrapper.sdk.model.InitData;

import android.app.Application;
import android.webkit.CookieManager;
import android.webkit.WebStorage;

public final class HaptikHelper {


  public static final HaptikHelper INSTANCE = new HaptikHelper();

  private HaptikHelper() {
  }

  public static void clearWebData() {
    WebStorage.getInstance().deleteAllData();
    // A null callback means no notice is given when removal completes; the flush that follows
    // writes the cookie store to persistent storage.
    CookieManager.getInstance().removeAllCookies(null);
    CookieManager.getInstance().flush();
    HaptikSDK.INSTANCE.destroy();
  }

  public static InitData buildHaptikInitData(Application application) {
    InitData initData = new InitData();
    String primaryColor = application.getString(StringIds.haptik_primary_color);
    initData.setPrimaryColor(primaryColor);
    String placeholderText = application.getString(StringIds.haptik_placeholder_text);
    initData.setComposerPlaceholder(placeholderText);
    // The header and the composer are both left visible.
    initData.setNoHeader(false);
    String language = application.getString(StringIds.haptik_lang);
    initData.setInitializeLanguage(language);
    initData.setHideComposer(false);
    return initData;
  }
}
