/*
 * Wraps one SQLite file under a fixed app data directory and opens it read-write or read-only. The
 * Context constructors create the file through DBhelper when the first open fails. myDataBase is
 * the handle shared by every query and update method, so a constructor or openDataBase must
 * succeed before those are called. A successful createDBS also stores DataBaseVersionCode under
 * DBVC in the CBX preferences.
 */
package com.zalsalor.news.cyprus;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.ByteArrayOutputStream;

public class dbhelp {
    public String DB_PATH = "/data/data/com.zalsalor.news.cyprus/databases/";
    public String DB_NAME = "DB.sqlite";
    public int DataBaseVersionCode = 1;
    /**
     * Built once from the default DB_NAME. The DbName constructor changes DB_NAME but not this
     * field, so the no-argument and boolean constructors and DBCopy keep the default file, while
     * createDBS and openDataBase build a fresh path.
     */
    public String myPath = DB_PATH + DB_NAME;

    String IMEI = "000";
    int SdkVar = 0;

    Context cxt;
    public SQLiteDatabase myDataBase;

    /**
     * map on the path of the database
     * 
     * @throws Exception
     */
    public dbhelp() throws Exception {
        try {
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            throw e;
        }
    }

    public dbhelp(Context c) throws Exception {
        try {
            createDBS(c);
        } catch (Exception e) {

            throw e;
        }

    }

    public dbhelp(Context c, String DbName) throws Exception {
        try {
            DB_NAME = DbName;
            createDBS(c);

        } catch (Exception e) {
            e.printStackTrace();
            throw e;
        }

    }

    public dbhelp(boolean writable) throws Exception {
        try {
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READONLY);
        } catch (Exception e) {

            throw e;

        }

    }

    /**
     * Any failure of the first open is treated as a missing database: DBhelper creates the file
     * and the open is retried. Only an exception from that second attempt reaches the caller, and
     * the version code is stored on either success path.
     */
    void createDBS(Context c) throws Exception {
        String myPath = DB_PATH + DB_NAME;
        try {
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

            SharedPreferences s = c.getSharedPreferences("CBX", Context.MODE_PRIVATE);
            SharedPreferences.Editor ed = s.edit();
            ed.putInt("DBVC", DataBaseVersionCode);
            ed.commit();

        } catch (Exception e) {

            // database does't exist yet.
            try {

                createDataBase(c);
                myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

                SharedPreferences s = c.getSharedPreferences("CBX", Context.MODE_PRIVATE);
                SharedPreferences.Editor ed = s.edit();
                ed.putInt("DBVC", DataBaseVersionCode);
                ed.commit();
            } catch (Exception e1) {
                throw e1;
            }
        }

    }

    public void openDataBase() throws Exception {
        // Open the database
        String myPath = DB_PATH + DB_NAME;
        try {
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
        } catch (Exception e) {
            throw e;
        }
    }

    public boolean isOpen() {
        return myDataBase.isOpen();
    }

    /**
     * Like openDataBase() but falls back to creating the file through DBhelper; no version code is
     * recorded here.
     */
    public void openDataBase(Context c) throws Exception {
        // Open the database
        String myPath = DB_PATH + DB_NAME;
        try {
            myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);

        } catch (Exception e) {
            // database does't exist yet.
            try {
                createDataBase(c);
                myDataBase = SQLiteDatabase.openDatabase(myPath, null, SQLiteDatabase.OPEN_READWRITE);
            } catch (Exception e1) {
                throw e1;
            }
        }

    }

    public void createDataBase(Context cxt) throws Exception {

        DBhelper myDbHelper = new DBhelper(cxt, DB_PATH, DB_NAME);

        try {

            myDbHelper.createDataBase();
            // Runs only after creation succeeds; parsing the string SDK field gives the numeric
            // API level.
            SdkVar = Integer.parseInt(android.os.Build.VERSION.SDK);
        } catch (Exception ioe) {
            throw ioe;

        }

    }

    /**
     * Any exception from the copy is swallowed, so the caller gets no signal of failure.
     */
    public void DBRESET(Context cxt) {
        DBhelper myDbHelper = new DBhelper(cxt, DB_PATH, DB_NAME);
        try {
            myDbHelper.copyDataBase();
        } catch (Exception ignored) {
        }
    }

    public boolean DBCopy() {
        return DBhelper.DbDump(myPath);
    }

    public Cursor query(String table) {
        Cursor c = null;
        // The table name is wrapped in double quotes, SQL identifier quoting. If rawQuery throws,
        // null is returned, so the caller must check for it.
        String query = "select * from " + '\"' + table + '\"';
        try {
            c = myDataBase.rawQuery(query, null);

        } catch (Exception e) {
        }
        return c;
    }

    public Cursor query_raw(String query) {

        Cursor c = null;
        try {
            c = myDataBase.rawQuery(query, null);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    public void setSiteVisit_Update(int id) {
        // Adds one to vc of the site row with this _id; an unknown id changes nothing, and
        // failures are only printed.
        String q = "update site set vc = vc+1 where _id = " + id;
        try {
            myDataBase.execSQL(q);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // This returns the Image from the mentioned Table
    public Bitmap getImage(String table, int id) {

        Bitmap b = null;

        String query = "select image from " + table + " where _id = " + id;
        Cursor c = myDataBase.rawQuery(query, null);

        // With no matching row, null is returned; otherwise only the first row's image blob is
        // decoded.
        if (c.getCount() > 0) {
            c.moveToFirst();
            byte[] bit = c.getBlob(c.getColumnIndex("image"));
            c.close();
            b = BitmapFactory.decodeByteArray(bit, 0, bit.length);
        }

        return b;
    }

    private byte[] getBitmapAsByteArray(Bitmap bitmap) {

        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();

        // PNG is lossless, so compress ignores the quality argument 0.
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, outputStream);

        return outputStream.toByteArray();

    }

    // This function updates the Db Image with the passed Bitmap
    public void update_image(Bitmap bm, String table, int id) {

        byte[] b = getBitmapAsByteArray(bm);

        // The blob and id are bound as arguments, while the table name is concatenated into the
        // statement.
        myDataBase.execSQL("UPDATE " + table + " SET image = ? WHERE _id = ?", new Object[] { b, id });
    }

    public void close() {
        if (myDataBase != null)
            myDataBase.close();

    }

}
