/*
 * Opens the favourites SQLite file through a process-wide singleton tied to the application
 * context. It also owns the one FavoriteDao that runs all queries against it, and creates the
 * table the first time the file is opened.
 */
package com.obtemex.tvapp.favorite.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * SQLite database of the favourite channels, one instance per application.
 */
public class AppDatabase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "favorite.db";
    private static final int DATABASE_VERSION = 1;

    static final String TABLE_FAVORITE = "favorite";

    /**
     * Shared by every caller; replaced only when a different application context asks for it.
     */
    private static AppDatabase instance;

    private final Context appContext;
    private final FavoriteDao favoriteDao;

    private AppDatabase(Context appContext) {
        super(appContext, DATABASE_NAME, null, DATABASE_VERSION);
        this.appContext = appContext;
        this.favoriteDao = new FavoriteDao(this);
    }

    /**
     * Synchronized so that two threads cannot each build a helper at the same moment.
     */
    public static synchronized AppDatabase getDb(Context context) {
        // The application context is used so the singleton never holds on to an activity.
        Context appContext = context.getApplicationContext();
        // A new application (as in each Robolectric test) gets its own instance.
        if (instance == null || instance.appContext != appContext) {
            instance = new AppDatabase(appContext);
        }
        return instance;
    }

    public FavoriteDao get() {
        return favoriteDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TABLE_FAVORITE + " ("
                + "id TEXT PRIMARY KEY NOT NULL, "
                + "saved_date INTEGER NOT NULL, "
                + "category TEXT, "
                + "title TEXT, "
                + "image TEXT, "
                + "description TEXT, "
                + "streaming_url TEXT, "
                + "user_agent TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drops instead of migrating, so every saved favourite is lost on a version change;
        // onCreate then rebuilds the empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_FAVORITE);
        onCreate(db);
    }
}
