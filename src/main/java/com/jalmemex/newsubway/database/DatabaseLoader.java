/*
 * Prepares an SQLite database file in a fixed app data directory. open creates the directory,
 * writes the bundled raw resource over the cached file and opens it, and close releases it. A
 * static helper copies any given file to the same cache path. I/O failures are logged and printed,
 * and they leave the database null.
 */
package com.jalmemex.newsubway.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.util.Log;

import com.jalmemex.newsubway.R;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final class DatabaseLoader {
    /**
     * Built from a "/data" prefix, the platform data directory path and the package name. open and
     * copyToCache both use the file test1 inside it.
     */
    public static final String cacheDir = "/data" + Environment.getDataDirectory().getAbsolutePath() + "/com.jalmemex.newsubway";

    public DatabaseLoader(Context context) {
        this.context = context;
    }

    public static void copyToCache(String fileName) {
        try {
            String cacheFileName = cacheDir + "/test1";
            File cacheFile = new File(cacheFileName);
            // The boolean result of delete is not checked; FileOutputStream truncates an existing
            // file in any case.
            cacheFile.delete();
            try (InputStream is = new FileInputStream(fileName);
                    FileOutputStream fos = new FileOutputStream(cacheFileName)) {
                // Copies in chunks of up to 400000 bytes until read returns -1 at end of input.
                // The try-with-resources block closes both streams even when a write throws.
                byte[] buffer = new byte[400000];
                int len = 0;
                while ((len = is.read(buffer)) > 0) {
                    fos.write(buffer, 0, len);
                }
            }
        } catch (FileNotFoundException e) {
            Log.e("Database", "File not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("Database", "IO exception");
            e.printStackTrace();
        }
    }

    private SQLiteDatabase openDatabase(String cacheFileName) {
        SQLiteDatabase db = null;
        try {
            // The cached copy is always replaced with the bundled database.
            File cacheFile = new File(cacheFileName);
            cacheFile.delete();

            if (!(new File(cacheFileName)).exists()) {
                try (InputStream is = context.getResources().openRawResource(R.raw.test);
                        FileOutputStream fos = new FileOutputStream(cacheFileName)) {
                    byte[] buffer = new byte[400000];
                    int len = 0;
                    while ((len = is.read(buffer)) > 0) {
                        fos.write(buffer, 0, len);
                    }
                }
            }

            // Opens the copied file with the default cursor factory. If the copy threw, this line
            // is skipped and null is returned.
            db = SQLiteDatabase.openOrCreateDatabase(cacheFileName, null);
        } catch (FileNotFoundException e) {
            Log.e("Database", "File not found");
            e.printStackTrace();
        } catch (IOException e) {
            Log.e("Database", "IO exception");
            e.printStackTrace();
        }
        return db;
    }

    /**
     * Must run before the database is used; mkdirs also creates any missing parent directories.
     */
    public final void open() {
        File file = new File(cacheDir);
        if (!file.exists()) {
            file.mkdirs();
        }
        database = openDatabase(cacheDir + "/test1");
    }

    /**
     * Does nothing when open left the database null.
     */
    public final void close() {
        if (database != null) {
            database.close();
        }
    }

    private SQLiteDatabase database;
    private Context context;
}
