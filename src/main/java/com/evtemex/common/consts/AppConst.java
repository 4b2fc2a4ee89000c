package com.evtemex.common.consts;

/**
 * @ClassName: AppConst
 * @Description: app 需要用到的常量 
 */
public final class AppConst {

	/** 客户端自定义的结果标识 */
	public static final String OK = "OK";
	public static final String ERROR = "ERROR";
	
	// 数据库没有数据
	public static final int ERROR_CODE_DB_NO_DATA = 100001;
	/**
	 * Message for ERROR_CODE_DB_NO_DATA; change the code and the message together.
	 */
	public static final String ERROR_MSG_DB_NO_DATA = "没有数据";

	/** APP 分享链接地址 */
	public static final String APP_SHARE_URL = "http://appshare.example/html/app/share.html";

}
