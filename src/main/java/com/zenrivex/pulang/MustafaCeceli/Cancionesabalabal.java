/*
 * Shows a song page in a WebView, reached from the main screen's second floating button, with a
 * Google Mobile Ads banner under the toolbar. The address is the UrlSong string resource followed
 * by the app_Atruius string. It is loaded once in onCreate, and it is the same address whether or
 * not a "judul" extra was passed.
 */
package com.zenrivex.pulang.MustafaCeceli;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

public class Cancionesabalabal extends AppCompatActivity {
    WebView webView;
    private String judul,artist;

    FloatingActionMenu desighnyo;
    FloatingActionButton floatingActionButton1;
    FloatingActionButton floatingActionButton2;
    FloatingActionButton floatingActionButton3;
    private AdView abalAdview;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.canciones_abal);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setSubtitle(R.string.Subtittle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.app_Atruius);

        desighnyo = (FloatingActionMenu) findViewById(R.id.material_design_android_floating_action_menu);


        abalAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        abalAdview.loadAd(adRequest);
        webView = (WebView)findViewById(R.id.cancionWeb);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);

        // An empty WebViewClient keeps taps on links inside this WebView. With no client set,
        // WebView hands new URLs to an outside browser app.
        webView.setWebViewClient(new WebViewClient(){});
        // getExtras() is null when the launching Intent carries no extras, which is the case for
        // the main screen's button. judul then stays null.
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            judul= extras.getString("judul");
        }
        artist = getResources().getString(R.string.app_Atruius);

        if (judul  != null){
            webView.loadUrl(getString(R.string.UrlSong)+ artist);
        }else {
            webView.loadUrl(getString(R.string.UrlSong) + artist);
        }


    }
}
