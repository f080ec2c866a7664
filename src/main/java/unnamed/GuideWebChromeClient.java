package unnamed;

import android.webkit.WebChromeClient;

/**
 * Chrome client of the prime guide page, so the page's dialogs, titles and progress are handled
 * by the web view.
 */
public final class GuideWebChromeClient extends WebChromeClient {
}
