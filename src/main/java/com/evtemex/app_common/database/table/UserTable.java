/*
 * Holds string keys for the login flag and the login time.
 */
package com.evtemex.app_common.database.table;

public class UserTable {
    /**是否登录*/
    public static String ISLOGIN = "islogin";
    /**登陆时间*/
    public static String LONGINTIME = "loginTime";
}
