/*
 * Relays app download progress events from the Toutiao SDK to the ad's event interface, but only
 * when that interface is a CustomAdapterDownloadListener; any other interface, or none, gets
 * nothing. Each callback gets the owning ad through getAd, reads its event interface, checks for
 * null and for the listener type, then hands the SDK values to a static helper that casts and
 * calls the matching listener method. The ad's isDownloading flag is the only state this class
 * touches. onDownloadActive sets it on its first call, and this class never clears it.
 */
package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

final class TTATNativeExpressAd$2  implements TTAppDownloadListener{
	/**
	 * The ad that owns this listener. getAd reads it to reach the ad's isDownloading flag and its
	 * event interface.
	 */
	final TTATNativeExpressAd ad;

	TTATNativeExpressAd$2(TTATNativeExpressAd ad) {
		this.ad = ad;
	}
	
	@Override
	public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
	  // A false flag means this is the first active callback seen for this ad. That call reports a
	  // start, and every later one reports an update.
	  boolean isDownloading = getIsDownloading(getAd(this));
	  // the first active callback reports the start, later ones report progress
	  if(!isDownloading){
		  TTATNativeExpressAd ad = getAd(this);
		  // The flag is set before the interface is checked, so it is set even when no listener is
		  // attached. For example, the first call arrives with the flag false, sets it to true and
		  // may call onDownloadStart. A second call then finds it true and takes the else branch
		  // to onDownloadUpdate.
		  ad.isDownloading=true;
		  
	        ATEventInterface eventInterface = eventInterfaceOf(ad);
	        // With a null interface nothing is forwarded, but the flag set above stays true.
	        if(eventInterface !=null){
	        	// The interface is fetched again for the type check and again for the call. All
	        	// these reads return the same TTATNativeExpressAd.getEventInterface result.
	        	boolean isDownloadListener = eventInterfaceOf(getAd(this)) instanceof CustomAdapterDownloadListener;
	        	
	            if(isDownloadListener){
	                // The SDK arguments pass through unchanged, with totalBytes and currBytes
	                // keeping their order.
	                invokeDownloadStart((CustomAdapterDownloadListener)eventInterfaceOf(getAd(this)), totalBytes, currBytes, fileName, appName);
	            }
	        }
	  }else{
	        ATEventInterface eventInterface = eventInterfaceOf(getAd(this));
	        if(eventInterface !=null){
	        	boolean isDownloadListener = eventInterfaceOf(getAd(this)) instanceof CustomAdapterDownloadListener;
	        	
	            if(isDownloadListener){
	                invokeDownloadUpdate((CustomAdapterDownloadListener)eventInterfaceOf(getAd(this)), totalBytes, currBytes, fileName, appName);
	            }
	        }
	  }
	}

	@Override
	public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // A failure does not reset isDownloading, so a later active callback for the same ad
        // reports an update rather than a new start.
        ATEventInterface eventInterface = eventInterfaceOf(getAd(this));
        if(eventInterface !=null){
            boolean isDownloadListener = eventInterfaceOf(getAd(this)) instanceof CustomAdapterDownloadListener;
            if(isDownloadListener){
                invokeDownloadFail((CustomAdapterDownloadListener)eventInterfaceOf(getAd(this)), totalBytes, currBytes, fileName, appName);
            }
        }else{
        	return;
        }        
	}

	@Override
	public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The SDK gives no current byte count on finish, so only totalBytes is passed on.
        ATEventInterface eventInterface = eventInterfaceOf(getAd(this));
    	if(eventInterface != null){
            boolean isDownloadListener = eventInterfaceOf(getAd(this)) instanceof CustomAdapterDownloadListener;
            if(isDownloadListener){
                invokeDownloadFinish((CustomAdapterDownloadListener)eventInterfaceOf(getAd(this)), totalBytes, fileName, appName);
            }
        }
	}

	@Override
	public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface eventInterface = eventInterfaceOf(getAd(this));
        if(eventInterface !=null){
            boolean isDownloadListener = eventInterfaceOf(getAd(this)) instanceof CustomAdapterDownloadListener;
            if(isDownloadListener){
                // A pause leaves isDownloading true, so a resumed download is reported as an
                // update.
                invokeDownloadPause((CustomAdapterDownloadListener)eventInterfaceOf(getAd(this)), totalBytes, currBytes, fileName, appName);
            }
        }else{
        	return;
        }     
	}

	/**
	 * The idle state is not forwarded to any listener.
	 */
	@Override
	public final void onIdle() {
	}

	@Override
	public final void onInstalled(String fileName, String appName) {
        ATEventInterface eventInterface = eventInterfaceOf(getAd(this));
        if(eventInterface !=null){
            boolean isDownloadListener = eventInterfaceOf(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isDownloadListener){
                // The installed callback carries only the file name and app name, with no byte
                // counts.
                invokeInstalled((CustomAdapterDownloadListener)eventInterfaceOf(getAd(this)), fileName, appName);
            }
        }
	}

	 /**
	  * Every callback reads the ad's event interface through this. The argument must be a
	  * TTATNativeExpressAd or the cast throws ClassCastException.
	  */
	 public static ATEventInterface eventInterfaceOf(Object ad){
	        return TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	 }
	 
	 /**
	  * Each invoke helper takes Object arguments and casts them. A listener of the wrong type
	  * throws ClassCastException, while null names are passed through as null because the String
	  * cast accepts them.
	  */
	 public static void invokeDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadStart(totalBytes, currBytes, (String)fileName, (String)appName);
	 }
	 
	 public static void invokeDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadFail(totalBytes, currBytes, (String)fileName, (String)appName);
	 }
	 
	 /**
	  * The argument must be a TTATNativeExpressAd$2; every callback passes this.
	  */
	 public static TTATNativeExpressAd getAd(Object listener){
	        return ((TTATNativeExpressAd$2)listener).ad;
	    }
	  
	  public static void invokeDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadUpdate(totalBytes, currBytes, (String)fileName, (String)appName);
	    }
	  
	  public static void invokeInstalled(Object listener, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onInstalled((String)fileName, (String)appName);
	    }
	  
	  public static void invokeDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadFinish(totalBytes, (String)fileName, (String)appName);
	    }
	  
	  /**
	   * Reads the ad's field directly. onDownloadActive writes the same field on the ad itself
	   * rather than through a setter.
	   */
	  public static boolean getIsDownloading(Object ad){
	        return ((TTATNativeExpressAd)ad).isDownloading;
	    }
	  
	  public static void invokeDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadPause(totalBytes, currBytes, (String)fileName, (String)appName);
	    }
}
