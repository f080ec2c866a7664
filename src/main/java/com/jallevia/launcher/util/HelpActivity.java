/*
 * Displays a help or legal page in a JavaScript-enabled WebView. The integer extra
 * "switch_webview_select" picks the page: 201 is a remote help page chosen by device language, and
 * 205 and 206 are bundled privacy and terms assets that also set the title. Both the Back key and
 * the action bar Up button step back through the page history before leaving the screen. The
 * WebView is destroyed and its reference cleared in onDestroy.
 */
package com.jallevia.launcher.util;

import android.app.ActionBar;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.model.x.launcher.R;

import java.util.Locale;

import unnamed.HelpWebViewClient;
import unnamed.LauncherThemeActivity;

public class HelpActivity extends LauncherThemeActivity {
	public WebView webView=null;
	public Dialog dialog;
	public final HelpWebViewClient webViewClient = new HelpWebViewClient(this);
	
	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.help_view);
		webView= (WebView)findViewById(R.id.webview);
		webView.setVisibility(View.VISIBLE);
		WebSettings webSettings = webView.getSettings();//获得设置对像
		webSettings.setJavaScriptEnabled(true);//使能JS脚本
		webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
		webView.setWebViewClient(webViewClient);
		String url = null;
		// When the extra is missing, the value defaults to 201, the help page.
		int select = getIntent().getIntExtra("switch_webview_select", 201);
		switch (select) {
			case 201:
				String lang = Locale.getDefault().getLanguage();
				// Only a Chinese device language selects the Chinese page. Every other language
				// gets the English one.
				if(TextUtils.equals(lang, Locale.CHINESE.getLanguage())){
					url = "https://launcher-help.example/app/helpcn.php";
				}else{
					url = "https://launcher-help.example/app/helpen.php";
				}
				break;
			case 205:
				setTitle(R.string.pref_privacy_policy);
				url = "file:///android_asset/privacy.html";
				break;
			case 206:
				setTitle(R.string.pref_terms_of_service);
				url = "file:///android_asset/terms.html";
				break;
			default:
				// Any other selector leaves url null, and that null is passed straight to loadUrl.
				url = null;
				break;
		}
		webView.loadUrl(url);
		ActionBar actionBar = getActionBar();
		if(actionBar != null){
			actionBar.setHomeButtonEnabled(true);
			actionBar.setDisplayShowHomeEnabled(false);
			actionBar.setDisplayHomeAsUpEnabled(true);
		}
	}

	@Override
	public final void onDestroy(){
		super.onDestroy();//销毁WebView
		if(webView!=null)
		{
			webView.destroy();
			// Clearing the reference lets the null check in onOptionsItemSelected skip a destroyed
			// view.
			webView = null;
		}
	}

	@Override
	public final boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK) {
			// Back is consumed only while the page has history. Otherwise the default handling
			// closes the activity.
			if (webView.canGoBack()) {
				webView.goBack();//网页回退
				return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public final boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				// Up behaves like Back: it goes back in the history first, otherwise it calls
				// onBackPressed and then still returns the superclass result.
				if (webView != null && webView.canGoBack()) {
					webView.goBack();
					return true;
				}
				onBackPressed();
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
