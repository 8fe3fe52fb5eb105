/*
 * Drives the app's screens through Robolectric, one test per user path, each starting from a home
 * activity that startHome builds fresh. Navigation is checked by taking the next started intent
 * off the source activity's shadow, asserting its target class, and building that activity from
 * the same intent, so its extras carry over. Waits go through StartApp's runLooperUntil and
 * waitForSongs, which idle the main looper until the song list has an adapter or some text has
 * arrived. Rows are read through the adapter's getView, not from laid-out children.
 */
package com.zenrivex.pulang.MustafaCeceli;

import static com.zenrivex.pulang.MustafaCeceli.StartApp.row;
import static com.zenrivex.pulang.MustafaCeceli.StartApp.runLooperUntil;
import static com.zenrivex.pulang.MustafaCeceli.StartApp.waitForSongs;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ListView;
import android.widget.TextView;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** One test a job, each starting at home as the user does. */
@RunWith(RobolectricTestRunner.class)
public class JobsTest {
    /**
     * Rebuilt before every test; open reads the intents it starts, so inner screens are reached
     * through it.
     */
    private MainActyAbalabal home;

    @Before
    public void startHome() {
        home = Robolectric.buildActivity(MainActyAbalabal.class).setup().get();
    }

    private String string(int id) {
        return home.getString(id);
    }

    /**
     * getNextStartedActivity consumes the intent, so each click that starts a screen should be
     * matched by one open call; if nothing was started the intent is null and the test errors.
     */
    private <T extends Activity> T open(Class<T> screen, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * position follows song_titles order, as homeListsEverySongTitle checks; waitForSongs must run
     * first because row asks the adapter for the view.
     */
    private Letrasabalabal openLyrics(int position) throws InterruptedException {
        row(waitForSongs(home), position).performClick();
        return open(Letrasabalabal.class, home);
    }

    private static String loadedUrl(Activity screen, int webViewId) {
        return shadowOf((WebView) screen.findViewById(webViewId)).getLastLoadedUrl();
    }

    @Test
    public void homeListsEverySongTitle() throws InterruptedException {
        ListView list = waitForSongs(home);
        String[] titles = home.getResources().getStringArray(R.array.song_titles);
        // Sized by the list's count, so an extra or missing row makes assertArrayEquals fail.
        String[] shown = new String[list.getCount()];
        for (int i = 0; i < shown.length; i++) {
            shown[i] = row(list, i).getText().toString();
        }
        assertArrayEquals(titles, shown);
        assertEquals(string(R.string.app_Atruius), home.getSupportActionBar().getTitle());
        assertEquals(string(R.string.Subtittle), home.getSupportActionBar().getSubtitle());
    }

    @Test
    public void homeListsTheSongsWhenTheInterstitialFailsToLoad() throws InterruptedException {
        ConnectivityManager network = (ConnectivityManager) home.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network, InterstitialAd's posted loadAd calls onAdFailedToLoad; a second
        // home is built afterwards so its ad load runs offline, while home itself was created with
        // a network.
        shadowOf(network).setActiveNetworkInfo(null);
        MainActyAbalabal offline = Robolectric.buildActivity(MainActyAbalabal.class).setup().get();
        assertEquals(home.getResources().getStringArray(R.array.song_titles).length,
                waitForSongs(offline).getCount());
    }

    @Test
    public void tappedRowShowsItsLyrics() throws Exception {
        Letrasabalabal lyrics = openLyrics(1);
        TextView text = (TextView) lyrics.findViewById(R.id.lirik);
        // The lyrics arrive after background work, so the looper runs until the TextView has text,
        // or for a minute at most.
        runLooperUntil(() -> text.length() > 0);
        String asset = home.getResources().getStringArray(R.array.asset_src)[1];
        // The path is relative to the working directory, so the test must run from the module
        // root.
        byte[] expected = Files.readAllBytes(Paths.get("src/main/assets", asset));
        assertEquals(new String(expected, StandardCharsets.UTF_8), text.getText().toString());
    }

    @Test
    public void eachLyricsButtonOpensTheMusicPageForTheTitle() throws InterruptedException {
        Letrasabalabal lyrics = openLyrics(0);
        String title = home.getResources().getStringArray(R.array.song_titles)[0];
        // For a title "A B", Uri.encode gives "A%20B", which follows the artist name and " - ".
        String expected =
                string(R.string.UrlSong) + string(R.string.app_Atruius) + " - " + Uri.encode(title);
        for (int button : new int[] {R.id.btn_rewind, R.id.btn_play, R.id.btn_fordward}) {
            lyrics.findViewById(button).performClick();
            // Each open consumes that click's intent, so the three buttons are checked one at a
            // time against the same URL.
            assertEquals(expected, loadedUrl(open(Musicasabalabal.class, lyrics), R.id.songwebView));
        }
        // Without a title the page searches for the artist alone.
        Musicasabalabal untitled = Robolectric.buildActivity(Musicasabalabal.class).setup().get();
        // This screen is built without the lyrics screen's intent, so no title reaches it.
        assertEquals(string(R.string.UrlSong) + string(R.string.app_Atruius),
                loadedUrl(untitled, R.id.songwebView));
    }

    @Test
    public void menuItemTwoOpensTheSongsPage() {
        home.findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        Cancionesabalabal songs = open(Cancionesabalabal.class, home);
        assertEquals(string(R.string.UrlSong) + string(R.string.app_Atruius),
                loadedUrl(songs, R.id.cancionWeb));
    }

    @Test
    public void menuItemOneViewsTheVideoLink() {
        home.findViewById(R.id.material_design_floating_action_menu_item1).performClick();
        Intent video = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, video.getAction());
        assertEquals(string(R.string.yutubbbr), video.getDataString());
    }

    @Test
    public void backFinishesHome() {
        // Both the down and the up events are sent so that home receives a full back press.
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        home.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertTrue(home.isFinishing());
    }

    @Test
    public void upOnEachInnerScreenGoesHome() throws InterruptedException {
        Letrasabalabal lyrics = openLyrics(0);
        lyrics.findViewById(R.id.btn_play).performClick();
        Musicasabalabal music = open(Musicasabalabal.class, lyrics);
        home.findViewById(R.id.material_design_floating_action_menu_item2).performClick();
        Cancionesabalabal songs = open(Cancionesabalabal.class, home);
        for (AppCompatActivity screen : new AppCompatActivity[] {lyrics, music, songs}) {
            // clickMenuItem returns whether the up item was handled; the parent intent must then
            // name home.
            assertTrue(shadowOf(screen).clickMenuItem(android.R.id.home));
            assertEquals(MainActyAbalabal.class.getName(),
                    screen.getSupportParentActivityIntent().getComponent().getClassName());
        }
    }
}
