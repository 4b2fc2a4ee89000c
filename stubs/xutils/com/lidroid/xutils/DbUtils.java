/*
 * Stand-in for xUtils 2's DbUtils (no registry serves xUtils 2), over android.database.sqlite.
 * Each entity class is a table named after the class, with one TEXT column per public field; the
 * field marked @Id, or else the one named id or _id, is the key, so saveOrUpdate replaces the row with
 * the same key. A class with no such field can't be stored.
 */
package com.lidroid.xutils;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.lidroid.xutils.db.annotation.Id;
import com.lidroid.xutils.db.sqlite.Selector;
import com.lidroid.xutils.exception.DbException;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class DbUtils {

    public interface DbUpgradeListener {
        void onUpgrade(DbUtils db, int oldVersion, int newVersion);
    }

    public static class DaoConfig {
        private final Context context;
        private String dbName = "xUtils.db";
        private int dbVersion = 1;
        private DbUpgradeListener dbUpgradeListener;

        public DaoConfig(Context context) {
            this.context = context.getApplicationContext();
        }

        public void setDbName(String dbName) {
            this.dbName = dbName;
        }

        public void setDbVersion(int dbVersion) {
            this.dbVersion = dbVersion;
        }

        public void setDbUpgradeListener(DbUpgradeListener dbUpgradeListener) {
            this.dbUpgradeListener = dbUpgradeListener;
        }
    }

    private final SQLiteOpenHelper helper;
    private boolean allowTransaction;

    private DbUtils(final DaoConfig config) {
        helper = new SQLiteOpenHelper(config.context, config.dbName, null, config.dbVersion) {
            @Override
            public void onCreate(SQLiteDatabase db) {
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // With no listener a version change leaves existing tables as they are here,
                // whereas xUtils 2 drops all tables when no upgrade listener is set.
                if (config.dbUpgradeListener != null) {
                    config.dbUpgradeListener.onUpgrade(DbUtils.this, oldVersion, newVersion);
                }
            }
        };
    }

    public static DbUtils create(DaoConfig config) {
        // A new instance is built on each call here, while xUtils 2 keeps and reuses one instance
        // per database name.
        return new DbUtils(config);
    }

    public DbUtils configAllowTransaction(boolean allowTransaction) {
        this.allowTransaction = allowTransaction;
        return this;
    }

    private static List<Field> columns(Class<?> type) {
        List<Field> fields = new ArrayList<Field>();
        // Only public fields become columns here, whereas xUtils 2 also maps non-public fields.
        for (Field f : type.getFields()) {
            if (!Modifier.isStatic(f.getModifiers())) {
                fields.add(f);
            }
        }
        return fields;
    }

    private static Field key(Class<?> type) {
        for (Field f : columns(type)) {
            if (f.isAnnotationPresent(Id.class) || f.getName().equals("id") || f.getName().equals("_id")) {
                return f;
            }
        }
        throw new IllegalArgumentException(type.getName() + " has no id field");
    }

    private SQLiteDatabase table(Class<?> type) {
        Field key = key(type);
        SQLiteDatabase db = helper.getWritableDatabase();
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS " + type.getSimpleName() + " (");
        List<Field> fields = columns(type);
        for (int i = 0; i < fields.size(); i++) {
            // Every column is TEXT here, where xUtils 2 picks each column's type from the field's
            // type.
            sql.append(i == 0 ? "" : ", ").append(fields.get(i).getName()).append(fields.get(i).equals(key) ? " TEXT PRIMARY KEY" : " TEXT");
        }
        db.execSQL(sql.append(")").toString());
        return db;
    }

    public void saveOrUpdate(Object entity) throws DbException {
        try {
            SQLiteDatabase db = table(entity.getClass());
            ContentValues values = new ContentValues();
            for (Field f : columns(entity.getClass())) {
                Object v = f.get(entity);
                values.put(f.getName(), v == null ? null : String.valueOf(v));
            }
            if (allowTransaction) {
                db.beginTransaction();
            }
            try {
                db.insertWithOnConflict(entity.getClass().getSimpleName(), null, values, SQLiteDatabase.CONFLICT_REPLACE);
                if (allowTransaction) {
                    db.setTransactionSuccessful();
                }
            } finally {
                if (allowTransaction) {
                    db.endTransaction();
                }
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T findFirst(Selector selector) throws DbException {
        Class<?> type = selector.getType();
        try {
            Cursor c = table(type).query(type.getSimpleName(), null, selector.getWhereSql(), selector.getWhereArgs(), null, null, null, "1");
            try {
                if (!c.moveToFirst()) {
                    return null;
                }
                Object entity = type.newInstance();
                for (Field f : columns(type)) {
                    String v = c.getString(c.getColumnIndex(f.getName()));
                    if (v == null) {
                        continue;
                    }
                    if (f.getType() == int.class) {
                        f.setInt(entity, Integer.parseInt(v));
                    } else if (f.getType() == long.class) {
                        f.setLong(entity, Long.parseLong(v));
                    } else {
                        // Fields other than int or long get the raw string, so a boolean or double
                        // field makes the read fail, unlike xUtils 2, which converts many types.
                        f.set(entity, v);
                    }
                }
                return (T) entity;
            } finally {
                c.close();
            }
        } catch (Exception e) {
            throw new DbException(e);
        }
    }

    public void close() {
        helper.close();
    }
}
