/*
 * Adapter that turns the main screen's list of title/asset maps into rows that show each title,
 * and opens the lyrics screen for a tapped row. Each map holds the keys named by
 * MainActyAbalabal.JUDUL and ASSET. A click copies those two values onto the Intent as "text" and
 * "assetlirik", which Letrasabalabal reads back.
 */
package com.zenrivex.pulang.MustafaCeceli;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.HashMap;

public class ListViewabalabal extends BaseAdapter {
    Context context;
    ArrayList<HashMap<String, String>> data;
    LayoutInflater inflater;
    /**
     * Shared slot that every getView call overwrites, so it holds the last row bound rather than
     * any given row.
     */
    HashMap<String, String> resultp = new HashMap<String, String>();

    public ListViewabalabal(Context context, ArrayList<HashMap<String, String>> arraylist) {
        this.context = context;
        data = arraylist;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = inflater.inflate(R.layout.activity_listabalabal, parent, false);
        // Get the position
        resultp = data.get(position);

        // Locate the title TextView
        TextView titullyrics = (TextView) itemView.findViewById(R.id.textView2);

        // Set the song title
        titullyrics.setText(resultp.get(MainActyAbalabal.JUDUL));

        // Capture ListView item click
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the map again for this row's own position, because resultp by now holds
                // whichever row was bound last.
                resultp = data.get(position);

                // context is the MainActyAbalabal activity passed to the constructor, so
                // startActivity needs no new-task flag.
                Intent intent = new Intent(context, Letrasabalabal.class);
                intent.putExtra("assetlirik", resultp.get(MainActyAbalabal.ASSET));
                intent.putExtra("text", resultp.get(MainActyAbalabal.JUDUL));

                // Open the lyrics screen
                context.startActivity(intent);
            }
        });
        return itemView;
    }
}
