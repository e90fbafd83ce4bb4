// Stand-in for the LitePal ORM, which no registry serves here: a small working replacement over
// android.database.sqlite with only the members this app calls. Each model class (a LitePalSupport
// subclass) gets one table, named after the class and made on demand from its declared non-static
// fields, with an autoincrement id; the database is a file in the app's databases dir.
package org.litepal;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.litepal.crud.LitePalSupport;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class LitePal {

    private static final String DATABASE_NAME = "litepal.db";

    private static Context context;
    private static SQLiteDatabase database;

    /**
     * Keeps the context the database is opened from; a later call (a new Application) opens the
     * database anew on next use.
     */
    public static synchronized void initialize(Context appContext) {
        context = appContext;
        database = null;
    }

    /**
     * The open database, with the table of modelClass made if it is missing.
     */
    public static synchronized SQLiteDatabase getDatabase(Class<?> modelClass) {
        if (database == null || !database.isOpen()) {
            database = context.openOrCreateDatabase(DATABASE_NAME, Context.MODE_PRIVATE, null);
        }
        database.execSQL(LitePalSupport.createTableSql(modelClass));
        return database;
    }

    /**
     * The row with the highest id, or null when the table is empty.
     */
    public static <T> T findLast(Class<T> modelClass) {
        List<T> rows = query(modelClass, "id DESC", "1");
        return rows.isEmpty() ? null : rows.get(0);
    }

    /**
     * Every row, in the order they were saved.
     */
    public static <T> List<T> findAll(Class<T> modelClass) {
        return query(modelClass, "id ASC", null);
    }

    /**
     * Deletes the rows matching conditions (a where clause with ? placeholders, then its
     * arguments), or every row when none are given; returns the number deleted.
     */
    public static int deleteAll(Class<?> modelClass, String... conditions) {
        SQLiteDatabase db = getDatabase(modelClass);
        if (conditions == null || conditions.length == 0) {
            return db.delete(LitePalSupport.tableName(modelClass), null, null);
        }
        return db.delete(LitePalSupport.tableName(modelClass), conditions[0],
                Arrays.copyOfRange(conditions, 1, conditions.length));
    }

    /**
     * Saves every model of the collection in one transaction.
     */
    public static <T extends LitePalSupport> void saveAll(Collection<T> models) {
        if (models.isEmpty()) {
            return;
        }
        SQLiteDatabase db = getDatabase(models.iterator().next().getClass());
        db.beginTransaction();
        try {
            for (T model : models) {
                model.save();
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    private static <T> List<T> query(Class<T> modelClass, String orderBy, String limit) {
        List<T> rows = new ArrayList<>();
        try (Cursor cursor = getDatabase(modelClass).query(LitePalSupport.tableName(modelClass),
                null, null, null, null, null, orderBy, limit)) {
            while (cursor.moveToNext()) {
                rows.add(LitePalSupport.fromCursor(modelClass, cursor));
            }
        }
        return rows;
    }
}
