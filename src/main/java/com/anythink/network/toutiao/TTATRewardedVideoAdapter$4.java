package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

/**
 * Callback for the mediation SDK's init result. It holds the adapter, context and both extras maps
 * so the load can go on once init is done.
 */
final class TTATRewardedVideoAdapter$4 implements MediationInitCallback {
  final TTATRewardedVideoAdapter this$0;
  final Context val$context;
  final Map val$extras;
  final Map val$serviceExtras;

  TTATRewardedVideoAdapter$4(TTATRewardedVideoAdapter adapter, Context context, Map extras, Map serviceExtras) {
    this$0 = adapter;
    val$context = context;
    val$extras = extras;
    val$serviceExtras = serviceExtras;
  }

  @Override
  public final void onSuccess() {
    // Any Throwable from the load is caught and reported as a load error, so it never reaches the
    // SDK's callback thread.
    try {
      startLoad(getAdapter(this), getContext(this), getExtras(this), getServiceExtras(this));
    } catch (Throwable e) {
      // The error is sent only when the adapter has a load listener; with none, the failure is
      // silently dropped.
      if (listenerToCheckOnError(getAdapter(this)) != null) {
        ATCustomLoadListener listener = listenerToNotifyOnError(getAdapter(this));
        String message = PangleAdCalls.throwableMessage(e);
        sendLoadError(listener, MyOfferUtils.emptyString(), message);
      }
    }
  }

  @Override
  public final void onFail(String paramString) {
    // The SDK's failure text is passed through unchanged as the error message, with the same error
    // code as a thrown failure.
    if (listenerToCheckOnFail(getAdapter(this)) != null)
      sendLoadError(listenerToNotifyOnFail(getAdapter(this)), MyOfferUtils.emptyString(), paramString);
  }

  // Each accessor below only yields its value when the guard value allows it; otherwise it yields null or does nothing.
  public static Context getContext(Object paramObject) {
    if (MyOfferAdapterUtils.finalValueOf() < 0)
      return ((TTATRewardedVideoAdapter$4) paramObject).val$context;
    return null;
  }

  public static Map getServiceExtras(Object paramObject) {
    if (AdCallHelper.seed() <= 0)
      return ((TTATRewardedVideoAdapter$4) paramObject).val$serviceExtras;
    return null;
  }

  public static ATCustomLoadListener listenerToNotifyOnError(Object paramObject) {
    if (MyOfferAdapterUtils.finalValueOf() < 0)
      return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) paramObject);
    return null;
  }

  public static Map getExtras(Object paramObject) {
    if (AdApiBridge.guardValue() <= 0)
      return ((TTATRewardedVideoAdapter$4) paramObject).val$extras;
    return null;
  }

  public static TTATRewardedVideoAdapter getAdapter(Object paramObject) {
    if (NativeAdCompat.flagValue() > 0)
      return ((TTATRewardedVideoAdapter$4) paramObject).this$0;
    return null;
  }

  public static ATCustomLoadListener listenerToNotifyOnFail(Object paramObject) {
    if (StringCodec.guardValue() <= 0)
      return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) paramObject);
    return null;
  }

  public static ATCustomLoadListener listenerToCheckOnFail(Object paramObject) {
    if (AdCallHelper.seed() < 0)
      return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) paramObject);
    return null;
  }

  public static ATCustomLoadListener listenerToCheckOnError(Object paramObject) {
    if (NativeAdCompat.flagValue() > 0)
      return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) paramObject);
    return null;
  }

  public static void startLoad(Object paramObject1, Object paramObject2, Object paramObject3, Object paramObject4) {
    // A positive guard value skips the load entirely, so none starts and no error is reported.
    if (MyOfferAdapterUtils.finalValueOf() > 0)
      return;
    TTATRewardedVideoAdapter.startLoad((TTATRewardedVideoAdapter) paramObject1, (Context) paramObject2, (Map) paramObject3,
        (Map) paramObject4);
  }

  public static void sendLoadError(Object paramObject1, Object paramObject2, Object paramObject3) {
    // The listener is called only for a negative guard value; zero or positive sends nothing.
    if (AdApiBridge.guardValue() >= 0)
      return;
    ((ATCustomLoadListener) paramObject1).onAdLoadError((String) paramObject2, (String) paramObject3);
  }
}
