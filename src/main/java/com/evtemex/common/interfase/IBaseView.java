package com.evtemex.common.interfase;

/**
 * All the views relevant to logical must implement this interface.
 * 
 * 
 */
public interface IBaseView {

	/**
	 * Both hooks take nothing and return nothing; callers decide when each one runs.
	 */
	public void recycleAdapter();

	public void recyclePresenter();
}
