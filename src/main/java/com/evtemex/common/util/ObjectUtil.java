/*
 * Small null and emptiness checks; the list and map checks return false for null and empty alike.
 */
package com.evtemex.common.util;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public class ObjectUtil {
	
	/**
	 * The reference itself must be non-null; the result is true until its referent is cleared.
	 */
	public static boolean checkRefrece(WeakReference<?> r) {
		return r.get() != null;
	}

	public static boolean checkObject(Object object) {
		return object != null;
	}
	
	public static boolean checkObjectList(List<?> list) {
		return (list != null) && !list.isEmpty();
	}
	
	public static boolean checkObjectMap(Map<?, ?> map) {
		return (map != null) && !map.isEmpty();
	}
	
	public static boolean isNull(Object object) {
		return object == null;
	}
}
