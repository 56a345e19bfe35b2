/*
 * Maps rows of the favourite table to Channel objects and back, asking the helper for a readable
 * or writable database on each call. Both reads fill new Channels through readChannel, and every
 * cursor is closed in a finally block even when reading throws. Adding a channel that is already
 * saved replaces its row, so adding it again also refreshes saved_date and the stored fields.
 */
package com.obtemex.tvapp.favorite.db;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.obtemex.tvapp.models.Channel;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and writes the favourite channels; every value goes in as a parameter.
 */
public class FavoriteDao {

    private final AppDatabase database;

    /**
     * Package-private: instances come only from AppDatabase, which passes itself in.
     */
    FavoriteDao(AppDatabase database) {
        this.database = database;
    }

    // newest first
    public List<Channel> getAllFavorite() {
        List<Channel> channels = new ArrayList<>();
        // A null column list selects every column, and readChannel reads each one by name.
        Cursor cursor = database.getReadableDatabase().query(AppDatabase.TABLE_FAVORITE,
                null, null, null, null, null, "saved_date DESC");
        try {
            while (cursor.moveToNext()) {
                channels.add(readChannel(cursor));
            }
        } finally {
            cursor.close();
        }
        return channels;
    }

    // null when the channel is not a favourite
    public Channel getFavorite(String id) {
        Cursor cursor = database.getReadableDatabase().query(AppDatabase.TABLE_FAVORITE,
                null, "id = ?", new String[]{id}, null, null, null);
        try {
            // id is the primary key, so at most one row can match.
            if (cursor.moveToFirst()) {
                return readChannel(cursor);
            }
            return null;
        } finally {
            cursor.close();
        }
    }

    public void addFavorite(long saved_date, String id, String category, String title, String image,
                            String description, String streaming_url, String user_agent) {
        ContentValues values = new ContentValues();
        values.put("saved_date", saved_date);
        values.put("id", id);
        values.put("category", category);
        values.put("title", title);
        values.put("image", image);
        values.put("description", description);
        values.put("streaming_url", streaming_url);
        values.put("user_agent", user_agent);
        // CONFLICT_REPLACE removes the old row with the same id and inserts the new one instead of
        // failing.
        database.getWritableDatabase().insertWithOnConflict(AppDatabase.TABLE_FAVORITE, null, values,
                SQLiteDatabase.CONFLICT_REPLACE);
    }

    public void deleteFavorite(String id) {
        // Deleting an id that is not saved removes nothing and raises no error.
        database.getWritableDatabase().delete(AppDatabase.TABLE_FAVORITE, "id = ?", new String[]{id});
    }

    private Channel readChannel(Cursor cursor) {
        Channel channel = new Channel();
        // Columns are looked up by name, so their order in CREATE TABLE does not matter; a missing
        // column throws instead of returning -1.
        channel.saved_date = cursor.getLong(cursor.getColumnIndexOrThrow("saved_date"));
        channel.id = cursor.getString(cursor.getColumnIndexOrThrow("id"));
        channel.category = cursor.getString(cursor.getColumnIndexOrThrow("category"));
        channel.title = cursor.getString(cursor.getColumnIndexOrThrow("title"));
        channel.image = cursor.getString(cursor.getColumnIndexOrThrow("image"));
        channel.description = cursor.getString(cursor.getColumnIndexOrThrow("description"));
        channel.streaming_url = cursor.getString(cursor.getColumnIndexOrThrow("streaming_url"));
        channel.user_agent = cursor.getString(cursor.getColumnIndexOrThrow("user_agent"));
        return channel;
    }
}
