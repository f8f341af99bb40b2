/*
 * Copies a database file bundled in the app's assets into a given directory the first time it is
 * needed. It can also copy any file to the root of external storage under that file's own name.
 * Both paths go through one buffered copy, which flushes and closes both streams when it finishes.
 */
package com.zalsalor.news.cyprus;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class DBhelper {
    Context cxt;
    String DB_PATH, DB_NAME;

    public DBhelper(Context c, String path, String name) {
        cxt = c;
        DB_PATH = path;
        DB_NAME = name;
    }

    // copies the bundled database on first use
    public void createDataBase() throws IOException {
        // DB_PATH is joined to DB_NAME with no separator, so DB_PATH must end with "/". For
        // example, ".../databases/" + "DB.sqlite".
        if (!new File(DB_PATH + DB_NAME).exists())
            copyDataBase();
    }

    public void copyDataBase() throws IOException {
        // Creates any missing parent directories. The asset read is the one named exactly DB_NAME.
        new File(DB_PATH).mkdirs();
        copy(cxt.getAssets().open(DB_NAME), new FileOutputStream(DB_PATH + DB_NAME));
    }

    // copies the database file out to external storage
    public static boolean DbDump(String path) {
        try {
            File out = new File(Environment.getExternalStorageDirectory(), new File(path).getName());
            copy(new FileInputStream(path), new FileOutputStream(out));
            return true;
        } catch (IOException e) {
            e.printStackTrace();
            return false;
        }
    }

    static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[1024];
        int length;
        // read returns -1 at end of stream, which ends the loop. A 2500-byte file is written as
        // 1024, 1024 and 452 bytes.
        while ((length = in.read(buffer)) > 0)
            out.write(buffer, 0, length);
        out.flush();
        out.close();
        in.close();
    }
}
