/*
 * Shows sites from the local database as a grid, which the user can filter with an action-bar tag
 * drop-down or a search box, and runs use counting, rate and share prompts and full-screen ads
 * around that grid. onCreate first updates the use count and install data through HowOld. First or
 * upgraded launches then go to SplashScreen, and other launches build the grid and call
 * RateShareAction, AdsInit and notification, in that order. RateShareAction writes the shared
 * Data.BC and Data.FC values, and AdsLoad, AdsShow and the ad listener read Data.FC and decrement
 * it. The close flag decides whether a dismissed ad ends the activity or triggers a reload.
 * Navigation and search replace cursor c and pass it to the adapter through changeGrid.
 */
package com.zalsalor.news.cyprus;

import android.app.ActionBar;
import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.SearchManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Parcelable;
import android.os.SystemClock;
import android.support.v4.view.MenuItemCompat;
import android.support.v4.widget.CursorAdapter;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MainActivity extends Activity implements ActionBar.OnNavigationListener{
    /**
     * Created in onCreate, closed in onStop and reopened in onResume if it is not open, so queries
     * go through an open connection after the activity returns.
     */
    dbhelp db;
    /**
     * c holds the rows shown in the grid and is replaced by each navigation or search query; cl
     * holds every row of the tag table and also backs the drop-down adapter.
     */
    Cursor c,cl;
    GridViewAdapter gridViewAdapter;
    GridView gdv;
    SharedPreferences prefs = null;
    InterstitialAd mInterstitialAd;
    String tag = "MainActivity";
    /**
     * Set by close() so that a dismissed interstitial finishes the activity instead of loading
     * another ad; onActivityResult clears it for Data.REQc1.
     */
    boolean close = false;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        prefs = getSharedPreferences(Data.PrefName, Activity.MODE_PRIVATE);
        // HowOld also copies the stored use count into Data.UC and increments the stored count, so
        // it must run before RateShareAction compares Data.UC with its thresholds.
        Data.DC = HowOld();
        // Data.appUrl is a static field that can keep its value while the process lives, so the
        // suffix check stops the package name from being appended twice.
        if (!Data.appUrl.endsWith(getPackageName()))
            Data.appUrl = Data.appUrl+getPackageName();
        int verCode = prefs.getInt("verCode",0);
        // Stays -1 if the package lookup fails, which turns off the upgrade check below and skips
        // storing a version.
        int versionCode = -1;
        try {
            PackageInfo pinfo = getPackageManager().getPackageInfo(getPackageName(),0);
            versionCode = pinfo.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        boolean firstRun = prefs.getBoolean("firstrunx2",true);
        // A stored version older than the installed one counts as a fresh start, like firstrunx2
        // being true; this method never writes firstrunx2, so while that flag stays true every
        // launch goes to SplashScreen.
        if(firstRun||(versionCode!=-1&&verCode<versionCode)){
            if(versionCode!=-1)
                prefs.edit().putInt("verCode",versionCode).commit();
            Intent intent = new Intent(this,SplashScreen.class);
            startActivity(intent);
            // Finishing right after starting SplashScreen takes this activity off the back stack,
            // and it builds no layout, database or ads on that path.
            finish();
        }else {

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            setContentView(R.layout.activity_main);

            gdv = (GridView) findViewById(R.id.gridView);
            try {
                db = new dbhelp(this);
            } catch (Exception e) {

            }
            cl = db.query_raw("select * from tag");
            // With more than two tag rows, the drop-down replaces the title and c is not set here;
            // onNavigationItemSelected assigns it, reading positions 0 and 1 as fixed queries and
            // later positions as tags.
            if (cl.getCount() > 2) {
                ActionBar actionBar = getActionBar();
                actionBar.setDisplayShowTitleEnabled(true);
                actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
                actionBar.setListNavigationCallbacks(new ExampleAdapter(this, cl), this);
            } else {
                // Lists every site with the highest vc first and ties broken by ascending rank;
                // this is the same query as drop-down position 0.
                c = db.query_raw("select _id,url,res_id,name,name2 from site where 1 order by vc desc,rank asc");
            }
            gridViewAdapter = new GridViewAdapter(this, c, false);
            gdv.setAdapter(gridViewAdapter);

            // RateShareAction must set Data.FC before AdsInit, because AdsInit's first AdsLoad
            // reads it.
            RateShareAction();
            AdsInit();
            notification();
        }

    }

    /**
     * Sets one alarm that broadcasts to MyReceiver after Data.NotifyTime minutes of elapsed real
     * time; for example, a value of 60 gives 60 * 60 * 1000 = 3,600,000 ms.
     */
    void notification() {
        Calendar calendar = Calendar.getInstance();

        Intent myIntent = new Intent(MainActivity.this, MyReceiver.class);

        // Request code 0 with FLAG_CANCEL_CURRENT, followed by cancel, drops any earlier alarm, so
        // each launch moves the one pending notification later instead of adding another.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(MainActivity.this, 0, myIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);

        alarmManager.cancel(pendingIntent);
        alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime()+Data.NotifyTime*(60*1000), pendingIntent);
    }
    /**
     * The else-if chain shows at most one prompt per launch, tried in this order: share reminder,
     * rate dialog, tell-friends. The method then sets Data.BC and Data.FC from the stored SM value
     * and the use count.
     */
    void RateShareAction(){
        boolean rated = prefs.getBoolean("rated",false);
        boolean isFb = prefs.getBoolean("IsFbReady",true);
        // The share reminder goes first once its due time passes. HowOld sets the first due time
        // 30 days after install (2592000000 ms), and each showing moves it 259200000 ms, which is
        // 3 days, ahead.
        if (System.currentTimeMillis() > prefs.getLong("ShowShareFBAfterTime",0)) {
            // SM is read before it is reset to 0, so a positive value survives in Data.SMT;
            // onActivityResult later passes Data.SMT to Share.Done.
            int smt = prefs.getInt("SM",0);
            if(smt>0)
                Data.SMT = smt;

            prefs.edit().putLong("ShowShareFBAfterTime", System.currentTimeMillis() + 259200000).commit();
            prefs.edit().putInt("SM", 0).commit();

            ShareReminder sr = new ShareReminder(this,prefs);
            sr.show();
        } else if (!rated && (System.currentTimeMillis() > prefs.getLong("ShowRateAfterTime",0)) && Data.UC >= Data.RUC) {
            RateDialogue cdd = new RateDialogue(this,prefs);
            cdd.show();

        }else if(Data.UC>Data.MSUC&&!(prefs.getBoolean("SharedOnce",false))){
            new tellFriends(this, prefs).show();
        }

        if(isFb){
            // On a launch that showed the share reminder, SM was just reset to 0, so this switch
            // takes case 0.
            Data.SM = prefs.getInt("SM",0);
            switch (Data.SM){
                case 0:
                    // Checks from SMA4 down, so the highest threshold Data.UC exceeds sets FC to
                    // 5, 3, 2, 1 or 0; if none is exceeded, BC and FC keep their earlier values.
                    if(Data.UC>Data.SMA4){
                        Data.BC = 1;
                        Data.FC = 5;
                    }else if(Data.UC>Data.SMA3){
                        Data.BC = 1;
                        Data.FC = 3;
                    }else if(Data.UC>Data.SMA2){
                        Data.BC = 1;
                        Data.FC = 2;
                    }else if(Data.UC>Data.SMA1){
                        Data.BC = 1;
                        Data.FC = 1;
                    }else if(Data.UC>Data.SMA0){
                        Data.BC = 1;
                        Data.FC = 0;
                    }
                    if(Data.UC>Data.SSO)
                        new OneAds(this);
                    break;
                // Cases 1 to 5 set fixed values, and an SM outside 0 to 5 leaves BC and FC as they
                // were.
                case 1:
                    Data.BC = 0;
                    Data.FC = 0;
                    break;
                case 2:
                    Data.BC = 1;
                    Data.FC = 0;
                    break;
                case 3:
                    Data.BC = 1;
                    Data.FC = 1;
                    break;
                case 4:
                    Data.BC = 1;
                    Data.FC = 2;
                    break;
                case 5:
                    Data.BC = 1;
                    Data.FC = 3;
                    break;
            }

        }else{
            // When the package was last recorded as missing, fixed values apply, and its presence
            // is checked again only after the CheckFB time passes.
            Data.BC = 1;
            Data.FC = 3;
            if(System.currentTimeMillis()>prefs.getLong("CheckFB",0))
                saveFbStat();
        }
        Log.i("XX", "==>" + Data.FC);
    }
    /**
     * Records whether the package is installed; when it is missing, the next check waits
     * 2592000000 ms (30 days) through CheckFB, which RateShareAction reads.
     */
    void saveFbStat(){
        boolean fb = isFBready();
        prefs.edit().putBoolean("IsFbReady",fb).commit();
        if(!fb)
            prefs.edit().putLong("CheckFB", System.currentTimeMillis() + 2592000000l).commit();
    }
    /**
     * getPackageInfo throws NameNotFoundException when the package is not installed, so ready
     * becomes true only when the lookup succeeds.
     */
    private boolean isFBready(){
        PackageManager packageManager = getPackageManager();
        boolean ready = false;
        try{
            packageManager.getPackageInfo("com.facebook.katana", PackageManager.GET_ACTIVITIES);

            ready=  true;

        }catch (PackageManager.NameNotFoundException e){

        }
        return ready;
    }
    /**
     * When Data.FC is 0 or less, the activity finishes at once. Otherwise close is set, and
     * AdsShow either finishes directly when no ad is loaded or leaves onAdClosed to finish after
     * the ad is dismissed.
     */
    private void close() {
        if(Data.FC<=0){
            finish();
        }
        close = true;
        AdsShow();
    }
    void AdsInit(){
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(Data.AdUnitF);
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
            }

            @Override
            public void onAdClosed() {
                Log.i("XXX", "==>" + Data.FC);
                // Outside a close, the next ad is loaded right away so a later AdsShow can find
                // one ready.
                if (close)
                    finish();
                else
                    AdsLoad();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
                // Each opened ad lowers Data.FC, so AdsLoad stops requesting ads once it reaches
                // 0.
                Data.FC--;
            }
        });
        AdsLoad();
    }

    /**
     * Requests an ad only while Data.FC is above 0; when Data.DEBUG is set, the request lists the
     * emulator and the given device ids as test devices.
     */
    void AdsLoad(){
        if(Data.FC>0) {
            AdRequest adRequest;
            if (!Data.DEBUG)
                adRequest = new AdRequest.Builder().build();
            else
                adRequest = new AdRequest.Builder()
                        .addTestDevice(AdRequest.DEVICE_ID_EMULATOR)
                        .addTestDevice("8AFD6F5726AAE89D9E35875D29C39EE7")
                        .addTestDevice("ACC8856B7BC8CE4ACF0CFAAC37F1A3CF").
                                build();
            mInterstitialAd.loadAd(adRequest);
        }
    }
    void AdsShow(){
        if (mInterstitialAd.isLoaded()) {
            // The toast shows FC - 1 because onAdOpened decrements FC once the ad opens, so FC = 3
            // shows 2; no toast appears while closing.
            if(!close&&Data.FC-1>0) {
                Toast.makeText(this, "Full Ads Left : " + (Data.FC - 1), Toast.LENGTH_LONG).show();
            }
            if(Data.FC>0)
            mInterstitialAd.show();
        }else {
            // With no ad loaded, a call that is not closing does nothing.
            if (close)
                finish();
        }
    }



    @Override
    protected void onResume() {
        super.onResume();
        try {
            // Reopens the connection that onStop closed, so the grid and search queries work after
            // the user returns.
            if (!db.isOpen())
                db.openDataBase();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
        if(db!=null)
            db.close();
    }

    /**
     * Fills the action-bar drop-down from the tag cursor, showing column 1 of each row; a
     * drop-down position equals the cursor position, which onNavigationItemSelected relies on.
     */
    public class ExampleAdapter extends CursorAdapter {
        private List<String> items;

        public ExampleAdapter(Context context, Cursor cursor) {
            // Passing false turns off automatic requery, so the list shows the rows the cursor
            // held when passed in.
            super(context, cursor, false);
        }

        @Override
        public void bindView(View view, Context context, Cursor cursor) {
            TextView tv = (TextView) view.findViewById(R.id.item);
            tv.setText(cursor.getString(1));
        }

        @Override
        public View newView(Context cxt, Cursor cursor, ViewGroup parent) {
            return LayoutInflater.from(cxt).inflate(R.layout.search_item, parent, false);
        }

    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main1, menu);

        MenuItem searchItem = menu.findItem(R.id.search);
        SearchView mSearchView = (SearchView)MenuItemCompat
                .getActionView(searchItem);
        SearchManager manager = (SearchManager) getSystemService(SEARCH_SERVICE);
        mSearchView.setSearchableInfo(manager
                .getSearchableInfo(getComponentName()));
        // Every keystroke runs a new database query through loadHistory; returning false on submit
        // lets the SearchView carry out its default submit action.
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                loadHistory(newText);
                return true;
            }
        });
        return true;
    }
    private void loadHistory(String newText){

        // Doubling single quotes keeps the typed text inside the SQL literal: for example, Joe's
        // becomes Joe''s and matches names containing Joe's.
        String s = newText.replace("'", "''");
        c = db.query_raw("select _id,url,res_id,name,name2 from site where name like '%" + s + "%' order by vc desc,rank asc");
        changeGrid();
    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if(id==R.id.close)
            close();
        else if (id == R.id.share) {
            share();
        } else if(id == R.id.rate){
            rate();
        }
        return super.onOptionsItemSelected(item);
    }
    /**
     * The rated flag is stored before the store page opens, so the rate dialog in RateShareAction
     * stops appearing even if no app handles the market link and the exception is only logged.
     */
    private void rate(){
        Toast.makeText(this,"Please Rate this App.",Toast.LENGTH_LONG).show();
        prefs.edit().putBoolean("rated",true).commit();

        Uri marketUri = Uri.parse("market://details?id=" + getPackageName());
        Intent marketIntent = new Intent(Intent.ACTION_VIEW).setData(marketUri);

        try {
            startActivity(marketIntent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }
    /**
     * Builds one ACTION_SEND text intent per app that can receive plain text; the two mail
     * packages get the title as subject plus the title and link, and every other app gets the link
     * alone.
     */
    private void share() {
        Toast.makeText(this,"Share With Friends.",Toast.LENGTH_LONG).show();
        final String title = getString(R.string.app_name);
        final String link = Data.appUrl;

        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("text/plain");
        final List<ResolveInfo> resInfo = getPackageManager().queryIntentActivities(share, 0);
        // With no matching app nothing happens, and this check also keeps remove(0) below from
        // running on an empty list.
        if (!resInfo.isEmpty()) {

            List<Intent> targetedShareIntents = new ArrayList<Intent>();


            for (ResolveInfo resolveInfo : resInfo) {
                String packageName = resolveInfo.activityInfo.packageName;
                Intent targetedShareIntent = new Intent(android.content.Intent.ACTION_SEND);
                targetedShareIntent.setType("text/plain");
                if ("com.twitter.android".equals(packageName)) {
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, link);
                } else if ("com.google.android.gm".equals(packageName)) {
                    targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, title + "\r\n" + link);
                } else if ("com.android.email".equals(packageName)) {
                    targetedShareIntent.putExtra(Intent.EXTRA_SUBJECT, title);
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, title + "\r\n" + link);
                }
                else if(packageName.toLowerCase().startsWith("com.facebook")){
                    Log.i(tag, "FB Found...xx=>" + link);
                    targetedShareIntent.putExtra(Intent.EXTRA_TEXT, link);

                }

                else {
                    targetedShareIntent.putExtra(android.content.Intent.EXTRA_TEXT, link);
                }
                targetedShareIntent.setPackage(packageName);
                targetedShareIntents.add(targetedShareIntent);

            }
            // The first intent becomes the chooser's main target and the rest go in
            // EXTRA_INITIAL_INTENTS, so every app still appears in the chooser.
            Intent chooserIntent =Intent.createChooser(targetedShareIntents.remove(0), "Share");
            chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, targetedShareIntents.toArray(new Parcelable[]{}));


            // The result comes back with code 30; onActivityResult acts only when a code equals
            // Data.REQc1, REQc2 or REQc3.
            startActivityForResult(chooserIntent, 30);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int responseCode, Intent data) {
        super.onActivityResult(requestCode, responseCode, data);
        if (requestCode == Data.REQc1) {
            close = false;
            AdsShow();
        } else if (requestCode == Data.REQc2) {
            Share.GP(this);
        } else if (requestCode == Data.REQc3) {
            if( responseCode == RESULT_OK){
                // A successful result records Data.SMT through Share.Done when it is positive and
                // 3 otherwise; a failed result records 0.
                if(Data.SMT>0)
                    Share.Done(prefs,Data.SMT);
                else
                    Share.Done(prefs,3);
                Toast.makeText(getApplicationContext(), "Done Successfully!", Toast.LENGTH_LONG).show();
            }else{
                Share.Done(prefs, 0);
            }
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back goes through close() so an ad can be shown before the activity finishes; returning
        // true for every key stops the default handling of any key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            close();
        }
        return true;
    }

    int HowOldx(){
        int days = 0;
        try {
            PackageManager pm = getPackageManager();
            ApplicationInfo appInfo;

            appInfo = pm.getApplicationInfo(getPackageName(), 0);
            String appFile = appInfo.sourceDir;
            long installed = new File(appFile).lastModified();
            days = (int) ((System.currentTimeMillis() - installed) / (1000 * 60 * 60 * 24));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return days;
    }
    /**
     * Returns whole days since the stored install time, truncated by integer division (for
     * example, 47 hours gives 1). On the first run it returns 0 and instead stores the install
     * time, the rate and share-reminder due times, and whether the package is installed. Data.UC
     * gets the count from before the increment, so it is 0 on the first launch.
     */
    int HowOld(){
        int days = 0;
        long installed = prefs.getLong("InstallTime",0l);
        Data.UC = prefs.getInt("useCount",0);
        prefs.edit().putInt("useCount",Data.UC+1).commit();
        if(installed==0){
            prefs.edit().putLong("InstallTime",System.currentTimeMillis()).commit();
            prefs.edit().putLong("ShowRateAfterTime", System.currentTimeMillis() + 259200000).commit();
            prefs.edit().putLong("ShowShareFBAfterTime", System.currentTimeMillis() + 2592000000l).commit();

            saveFbStat();
        }else
            days = (int) ((System.currentTimeMillis() - installed) / (1000 * 60 * 60 * 24));
        return days;
    }
    CountDownTimer cdt = new CountDownTimer(1000,1000) {
        @Override
        public void onTick(long millisUntilFinished) {
        }
        @Override
        public void onFinish() {
            int used = prefs.getInt("useCount",0);

            prefs.edit().putLong("useCount",used+1).commit();

        }
    };
    void changeGrid(){
        // changeCursor closes the cursor it replaces, so no earlier value of c can be used after
        // this call.
        gridViewAdapter.changeCursor(c);
    }

    @Override
    public boolean onNavigationItemSelected(int position, long itemId) {
        // Position 0 lists every site, position 1 the first 24 sites with vc above 2 (limit 0,24
        // is offset 0 and count 24), and later positions the sites whose tag contains the chosen
        // tag.
        if (position == 0) {
            c = db.query_raw("select _id,url,res_id,name,name2 from site where 1 order by vc desc,rank asc");
        } else if (position == 1) {
            c = db.query_raw("select _id,url,res_id,name,name2 from site where vc > 2 order by vc desc,rank asc limit 0,24");
        } else {
            // The drop-down was built from cl, so the same position gives the chosen row, and
            // column 1 is the text the drop-down shows.
            cl.moveToPosition(position);
            String tag = cl.getString(1).replace("'", "''");
            c = db.query_raw("select _id,url,res_id,name,name2 from site where tag like '%" + tag + "%' order by vc desc,rank asc");
        }
        changeGrid();

        return false;
    }
}
