package photo.video.app.backup.restore.editor.mixer.activity;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.view.AppConstants;

/**
 * Shows the privacy page in a WebView when a network is up, and prepares an interstitial ad that
 * is used on back press.
 */
public class Activity_Policy extends AppCompatActivity
{
	protected WebView webView;

	com.google.android.gms.ads.i interstitialAd;

	private void setupInterstitial()
	{
		interstitialAd = new com.google.android.gms.ads.i(Activity_Policy.this);
		interstitialAd.a(getString(R.string.google_full_id));
		interstitialAd.a(new ExitAdListener(this));
		com.google.android.gms.ads.d_2 adRequest = new com.google.android.gms.ads.f().a();
		interstitialAd.a(adRequest);
	}

	@Override
	public void onBackPressed()
	{
		// When interstitialAd.d() reports true, the press goes to interstitialAd.g() and the
		// activity is not left here.
		if (interstitialAd.d())
			interstitialAd.g();
		else
		{
			super.onBackPressed();
			finish();
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_privacy);
		setupInterstitial();
		// webView is assigned only on this branch, so refreshWebView depends on it having run.
		if (isOnline())
		{
			webView = (WebView) findViewById(R.id.webView);
			// A plain WebViewClient keeps link navigation inside this WebView instead of handing
			// it to a browser.
			webView.setWebViewClient(new WebViewClient());
			WebSettings webSettings = webView.getSettings();
			// A wide viewport with overview mode fits a desktop-width page to the screen, and zoom
			// lets the user enlarge it.
			webSettings.setUseWideViewPort(true);
			webSettings.setLoadWithOverviewMode(true);
			webSettings.setSupportZoom(true);
			webSettings.setBuiltInZoomControls(true);
			refreshWebView(webView);
		}
		else
			Toast.makeText(getApplicationContext(), "Please Check Your Internet Connection", Toast.LENGTH_SHORT).show();
	}

	public boolean isOnline()
	{
		ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
		// Requires an active network that is connecting or connected, available, and connected.
		// Null info means there is no network.
		if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting() && (cm.getActiveNetworkInfo().isAvailable()) && (cm.getActiveNetworkInfo().isConnected()))
		{
			return true;
		}
		return false;
	}

	public void refreshWebView(View view)
	{
		webView.loadUrl(
				"https://www." + AppConstants.appId + ".in/" + AppConstants.zoneName + "/" + AppConstants.privacyScreen + "/" + AppConstants.privacyPage);
	}
}
