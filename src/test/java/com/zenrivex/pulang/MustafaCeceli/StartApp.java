package com.zenrivex.pulang.MustafaCeceli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: launches the launcher activity in Robolectric, the app's host here, lets the ad load
 * and the song list be built, and prints what home shows. Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws InterruptedException {
        MainActyAbalabal home = Robolectric.buildActivity(MainActyAbalabal.class).setup().get();
        ListView list = waitForSongs(home);
        System.out.println(home.getSupportActionBar().getTitle());
        System.out.println(home.getSupportActionBar().getSubtitle());
        for (int i = 0; i < list.getCount(); i++) {
            System.out.println("  " + row(list, i).getText());
        }
    }

    /** Runs the main looper, as the host does, until home's song list has its adapter. */
    static ListView waitForSongs(Activity home) throws InterruptedException {
        ListView list = (ListView) home.findViewById(R.id.listview);
        // The adapter is set only when the song list has been built, so poll for it.
        runLooperUntil(() -> list.getAdapter() != null);
        return list;
    }

    /**
     * Runs the main looper while background work (AsyncTask) goes on, for a minute at most: the
     * AsyncTasks of all tests wait in one serial queue.
     */
    static void runLooperUntil(BooleanSupplier done) throws InterruptedException {
        // Stops after 60000 ms in 50 ms steps, at most 1200 rounds. A timeout returns quietly, and
        // the caller's own checks then fail.
        for (int waited = 0; !done.getAsBoolean() && waited < 60000; waited += 50) {
            // Runs tasks posted to the main looper, such as background results and the stub ad
            // callback.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    static TextView row(ListView list, int position) {
        // A null convertView makes the adapter build a fresh row. The cast holds only while rows
        // are TextViews.
        return (TextView) list.getAdapter().getView(position, null, list);
    }
}
