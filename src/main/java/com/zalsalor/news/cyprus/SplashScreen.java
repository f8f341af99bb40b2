/*
 * Shows the splash layout and records that the first run has happened by setting "firstrunx2" to
 * false. It then starts MainActivity and finishes itself, so Back does not return to the splash.
 */
package com.zalsalor.news.cyprus;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SplashScreen extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        // commit writes synchronously, so the flag is stored before MainActivity starts.
        getSharedPreferences(Data.PrefName, Activity.MODE_PRIVATE).edit().putBoolean("firstrunx2", false).commit();
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
