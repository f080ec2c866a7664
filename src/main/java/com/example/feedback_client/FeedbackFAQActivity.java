/*
 * Shows a bundled HTML FAQ page from the app's assets in a WebView that fills the screen, with
 * page events going to an external client that receives this activity.
 */
package com.example.feedback_client;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.webkit.WebView;

import unnamed.FaqWebViewClient;

public class FeedbackFAQActivity extends Activity {
    public static final String FAQ_URL = "file:///android_asset/feedback_faq.html";
    public Dialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new FaqWebViewClient(this));
        setContentView(webView);
        webView.loadUrl(FAQ_URL);
    }
}
