/*
 * Stand-in for xUtils 2's DbException (no registry serves xUtils 2).
 */
package com.lidroid.xutils.exception;

public class DbException extends Exception {
    public DbException(Throwable cause) {
        super(cause);
    }
}
