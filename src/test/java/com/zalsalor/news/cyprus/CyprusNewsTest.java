/*
 * Drives the app's screens under Robolectric and checks the rules a user sees. These cover the
 * first-run splash, the site grid and its order by visits, categories and search, and the in-app
 * browser and what it blocks. They also cover the menu, the rate, share and tell-friends
 * reminders, the share offers and their ad rewards, the reminder alarm and database upkeep. Each
 * test starts with the copied database deleted and the Data counters zeroed. Most tests seed
 * preferences through laterRun, then use launch to build MainActivity after committing them. The
 * last tests state the counting rules as tables.
 */
package com.zalsalor.news.cyprus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.os.Environment;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.PopupWindow;
import android.widget.SearchView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class CyprusNewsTest {
    /**
     * One day in milliseconds, used to check reminder due times.
     */
    static final long DAY = 24 * 3600000L;
    /**
     * Data.appUrl followed by the app's package name: the link every share is expected to carry.
     */
    static final String LINK = "http://play.google.com/store/apps/details?id=com.zalsalor.news.cyprus";
    Application app;
    SharedPreferences prefs;

    @Before
    public void fresh() {
        // Deleting the copied database keeps visit counts from one test out of the next.
        new File("/data/data/com.zalsalor.news.cyprus/databases/DB.sqlite").delete();
        app = RuntimeEnvironment.getApplication();
        prefs = app.getSharedPreferences(Data.PrefName, Context.MODE_PRIVATE);
        // Data's counters are statics that outlive any activity, so they are reset by hand.
        Data.UC = Data.SM = Data.SMT = Data.BC = Data.FC = 0;
    }

    // a later run of the installed app, no reminder due
    SharedPreferences.Editor laterRun() {
        // firstrunx2 false and verCode 1 keep the launch off the splash (see
        // newVersionShowsTheSplashAgain). Both reminder times at Long.MAX_VALUE keep the share and
        // rate dialogs from being due.
        return prefs.edit().putBoolean("firstrunx2", false).putInt("verCode", 1).putLong("InstallTime", 1)
                .putLong("ShowShareFBAfterTime", Long.MAX_VALUE).putLong("ShowRateAfterTime", Long.MAX_VALUE);
    }

    MainActivity launch(SharedPreferences.Editor prefs) {
        // Preferences are committed before the activity is built, so onCreate reads them.
        // Resetting ShadowDialog means getLatestDialog stays null unless this launch shows a
        // dialog.
        prefs.commit();
        ShadowDialog.reset();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    static String tile(MainActivity main, int i) {
        // Builds the cell straight from the adapter, so it works for rows that are not laid out.
        View v = main.gdv.getAdapter().getView(i, null, main.gdv);
        return ((TextView) v.findViewById(R.id.text)).getText().toString();
    }

    static int visits(dbhelp db, int id) {
        // Reads the visit count column from the site table directly.
        Cursor c = db.query_raw("select vc from site where _id = " + id);
        c.moveToFirst();
        return c.getInt(0);
    }

    void shareApps(String... packages) {
        for (String p : packages) {
            ResolveInfo ri = new ResolveInfo();
            ri.activityInfo = new ActivityInfo();
            ri.activityInfo.packageName = p;
            ri.activityInfo.name = p + ".Share";
            // Registers each package as a handler of plain-text ACTION_SEND, so share code that
            // queries the package manager finds it.
            shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_SEND).setType("text/plain"), ri);
        }
    }

    static void assertAbout(long expected, long actual) {
        // Allows one minute of slack, since the app reads the clock a little before or after the
        // test.
        assertTrue(expected + " ~ " + actual, Math.abs(expected - actual) < 60000);
    }

    // Launch
    @Test
    public void firstRunOpensSplashThenTheGridMostVisitedFirst() {
        // With empty preferences, the first launch finishes at once and hands over to the splash.
        MainActivity first = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(first.isFinishing());
        Intent splash = shadowOf(first).getNextStartedActivity();
        assertEquals(SplashScreen.class.getName(), splash.getComponent().getClassName());
        SplashScreen s = Robolectric.buildActivity(SplashScreen.class, splash).setup().get();
        // The splash has cleared the first-run flag, so the next launch stays on the grid.
        assertFalse(prefs.getBoolean("firstrunx2", true));
        assertEquals(MainActivity.class.getName(), shadowOf(s).getNextStartedActivity().getComponent().getClassName());

        ActivityController<MainActivity> later = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = later.get();
        assertFalse(main.isFinishing());
        // Expects 15 sites, with Philenews first while no site has visits.
        assertEquals(15, main.gdv.getAdapter().getCount());
        assertEquals("Philenews", tile(main, 0));
        // One visit to site 15 is enough to put it first on a fresh launch. The pause, stop and
        // restart in between also check that the database closes when stopped and reopens on
        // restart.
        main.db.setSiteVisit_Update(15);
        later.pause().stop();
        assertFalse(main.db.isOpen());
        later.restart().resume();
        assertTrue(main.db.isOpen());
        assertEquals("Yeniduzen", tile(Robolectric.buildActivity(MainActivity.class).setup().get(), 0));
    }

    // Read a site, and the interstitial on return
    @Test
    public void tapCountsTheVisitAndOpensTheSiteInTheBrowser() {
        // With offer 5 taken, the launch sets three full-screen ads.
        MainActivity main = launch(laterRun().putInt("SM", 5));
        assertEquals(3, Data.FC);
        // The first cell is site 1. The tap must add one visit to id 1 and start the browser with
        // REQc1.
        main.gdv.getChildAt(0).performClick();
        assertEquals(1, visits(main.db, 1));
        IntentForResult r = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Data.REQc1, r.requestCode);

        // The browser is built from the intent the tap started, so its url extra is the site's
        // URL.
        BrowerAct b = Robolectric.buildActivity(BrowerAct.class, r.intent).setup().get();
        ShadowWebView web = shadowOf(b.webView);
        assertEquals("https://www.philenews.com", web.getLastLoadedUrl());
        // Two history entries let the first Back go back a page. The second Back finds no history
        // and finishes.
        web.pushEntryToHistory("https://www.philenews.com");
        web.pushEntryToHistory("https://www.philenews.com/politiki/");
        web.getWebViewClient().onPageFinished(b.webView, "https://www.philenews.com/politiki/");
        assertEquals("https://www.philenews.com/politiki/", BrowerAct.currentURL);
        assertEquals(b.webView.getTitle(), b.getTitle());
        b.onBackPressed();
        assertEquals(1, web.getGoBackInvocations());
        assertFalse(b.isFinishing());
        b.onBackPressed();
        assertTrue(b.isFinishing());

        // Returning from the browser uses up one full-screen ad: FC goes from 3 to 2.
        shadowOf(main).receiveResult(r.intent, Activity.RESULT_CANCELED, null);
        assertEquals(2, Data.FC);
    }

    // Ads and videos blocked in the browser
    @Test
    public void browserAnswersAdHostsAndVideosWithAnEmptyPage() throws Exception {
        BrowerAct b = Robolectric.buildActivity(BrowerAct.class,
                new Intent().putExtra("url", "https://cyprus-mail.com")).setup().get();
        WebView v = b.webView;
        WebViewClient client = shadowOf(v).getWebViewClient();
        // A subdomain of a listed ad host gets a response whose stream is already at end, so read
        // returns -1.
        WebResourceResponse empty = client.shouldInterceptRequest(v, "https://securepubads.g.doubleclick.net/gpt.js");
        assertEquals(-1, empty.getData().read());
        // An .mp4 path gets a response too, although its host is not an ad host.
        assertNotNull(client.shouldInterceptRequest(v, "https://cyprus-mail.com/media/clip.mp4"));
        assertNull(client.shouldInterceptRequest(v, "https://cyprus-mail.com/cyprus/"));
        // Only the host is matched, so an ad domain named in the query string does not block the
        // page.
        assertNull(client.shouldInterceptRequest(v, "https://cyprus-mail.com/?ref=doubleclick.net"));
        // market: and vnd.youtube: links are taken over by the client (true) instead of loading in
        // the WebView. https pages are left to the WebView (false).
        assertTrue(client.shouldOverrideUrlLoading(v, "market://details?id=com.example"));
        assertTrue(client.shouldOverrideUrlLoading(v, "vnd.youtube:abc"));
        assertFalse(client.shouldOverrideUrlLoading(v, "https://cyprus-mail.com/business/"));
        assertFalse(client.shouldOverrideUrlLoading(v, "https://cyprus-mail.com/2026/12/10/david-provides/"));
    }

    // Categories
    @Test
    public void categoriesFilterTheGrid() {
        MainActivity main = launch(laterRun());
        // Seven navigation entries. Entry 4 lists four sites, and entry 1 is empty until a site
        // has been visited.
        assertEquals(7, main.getActionBar().getNavigationItemCount());
        main.getActionBar().setSelectedNavigationItem(4);
        // The selection is delivered through the main looper, so the looper must idle before the
        // adapter is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(4, main.gdv.getAdapter().getCount());
        assertEquals("Sigmalive", tile(main, 0));
        main.getActionBar().setSelectedNavigationItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(0, main.gdv.getAdapter().getCount());
        for (int i = 0; i < 3; i++)
            main.db.setSiteVisit_Update(8);
        // Switching to entry 0 and back makes entry 1 reload, so the new visits to site 8 show.
        main.getActionBar().setSelectedNavigationItem(0);
        ShadowLooper.idleMainLooper();
        main.getActionBar().setSelectedNavigationItem(1);
        ShadowLooper.idleMainLooper();
        assertEquals(1, main.gdv.getAdapter().getCount());
        assertEquals("RIK", tile(main, 0));
    }

    // Search
    @Test
    public void searchFiltersByNameAsOneTypes() {
        MainActivity main = launch(laterRun());
        // A PopupMenu supplies a Menu instance for onCreateOptionsMenu to fill.
        Menu menu = new PopupMenu(main, main.gdv).getMenu();
        main.onCreateOptionsMenu(menu);
        SearchView search = (SearchView) menu.findItem(R.id.search).getActionView();
        // submit is false, so the grid filters as the text changes. "cyprus" matches three names
        // regardless of case, with Cyprus Mail first.
        search.setQuery("cyprus", false);
        assertEquals(3, main.gdv.getAdapter().getCount());
        assertEquals("Cyprus Mail", tile(main, 0));
        // A query containing an apostrophe must give an empty grid, not an exception.
        search.setQuery("Cyprus' Mail", false);
        assertEquals(0, main.gdv.getAdapter().getCount());
    }

    // Menu: share, rate, close and back
    @Test
    public void menuSharesTheStoreLinkRatesAndCloses() {
        // Two share targets are registered, so the chooser has an extra initial intent to offer.
        shareApps("com.google.android.gm", "com.facebook.katana");
        launch(laterRun());
        MainActivity main = launch(laterRun());
        shadowOf(main).clickMenuItem(R.id.share);
        IntentForResult r = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_CHOOSER, r.intent.getAction());
        // The chooser's main intent carries the app name, CRLF and the link. Its first initial
        // intent carries the link alone.
        Intent gmail = r.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("Cyprus News\r\n" + LINK, gmail.getStringExtra(Intent.EXTRA_TEXT));
        Intent fb = (Intent) r.intent.getParcelableArrayExtra(Intent.EXTRA_INITIAL_INTENTS)[0];
        assertEquals(LINK, fb.getStringExtra(Intent.EXTRA_TEXT));

        shadowOf(main).clickMenuItem(R.id.rate);
        assertTrue(prefs.getBoolean("rated", false));
        // Rate stores rated=true and opens the store's market: URI.
        assertEquals("market://details?id=com.zalsalor.news.cyprus", shadowOf(main).getNextStartedActivity().getDataString());
        // checkActivities(true) makes starting an activity with no handler throw, as on a device
        // without a store app. The second Rate must get through that without crashing.
        shadowOf(app).checkActivities(true); // no store app
        shadowOf(main).clickMenuItem(R.id.rate);

        shadowOf(main).clickMenuItem(R.id.close);
        assertTrue(main.isFinishing());

        // With offer 4 taken, FC starts at 2. Back on the grid uses one full-screen ad, leaving 1,
        // and closes the app.
        main = launch(laterRun().putInt("SM", 4));
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals(1, Data.FC);
        assertTrue(main.isFinishing());
    }

    // Rate reminder
    @Test
    public void rateReminderRatesOrAsksAgainInThreeDays() {
        // A due rate time and exactly RUC uses bring up the rate dialog.
        MainActivity main = launch(laterRun().putLong("ShowRateAfterTime", 0).putInt("useCount", Data.RUC));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof RateDialogue);
        // No dismisses the dialog and puts the next ask three days ahead.
        d.findViewById(R.id.no).performClick();
        assertFalse(d.isShowing());
        assertAbout(System.currentTimeMillis() + 3 * DAY, prefs.getLong("ShowRateAfterTime", 0));

        d = new RateDialogue(main, prefs);
        d.show();
        // Yes records rated=true and opens the store link.
        d.findViewById(R.id.yes).performClick();
        assertTrue(prefs.getBoolean("rated", false));
        assertEquals("market://details?id=com.zalsalor.news.cyprus", shadowOf(main).getNextStartedActivity().getDataString());

        shadowOf(app).checkActivities(true); // no store app
        d = new RateDialogue(main, prefs);
        d.show();
        // With no store app, Yes must still dismiss the dialog.
        d.findViewById(R.id.yes).performClick();
        assertFalse(d.isShowing());
    }

    // Share reminder, and Facebook then Google+ from the main screen
    @Test
    public void shareReminderSharesOnFacebookOrOpensTheOffers() {
        shareApps("com.google.android.gm");
        // With the share time due and offer 4 taken, the launch shows the share reminder. It marks
        // offer 4 as the one to reward (SMT) and moves the next reminder three days ahead.
        MainActivity main = launch(laterRun().putLong("ShowShareFBAfterTime", 0).putInt("SM", 4));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof ShareReminder);
        assertEquals(4, Data.SMT);
        assertAbout(System.currentTimeMillis() + 3 * DAY, prefs.getLong("ShowShareFBAfterTime", 0));
        // Without the com.facebook.katana package, the button opens the web sharer for REQc2. Its
        // result leads to a plain-text share for REQc3, and that result leaves SM at 4.
        d.findViewById(R.id.btn_fb).performClick();
        IntentForResult web = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Data.REQc2, web.requestCode);
        assertEquals("https://www.facebook.com/sharer/sharer.php?u=" + LINK, web.intent.getDataString());
        shadowOf(main).receiveResult(web.intent, Activity.RESULT_OK, null);
        IntentForResult gp = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Data.REQc3, gp.requestCode);
        assertTrue(gp.intent.getStringExtra(Intent.EXTRA_TEXT).endsWith(LINK));
        shadowOf(main).receiveResult(gp.intent, Activity.RESULT_OK, null);
        assertEquals(4, prefs.getInt("SM", 0));

        // Once com.facebook.katana handles plain-text sends, the same button targets that package
        // directly, with the link as the text.
        shareApps("com.facebook.katana");
        d = new ShareReminder(main, prefs);
        d.show();
        d.findViewById(R.id.btn_fb).performClick();
        Intent app = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals("com.facebook.katana", app.getPackage());
        assertEquals(LINK, app.getStringExtra(Intent.EXTRA_TEXT));

        d = new ShareReminder(main, prefs);
        d.show();
        d.findViewById(R.id.btn_more).performClick();
        // More_Option's start is read from the application's record of started activities.
        assertEquals(More_Option.class.getName(),
                shadowOf(this.app).getNextStartedActivity().getComponent().getClassName());
        d = new ShareReminder(main, prefs);
        d.show();
        d.findViewById(R.id.btn_close).performClick();
        assertFalse(d.isShowing());
    }

    // The offers
    @Test
    public void offerSharedOnFacebookAndGooglePlusIsRewarded() {
        shareApps("com.google.android.gm");
        More_Option m = Robolectric.buildActivity(More_Option.class).setup().get();
        // Row 3's popup shows the one_week_row2_title string. Its share button starts the web
        // share for REQc2, then a plain-text send.
        m.findViewById(R.id.row3).performClick();
        View popup = shadowOf(app).getLatestPopupWindow().getContentView();
        assertEquals(m.getString(R.string.one_week_row2_title), ((TextView) popup.findViewById(R.id.title)).getText());
        popup.findViewById(R.id.share).performClick();
        IntentForResult fb = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(Data.REQc2, fb.requestCode);
        shadowOf(m).receiveResult(fb.intent, Activity.RESULT_OK, null);
        IntentForResult gp = shadowOf(m).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_SEND, gp.intent.getAction());
        // FC is set to 2 before the last result, so the reward can be seen clearing it to 0.
        Data.FC = 2;
        shadowOf(m).receiveResult(gp.intent, Activity.RESULT_OK, null);
        // Row 3 counts as offer 3. SM is stored, SharedOnce is set, full ads are cleared, the next
        // reminder is put 28 days off, and the offers screen closes.
        assertEquals(3, prefs.getInt("SM", 0));
        assertTrue(prefs.getBoolean("SharedOnce", false));
        assertEquals(0, Data.FC);
        assertAbout(System.currentTimeMillis() + 28 * DAY, prefs.getLong("ShowShareFBAfterTime", 0));
        assertTrue(m.isFinishing());

        m = Robolectric.buildActivity(More_Option.class).setup().get();
        // Buy shows a thank-you popup, and the popup's close button dismisses it.
        m.findViewById(R.id.btn_buy).performClick();
        PopupWindow thanks = shadowOf(app).getLatestPopupWindow();
        assertTrue(thanks.isShowing());
        thanks.getContentView().findViewById(R.id.btn_close).performClick();
        assertFalse(thanks.isShowing());
    }

    // Ads and rewards: the banner and the floating share button
    @Test
    public void bannerWhileBCAndShareButtonAfterSSOUses() {
        Intent site = new Intent().putExtra("url", "https://www.rik.cy");
        // BC above zero gives the browser one banner child in adParent. Zero leaves adParent
        // empty.
        Data.BC = 1;
        BrowerAct b = Robolectric.buildActivity(BrowerAct.class, site).setup().get();
        assertEquals(1, ((ViewGroup) b.findViewById(R.id.adParent)).getChildCount());
        Data.BC = 0;
        b = Robolectric.buildActivity(BrowerAct.class, site).setup().get();
        assertEquals(0, ((ViewGroup) b.findViewById(R.id.adParent)).getChildCount());

        // More than SSO uses after a first share show a floating button. It is the first child of
        // the decor view's last child, and clicking it opens the share reminder.
        MainActivity main = launch(laterRun().putInt("useCount", Data.SSO + 1).putBoolean("SharedOnce", true));
        ViewGroup decor = (ViewGroup) main.getWindow().getDecorView();
        ViewGroup overlay = (ViewGroup) decor.getChildAt(decor.getChildCount() - 1);
        overlay.getChildAt(0).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareReminder);
    }

    // Reminder notification
    @Test
    public void reminderNotificationIsScheduledAndPosted() {
        launch(laterRun());
        ShadowAlarmManager alarms = shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
        // The alarm runs on elapsed time, so it is compared with SystemClock.elapsedRealtime
        // rather than wall time. NotifyTime is in minutes, so 1440 gives 86,400,000 ms.
        assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.type);
        assertAbout(SystemClock.elapsedRealtime() + Data.NotifyTime * 60000L, alarm.triggerAtTime);
        // Firing the alarm and idling the looper lets the app post notification 0 with the
        // reminder text.
        alarms.fireAlarm(alarm);
        ShadowLooper.idleMainLooper();
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(app.getString(R.string.notification_descp),
                shadowOf(shadowOf(nm).getNotification(0)).getContentText());
    }

    // Tell friends
    @Test
    public void tellFriendsWaitsThirtyDaysAfterYesAndSevenAfterNo() {
        shareApps("com.google.android.gm");
        // More than MSUC uses with SharedOnce unset bring up tell-friends.
        MainActivity main = launch(laterRun().putInt("useCount", Data.MSUC + 1));
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d instanceof tellFriends);
        // No puts the next share prompt 7 days off.
        d.findViewById(R.id.no).performClick();
        assertAbout(System.currentTimeMillis() + 7 * DAY, prefs.getLong("ShowShareFBAfterTime", 0));

        d = new tellFriends(main, prefs);
        d.show();
        // Yes puts the next share prompt 30 days off and opens the web sharer.
        d.findViewById(R.id.yes).performClick();
        assertAbout(System.currentTimeMillis() + 30 * DAY, prefs.getLong("ShowShareFBAfterTime", 0));
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("https://www.facebook.com/sharer/"));
    }

    // Database upkeep
    @Test
    public void databaseIsCopiedResetAndDumped() throws Exception {
        // The helper is built from the application context alone, with no activity.
        dbhelp db = new dbhelp(app);
        db.setSiteVisit_Update(2);
        assertEquals(1, visits(db, 2));
        // After DBRESET, the visit counts are back to zero, and the database is reopened before it
        // is queried.
        db.DBRESET(app);
        db.openDataBase();
        assertEquals(0, visits(db, 2));
        // The dump is expected as a non-empty DB.sqlite at the root of external storage, so that
        // directory is made first.
        Environment.getExternalStorageDirectory().mkdirs();
        assertTrue(db.DBCopy());
        assertTrue(new File(Environment.getExternalStorageDirectory(), "DB.sqlite").length() > 0);
    }

    // The rules behind them

    @Test
    public void useCountAndOfferTakenSetBannerAndFullAds() {
        // Each row seeds IsFbReady, the offer taken (SM) and the use count. It then expects the
        // banner flag (BC) and the full-ad count (FC) after launch. Offers 2 to 5 turn the banner
        // on and give 0 to 3 full ads, and offer 1 gives neither. With no offer, uses past SMA0,
        // SMA1, SMA2 and SMA4 give 0, 1, 2 and 5 full ads. Exactly SMA4 gives 3, and exactly SMA0
        // leaves the banner off. With IsFbReady false, offer 1 acts like offer 5.
        int[][] rows = { // IsFbReady (1 or 0), SM, useCount, BC, FC
                { 1, 1, 99, 0, 0 }, { 1, 2, 99, 1, 0 }, { 1, 3, 99, 1, 1 }, { 1, 4, 99, 1, 2 }, { 1, 5, 99, 1, 3 },
                { 1, 0, Data.SMA4 + 1, 1, 5 }, { 1, 0, Data.SMA4, 1, 3 }, { 1, 0, Data.SMA2 + 1, 1, 2 },
                { 1, 0, Data.SMA1 + 1, 1, 1 }, { 1, 0, Data.SMA0 + 1, 1, 0 }, { 1, 0, Data.SMA0, 0, 0 },
                { 0, 1, 0, 1, 3 } };
        for (int[] row : rows) {
            Data.BC = Data.FC = 0;
            launch(laterRun().putBoolean("IsFbReady", row[0] == 1).putInt("SM", row[1]).putInt("useCount", row[2])
                    .putLong("CheckFB", Long.MAX_VALUE));
            assertEquals("BC for " + java.util.Arrays.toString(row), row[3], Data.BC);
            assertEquals("FC for " + java.util.Arrays.toString(row), row[4], Data.FC);
        }
    }

    @Test
    public void shareDoneSetsTheNextReminderAndTheReward() {
        // Share.Done stores SM and puts the next reminder days[sm] days off: 0, 7, 14, 28, 56 or
        // 84 days for offers 0 to 5. Any offer above 0 sets SharedOnce and clears full ads. Only
        // offer 1 turns the banner off.
        int[] days = { 0, 7, 14, 28, 56, 84 };
        for (int sm = 0; sm <= 5; sm++) {
            // Preferences are cleared each round, so SharedOnce from one offer cannot leak into
            // the next round.
            prefs.edit().clear().commit();
            Data.BC = 1;
            Data.FC = 3;
            Share.Done(prefs, sm);
            assertEquals(sm, prefs.getInt("SM", -1));
            assertAbout(System.currentTimeMillis() + days[sm] * DAY, prefs.getLong("ShowShareFBAfterTime", 0));
            assertEquals(sm > 0, prefs.getBoolean("SharedOnce", false));
            assertEquals(sm > 0 ? 0 : 3, Data.FC);
            assertEquals(sm == 1 ? 0 : 1, Data.BC);
        }
    }

    @Test
    public void oneReminderShowsAtATimeInOrder() {
        // Four launches check the order. A due share reminder wins over a due rate reminder, and
        // the rate reminder waits for RUC uses. Once rated, tell-friends shows after MSUC uses,
        // but not once SharedOnce is set.
        long due = 0;
        launch(laterRun().putLong("ShowShareFBAfterTime", due).putLong("ShowRateAfterTime", due).putInt("useCount", 99));
        assertTrue(ShadowDialog.getLatestDialog() instanceof ShareReminder);
        launch(laterRun().putLong("ShowRateAfterTime", due).putInt("useCount", Data.RUC - 1));
        assertNull(ShadowDialog.getLatestDialog());
        launch(laterRun().putLong("ShowRateAfterTime", due).putBoolean("rated", true).putInt("useCount", Data.MSUC + 1));
        assertTrue(ShadowDialog.getLatestDialog() instanceof tellFriends);
        launch(laterRun().putBoolean("SharedOnce", true).putInt("useCount", Data.MSUC + 1));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void newVersionShowsTheSplashAgain() {
        // An older stored verCode sends the launch to the splash and stores the current code, 1.
        MainActivity main = launch(laterRun().putInt("verCode", 0));
        assertTrue(main.isFinishing());
        assertEquals(SplashScreen.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals(1, prefs.getInt("verCode", 0));
    }
}
