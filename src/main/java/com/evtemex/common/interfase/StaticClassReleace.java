package com.evtemex.common.interfase;

/**
 * we should release the manual static objects at some time but not to
 * application close, eg.onDestory()
 * 
 * 
 */
public interface StaticClassReleace {

	/**
	 * Release the memory
	 */
	void release();
}
