package com.evtemex.common.interfase;

/**
 * UI展示程序必须最基本实现的接口
 * 
 * 
 */
public interface IActivity {

	/**
	 * 程序恢复时调用
	 * 
	 */
	public void onResume();

	/**
	 * 程序暂停时调用
	 * 
	 */
	public void onPause();

	/**
	 * 销毁程序
	 * 
	 */
	public void onDestory();

}
