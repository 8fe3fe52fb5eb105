/*
 * Song web page opened from the lyrics screen's buttons. It shows a banner ad and loads one
 * address into a WebView. The address is built from the UrlSong and app_Atruius string resources
 * plus the song title from the "judul" extra.
 */
package com.zenrivex.pulang.MustafaCeceli;

import android.net.Uri;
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

/**
 * Loads UrlSong + artist + " - " + URL-encoded title. Without a title it loads UrlSong + artist
 * only.
 */
public class Musicasabalabal extends AppCompatActivity {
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
        setContentView(R.layout.activity_musicas_pagina);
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
        webView = (WebView)findViewById(R.id.songwebView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setPluginState(WebSettings.PluginState.ON);
        webView.getSettings().setSupportZoom(false);
        webView.getSettings().setBuiltInZoomControls(false);
        webView.getSettings().setSupportMultipleWindows(true);

        // The empty WebViewClient keeps opened links inside this WebView instead of sending them
        // to an outside browser app.
        webView.setWebViewClient(new WebViewClient(){});
        // extras is null when the Intent has none. judul can also be null when Letrasabalabal had
        // no "text" extra to pass on.
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            judul= extras.getString("judul");
        }
        // artist is the same string that the toolbar shows as its title.
        artist = getResources().getString(R.string.app_Atruius);

        if (judul  != null){
            // Example: UrlSong "X", artist "A" and title "B&C" give "XA - B%26C". The title is
            // URL-encoded, so '&', '#', '?' or '%' in it can't cut the address short.
            webView.loadUrl(getString(R.string.UrlSong) + artist + " - " +Uri.encode(judul));
        }else {
            // Example: UrlSong "X" and artist "A" with no title give "XA", with no separator
            // added.
            webView.loadUrl(getString(R.string.UrlSong) + artist);
        }


    }
}
