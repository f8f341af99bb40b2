/*
 * Binds each row of a site cursor to a grid cell showing an icon and two texts. A tap on the cell
 * counts a visit and opens the browser. Columns are read by position: 0 is the id, 1 the URL, 2 an
 * index into the image_ids array, and 3 and 4 the texts for R.id.text and R.id.text_up. A tap
 * expects the adapter's context to be MainActivity. It bumps that site's visit count through its
 * db, then starts BrowerAct for a result with code Data.REQc1.
 */
package com.zalsalor.news.cyprus;

import android.content.Context;
import android.content.Intent;
import android.content.res.TypedArray;
import android.database.Cursor;
import android.support.v4.widget.CursorAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

public class GridViewAdapter extends CursorAdapter {
    TypedArray images;

    public GridViewAdapter(Context context, Cursor c, boolean autoRequery) {
        super(context, c, autoRequery);
        // Drawables looked up by the number in cursor column 2.
        images = context.getResources().obtainTypedArray(R.array.image_ids);
    }

    @Override
    public View newView(Context cxt, Cursor cursor, ViewGroup parent) {
        return LayoutInflater.from(cxt).inflate(R.layout.row_grid, parent, false);
    }

    @Override
    public void bindView(View view, final Context context, Cursor cursor) {
        // id and url are copied into finals so the click listener keeps this row's values after
        // the cursor moves on. An image_ids entry with no resource shows R.drawable.img_def.
        final int id = cursor.getInt(0);
        final String url = cursor.getString(1);
        ((ImageView) view.findViewById(R.id.image)).setImageResource(images.getResourceId(cursor.getInt(2), R.drawable.img_def));
        ((TextView) view.findViewById(R.id.text)).setText(cursor.getString(3));
        ((TextView) view.findViewById(R.id.text_up)).setText(cursor.getString(4));

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cast throws if the adapter was built with any other Context.
                MainActivity act = (MainActivity) context;
                act.db.setSiteVisit_Update(id);
                Intent i = new Intent(act, BrowerAct.class);
                i.putExtra("url", url);
                act.startActivityForResult(i, Data.REQc1);
            }
        });
    }
}
