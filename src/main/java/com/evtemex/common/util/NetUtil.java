/*
 * Reports whether a network is usable: true only when the connectivity service exists and its
 * active network is non-null and available.
 */
package com.evtemex.common.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class NetUtil {
	
	public static boolean hasNetwork(Context context){
		boolean hasNetwork = false;
		ConnectivityManager con=(ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
	    if(con != null){
	    	NetworkInfo workinfo=con.getActiveNetworkInfo();
	    	if(workinfo != null && workinfo.isAvailable()){
	    		hasNetwork = true;
	    	}
	    }
	    
	    return hasNetwork;
	}

}
