/*
 * Shows a remote privacy page in a WebView and keeps a full-screen interstitial ad ready for the
 * back button. onCreate starts the ad load first. Only if isOnline passes does it set up the
 * WebView and call refreshWebView. When offline it shows a toast instead, and webView stays null,
 * so refreshWebView must not be called in that state. onBackPressed reads interstitialAd, which
 * setupInterstitial assigns in onCreate.
 */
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import photo.video.app.backup.restore.editor.mixer.R;
import photo.video.app.backup.restore.editor.mixer.view.AppConstants;

public class Activity_Policy extends AppCompatActivity
{
	protected WebView webView;

	InterstitialAd interstitialAd;

	/**
	 * Creates the ad, attaches an ExitAdListener built with this activity, and starts an
	 * asynchronous load; isLoaded stays false until that load completes.
	 */
	private void setupInterstitial()
	{
		interstitialAd = new InterstitialAd(Activity_Policy.this);
		interstitialAd.setAdUnitId(getString(R.string.google_full_id));
		interstitialAd.setAdListener(new ExitAdListener(this));
		AdRequest adRequest = new AdRequest.Builder().build();
		interstitialAd.loadAd(adRequest);
	}

	@Override
	public void onBackPressed()
	{
		// When interstitialAd.isLoaded() reports true, the press goes to interstitialAd.show() and
		// the activity is not left here.
		if (interstitialAd.isLoaded())
			interstitialAd.show();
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
		if (isOnline())
		{
			webView = (WebView) findViewById(R.id.webView);
			// A plain WebViewClient keeps link navigation inside this WebView instead of handing
			// the URL to another app.
			webView.setWebViewClient(new WebViewClient());
			WebSettings webSettings = webView.getSettings();
			// Wide viewport with overview mode zooms the page out to fit the screen width; the
			// zoom settings let the user enlarge it again.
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
		// All four checks must pass, so a network that is only connecting, not yet connected,
		// returns false.
		if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting() && (cm.getActiveNetworkInfo().isAvailable()) && (cm.getActiveNetworkInfo().isConnected()))
		{
			return true;
		}
		return false;
	}

	/**
	 * The view argument is not read: the page always loads into the webView field, at an address
	 * joined from four AppConstants parts.
	 */
	public void refreshWebView(View view)
	{
		webView.loadUrl(
				"https://www." + AppConstants.appId + ".in/" + AppConstants.zoneName + "/" + AppConstants.privacyScreen + "/" + AppConstants.privacyPage);
	}
}
