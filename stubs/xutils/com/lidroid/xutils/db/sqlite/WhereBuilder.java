/*
 * Stand-in for xUtils 2's WhereBuilder: one "column op ?" condition with its value as a parameter.
 */
package com.lidroid.xutils.db.sqlite;

public class WhereBuilder {
    String sql;
    Object value;

    public static WhereBuilder b() {
        return new WhereBuilder();
    }

    public WhereBuilder expr(String column, String op, Object value) {
        this.sql = column + " " + op + " ?";
        this.value = value;
        return this;
    }
}
