/*
 * Main screen: a list of song titles that opens each song's lyrics, plus a banner ad and a
 * full-screen interstitial ad. Building the list waits on the interstitial. When it loads,
 * showInterstitial shows it and starts RecentSong; when it fails, RecentSong starts directly.
 * RecentSong shows a dialog, reads the title and asset-name string arrays off the main thread, and
 * pairs them into maps. It then hands the maps to ListViewabalabal on the main thread. The back
 * key may show the interstitial again, and the two floating buttons open a video link and the song
 * web page.
 */
package com.zenrivex.pulang.MustafaCeceli;

import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ListView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Random;

public class MainActyAbalabal extends AppCompatActivity {
    FloatingActionMenu desighnyo;
    String[] song_titles;
    String[] asset_src;
    ListView listnyo;
    ProgressDialog abalabalDialog;
    ListViewabalabal adapter;
    ArrayList<HashMap<String, String>> arraylist;
    /**
     * ListViewabalabal reads the maps with these keys. They must equal the literals "text" and
     * "asset" that RecentSong uses when it fills the maps, or the lookups return null.
     */
    public static String JUDUL = "text";
    public static String ASSET = "asset";

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abal);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setSubtitle(R.string.Subtittle);
        getSupportActionBar().setTitle(R.string.app_Atruius);

        iklangadanginter = new InterstitialAd(this);
        iklangadanginter.setAdUnitId(getString(R.string.IklanInters));

        abalAdview = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        abalAdview.loadAd(adRequest);
        // One AdRequest serves both the banner and the interstitial.
        iklangadanginter.loadAd(adRequest);
        // The list is built once the interstitial has loaded and been shown, or once it has failed
        // to load (no network, no ad).
        iklangadanginter.setAdListener(new AdListener(){
            @Override
            public void onAdLoaded() {
                showInterstitial();
            }

            @Override
            public void onAdFailedToLoad(int errorCode) {
                new RecentSong().execute();
            }
        });


        desighnyo = (FloatingActionMenu) findViewById(R.id.material_design_android_floating_action_menu);

        tombol1 = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item1);
        tombol2 = (FloatingActionButton) findViewById(R.id.material_design_floating_action_menu_item2);

        tombol1.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent videos = new Intent(Intent.ACTION_VIEW);
                // Opens the address in the yutubbbr string resource with whatever app handles
                // ACTION_VIEW for it.
                videos.setData(Uri.parse(getString(R.string.yutubbbr)));
                startActivity(videos);
            }
        });

        tombol2.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts the song web page with no extras, so that screen's judul stays null.
                Intent musicas=new Intent(MainActyAbalabal.this,Cancionesabalabal.class);
                startActivity(musicas);
            }
        });
    }

    private AdView abalAdview;
        // Here the song list is loaded once the interstitial has been shown
        private void showInterstitial() {
            if (iklangadanginter.isLoaded()) {
                iklangadanginter.show();
                new RecentSong().execute();
            }
        }
        private class RecentSong extends AsyncTask<Void, Void, Void > {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();

                abalabalDialog = new ProgressDialog(MainActyAbalabal.this);
                abalabalDialog.setIndeterminate(false);
                abalabalDialog.setMessage("Loading...");
                abalabalDialog.show();
            }

            @Override
            protected Void doInBackground(Void... params){
                arraylist = new ArrayList<HashMap<String, String>>();
                // The resources are read here on the worker thread. The results go into the
                // activity's fields, which onPostExecute reads after the task ends.
                song_titles = getResources().getStringArray(R.array.song_titles);
                asset_src = getResources().getStringArray(R.array.asset_src);

                try {
                    // A fixed five-second pause keeps the loading dialog up before the list
                    // appears. An interrupt skips whatever is left of the wait.
                    Thread.sleep(5000);
                }catch (InterruptedException e)
                {
                    e.printStackTrace();
                }

                // Pairs titles and asset names by index, so asset_src needs at least as many
                // entries as song_titles. For example, titles {A, B} and assets {a.txt, b.txt}
                // give two maps: {text=A, asset=a.txt} and {text=B, asset=b.txt}.
                for (int i=0; i < song_titles.length; i++){
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("text", song_titles[i]);
                    map.put("asset",asset_src[i]);
                    arraylist.add(map);
                }
                return null;
            }
            @Override
            protected void onPostExecute(Void abalabal){
                super.onPostExecute(abalabal);

                // Locate the listview
                listnyo = (ListView) findViewById(R.id.listview);
                // Pass results to listviewabalabal
                adapter = new ListViewabalabal(MainActyAbalabal.this, arraylist);
                // Binds the Adapter to the ListView
                listnyo.setAdapter(adapter);
                abalabalDialog.dismiss();
                }

        }

    InterstitialAd iklangadanginter;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back may also show the interstitial. nextInt(100) gives 0 to 99, and only 0 to 49 pass
        // the check, so about half of back presses show it when one is loaded.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Random objGenerator = new Random();
            final int INTERSTITIAL_SHOW_PERCENT = 50;
            int randomNum = objGenerator.nextInt(100);
            if (iklangadanginter.isLoaded() && randomNum < INTERSTITIAL_SHOW_PERCENT) {
                iklangadanginter.show();
            }
        }
        // The key is always passed on to the superclass, so the default back handling still runs
        // whether or not an ad was shown.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * A loading dialog still up when the screen ends (on rotation, say) goes with the screen, so
     * RecentSong's later dismiss finds it gone and doesn't throw "not attached to window manager".
     */
    @Override
    protected void onDestroy() {
        if (abalabalDialog != null) {
            abalabalDialog.dismiss();
        }
        super.onDestroy();
    }

    private static final String screenName = "RESULT";
    FloatingActionButton tombol1;
    FloatingActionButton tombol2;
    FloatingActionButton tombol3;
}
