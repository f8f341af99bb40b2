/*
 * Each activity is built from the intent its predecessor started, and the loop ends at the first
 * one that starts nothing, which is left in act. From that activity's window, the first
 * AdapterView other than the site grid is printed as the categories, then the grid itself as the
 * sites. print reads each row either as a TextView or through its R.id.text child.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

// Run by the README's start command: launches the app from its launcher intent,
// follows the activities it starts and prints the main screen. Not a test: it asserts nothing.
@RunWith(RobolectricTestRunner.class)
public class Start {
    @Test
    public void start() throws Exception {
        Intent next = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity act = null;
        while (next != null) {
            System.out.println("starts " + next.getComponent().getShortClassName());
            // The class is loaded by the component's name, so each activity in the chain is built
            // with the very intent that started it.
            act = (Activity) Robolectric.buildActivity(Class.forName(next.getComponent().getClassName())
                    .asSubclass(Activity.class), next).setup().get();
            // Null once an activity starts nothing, which ends the loop.
            next = Shadows.shadowOf(act).getNextStartedActivity();
        }
        System.out.println("title: " + act.getTitle());
        // Excluding the grid's id makes find return some other AdapterView. If there is none,
        // print receives null and prints nothing.
        print("category", find(act.getWindow().getDecorView(), AdapterView.class, R.id.gridView));
        print("site", act.findViewById(R.id.gridView));
    }

    static void print(String what, View list) {
        if (list == null)
            return;
        Adapter adapter = ((AdapterView<?>) list).getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            View v = adapter.getView(i, null, (ViewGroup) list);
            // Rows that are TextViews themselves are read directly. Grid cells are searched for
            // R.id.text.
            TextView name = v instanceof TextView ? (TextView) v : (TextView) v.findViewById(R.id.text);
            System.out.println(what + ": " + name.getText());
        }
    }

    // the first view of that kind in the tree, other than the one with that id
    static View find(View v, Class<?> kind, int not) {
        // Checks the node before its children and visits children in order, so the first match in
        // layout order is returned.
        if (kind.isInstance(v) && v.getId() != not)
            return v;
        if (v instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                View found = find(((ViewGroup) v).getChildAt(i), kind, not);
                if (found != null)
                    return found;
            }
        return null;
    }
}
