/*
 * Shows one song's lyrics, read from an app asset file, for the list row tapped on the main
 * screen. onCreate reads the title and asset name from the Intent and then starts ContentLirik.
 * ContentLirik shows a progress dialog and reads the whole asset into lirik on a background
 * thread. Back on the main thread, it puts the text into the TextView and closes the dialog. Each
 * of the three player buttons opens the song web page with the same title.
 */
package com.zenrivex.pulang.MustafaCeceli;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.IOException;
import java.io.InputStream;

public class Letrasabalabal extends AppCompatActivity {
    public String judul;
    public Toolbar toolbar;
    public String lirik,asset_cnt;
    FloatingActionMenu desighnyo;
    ProgressDialog abalabalDialog;
    private AdView abalAdview;

    private ImageButton btn_forward, btn_play, btn_rewind;


    FloatingActionButton floatingActionButton1;
    FloatingActionButton floatingActionButton2;
    FloatingActionButton floatingActionButton3;
    private TextView lirikView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_abalabal);

        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setSubtitle(R.string.Subtittle);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(R.string.app_Atruius);

        desighnyo = (FloatingActionMenu) findViewById(R.id.material_design_android_floating_action_menu);
        Bundle extras = getIntent().getExtras();
        if(extras !=null)
        {
            // The keys "text" and "assetlirik" must match the ones ListViewabalabal puts on the
            // Intent. Both values stay null when there are no extras.
            judul= extras.getString("text");
            asset_cnt = extras.getString("assetlirik");
        }
        setTitle(judul);
        lirikView = (TextView)findViewById(R.id.lirik);
        // execute() runs onPreExecute at once on this thread, so the dialog is already showing
        // while onCreate goes on. onPostExecute runs on the main thread after onCreate returns,
        // and lirikView is set by then.
        new ContentLirik().execute();

        abalAdview = (AdView)findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("B3EEABB8EE11C2BE770B684D95219ECB")
                .build();

        abalAdview.loadAd(adRequest);

        btn_play = (ImageButton) findViewById(R.id.btn_play);
        btn_forward = (ImageButton) findViewById(R.id.btn_fordward);
        btn_rewind = (ImageButton) findViewById(R.id.btn_rewind);

        // Play, forward and rewind all do the same thing: each opens Musicasabalabal with this
        // song's title in "judul", which that screen URL-encodes into its page address.
        btn_play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Musicasabalabal.class);
                intent.putExtra("judul", judul);
                startActivity(intent);

            }
        });

        btn_forward.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Musicasabalabal.class);
                intent.putExtra("judul", judul);
                startActivity(intent);
            }
        });

        btn_rewind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(getApplicationContext(), Musicasabalabal.class);
                intent.putExtra("judul", judul);
                startActivity(intent);
            }
        });

    }


    private class ContentLirik extends AsyncTask<Void, Void, Void>{
        @Override
        protected void onPreExecute() {
            super.onPreExecute();

            abalabalDialog = new ProgressDialog(Letrasabalabal.this);
            abalabalDialog.setIndeterminate(false);
            abalabalDialog.setMessage("Loading...");
            abalabalDialog.show();


        }

        @Override
        protected Void doInBackground(Void... params) {
            try{
                InputStream is = getAssets().open(asset_cnt);
                // The buffer is sized by available() and filled by one read() call. The new String
                // below decodes it with the platform default charset, which is UTF-8 on Android.
                int size = is.available();

                byte[] liriks = new byte[size];
                is.read(liriks);
                is.close();

                // byte buffer into a string
                lirik = new String(liriks);

            } catch (IOException e) {
                e.printStackTrace();
            }
            return null;
        }
        @Override
        protected void onPostExecute(Void abalabal) {
            super.onPostExecute(abalabal);

            // lirik is written on the background thread and read here. AsyncTask makes that write
            // visible before onPostExecute runs.
            lirikView.setText(new String(lirik));
            // The dialog closes only after the text is set, so it stays up for the whole load.
            abalabalDialog.dismiss();

        }

    }
}
