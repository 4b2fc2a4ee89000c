/*
 * Stand-in for xUtils 2's Selector: the entity class to read and its condition.
 */
package com.lidroid.xutils.db.sqlite;

public class Selector {
    final Class<?> type;
    WhereBuilder where;

    private Selector(Class<?> type) {
        this.type = type;
    }

    public static Selector from(Class<?> type) {
        return new Selector(type);
    }

    public Selector where(WhereBuilder where) {
        this.where = where;
        return this;
    }

    public Class<?> getType() {
        return type;
    }

    public String getWhereSql() {
        return where == null ? null : where.sql;
    }

    public String[] getWhereArgs() {
        // Binds one value, unlike xUtils WhereBuilder, which chains several conditions.
        return where == null ? null : new String[]{String.valueOf(where.value)};
    }
}
