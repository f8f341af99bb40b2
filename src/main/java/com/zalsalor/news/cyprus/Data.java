package com.zalsalor.news.cyprus;

public class Data {
    public static String PrefName = "CyprusNews";
    public static String appUrl = "http://play.google.com/store/apps/details?id=";
    public static String AdUnitF = "ca-app-pub-0000000000000000/0000000000";
    public static boolean DEBUG = false;

    // days since install, use count, and the use counts the reminders and ads wait for
    public static int DC = 0;
    public static int UC = 0;
    public static int RUC = 5;
    public static int MSUC = 10;
    public static int SSO = 15;
    /**
     * Thresholds count only when exceeded: a useCount equal to SMA0 still gives no banner.
     */
    public static int SMA0 = 2, SMA1 = 8, SMA2 = 20, SMA3 = 40, SMA4 = 80;

    // share offer taken (1..5), the one to reward, banner on and full ads left
    public static int SM = 0, SMT = 0, BC = 0, FC = 0;

    // minutes until the reminder notification
    public static int NotifyTime = 24 * 60;

    /**
     * Request codes for the browser, the Facebook share and the Google+ share, in that order.
     */
    public static final int REQc1 = 101, REQc2 = 102, REQc3 = 103;
}
