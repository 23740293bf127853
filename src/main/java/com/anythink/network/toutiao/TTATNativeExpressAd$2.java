package com.anythink.network.toutiao;

import com.anythink.china.api.CustomAdapterDownloadListener;
import com.anythink.core.api.ATEventInterface;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;

/**
 * Forwards the download callbacks for one ad to that ad's event interface, and only when that
 * interface also implements CustomAdapterDownloadListener. Other interfaces, or none, get no
 * download events.
 */
final class TTATNativeExpressAd$2  implements TTAppDownloadListener{
	/**
	 * The ad whose isDownloading flag and event interface every callback reads.
	 */
	final TTATNativeExpressAd ad;

	TTATNativeExpressAd$2(TTATNativeExpressAd ad) {
		this.ad = ad;
	}
	
	@Override
	public final void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
	  boolean isDownloading = getIsDownloading(getAd(this));
	  // the first active callback reports the start, later ones report progress
	  if(!isDownloading){
		  TTATNativeExpressAd ad = getAd(this);
		  // The flag is set before the listener check, so the start is used up even when no
		  // listener is attached. Nothing in this class clears it, so after a pause or failure a
		  // resumed download reports an update, not a second start.
		  ad.isDownloading=true;
		  
	        ATEventInterface eventInterface = getStartEventInterface(ad);
	        if(eventInterface !=null){
	        	// The interface is fetched again for the type check and again for the call. All
	        	// these getters return the same TTATNativeExpressAd.getEventInterface result.
	        	boolean isDownloadListener = getStartEventInterfaceForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener;
	        	
	            if(isDownloadListener){
	                invokeDownloadStart((CustomAdapterDownloadListener)getStartEventInterfaceForCall(getAd(this)), totalBytes, currBytes, fileName, appName);
	            }
	        }
	  }else{
	        ATEventInterface eventInterface = getUpdateEventInterface(getAd(this));
	        if(eventInterface !=null){
	        	boolean isDownloadListener = getUpdateEventInterfaceForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener;
	        	
	            if(isDownloadListener){
	                invokeDownloadUpdate((CustomAdapterDownloadListener)getUpdateEventInterfaceForCall(getAd(this)), totalBytes, currBytes, fileName, appName);
	            }
	        }
	  }
	}

	@Override
	public final void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
        // Failure does not reset isDownloading, so a retry reports progress through
        // onDownloadUpdate.
        ATEventInterface eventInterface = getFailEventInterface(getAd(this));
        if(eventInterface !=null){
            boolean isDownloadListener = getFailEventInterfaceForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener;
            if(isDownloadListener){
                invokeDownloadFail((CustomAdapterDownloadListener)getFailEventInterfaceForCall(getAd(this)), totalBytes, currBytes, fileName, appName);
            }
        }else{
        	return;
        }        
	}

	@Override
	public final void onDownloadFinished(long totalBytes, String fileName, String appName) {
        // The finish callback carries no current byte count, so only the total is passed on.
        ATEventInterface eventInterface = getFinishEventInterface(getAd(this));
    	if(eventInterface != null){
            boolean isDownloadListener = getFinishEventInterfaceForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener;
            if(isDownloadListener){
                invokeDownloadFinish((CustomAdapterDownloadListener)getFinishEventInterfaceForCall(getAd(this)), totalBytes, fileName, appName);
            }
        }
	}

	@Override
	public final void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
        ATEventInterface eventInterface = getPauseEventInterface(getAd(this));
        if(eventInterface !=null){
            boolean isDownloadListener = getPauseEventInterfaceForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener;
            if(isDownloadListener){
                invokeDownloadPause((CustomAdapterDownloadListener)getPauseEventInterfaceForCall(getAd(this)), totalBytes, currBytes, fileName, appName);
            }
        }else{
        	return;
        }     
	}

	/**
	 * An idle state has no counterpart on CustomAdapterDownloadListener, so nothing is reported.
	 */
	@Override
	public final void onIdle() {
	}

	@Override
	public final void onInstalled(String fileName, String appName) {
        ATEventInterface eventInterface = getInstallEventInterface(getAd(this));
        if(eventInterface !=null){
            boolean isDownloadListener = getInstallEventInterfaceForTypeCheck(getAd(this)) instanceof CustomAdapterDownloadListener;
            if (isDownloadListener){
                invokeInstalled((CustomAdapterDownloadListener)getInstallEventInterfaceForCall(getAd(this)), fileName, appName);
            }
        }
	}

	 /**
	  * The Start, Update, Fail, Finish, Pause and Install getters, and their TypeCheck and ForCall
	  * forms, all return the same value. The argument must be a TTATNativeExpressAd or the cast
	  * throws ClassCastException.
	  */
	 public static ATEventInterface getInstallEventInterface(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	 }
	 
	 /**
	  * The caller must pass a CustomAdapterDownloadListener and String names. Any other type
	  * throws ClassCastException. A null name passes through as null.
	  */
	 public static void invokeDownloadStart(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadStart(totalBytes, currBytes, (String)fileName, (String)appName);
	 }
	 
	 public static void invokeDownloadFail(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadFail(totalBytes, currBytes, (String)fileName, (String)appName);
	 }
	 
	 public static ATEventInterface getInstallEventInterfaceForTypeCheck(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	 }
	 
	 public static ATEventInterface getStartEventInterfaceForTypeCheck(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	 }
	 
	 /**
	  * The argument must be an instance of this class. Callbacks pass this.
	  */
	 public static TTATNativeExpressAd getAd(Object listener){
	        return ((TTATNativeExpressAd$2)listener).ad;
	    }
	 
	  public static ATEventInterface getStartEventInterface(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static void invokeDownloadUpdate(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadUpdate(totalBytes, currBytes, (String)fileName, (String)appName);
	    }
	  
	  public static ATEventInterface getUpdateEventInterface(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getStartEventInterfaceForCall(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  /**
	   * Install is reported without a byte count, only the file and app names.
	   */
	  public static void invokeInstalled(Object listener, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onInstalled((String)fileName, (String)appName);
	    }
	  
	  public static ATEventInterface getInstallEventInterfaceForCall(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getFailEventInterface(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getFailEventInterfaceForTypeCheck(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getFailEventInterfaceForCall(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getFinishEventInterfaceForCall(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static void invokeDownloadFinish(Object listener, long totalBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadFinish(totalBytes, (String)fileName, (String)appName);
	    }
	  
	  public static ATEventInterface getFinishEventInterface(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getFinishEventInterfaceForTypeCheck(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  /**
	   * Reads the ad's field directly. The flag is false until the first onDownloadActive. After
	   * that it stays true for this ad unless other code resets it.
	   */
	  public static boolean getIsDownloading(Object ad){
	        boolean isDownloading = ((TTATNativeExpressAd)ad).isDownloading;
	        return isDownloading;
	    }
	  
	  public static ATEventInterface getPauseEventInterface(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static void invokeDownloadPause(Object listener, long totalBytes, long currBytes, Object fileName, Object appName){
	        ((CustomAdapterDownloadListener)listener).onDownloadPause(totalBytes, currBytes, (String)fileName, (String)appName);
	    }
	  
	  public static ATEventInterface getPauseEventInterfaceForCall(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getUpdateEventInterfaceForTypeCheck(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getUpdateEventInterfaceForCall(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
	  
	  public static ATEventInterface getPauseEventInterfaceForTypeCheck(Object ad){
	        ATEventInterface eventInterface = TTATNativeExpressAd.getEventInterface((TTATNativeExpressAd)ad);
	        return eventInterface;
	    }
}
