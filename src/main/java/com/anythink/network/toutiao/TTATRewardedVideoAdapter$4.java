/*
 * Callback run after a mediation SDK init; on success it starts a rewarded-video load on the
 * adapter with the stored context and extras, and on failure, or on any throwable from the load,
 * it reports an error with an empty code to the adapter's load listener. Every field read and
 * listener lookup goes through a static accessor gated by some helper class's guardValue(), so
 * whether each step runs depends on those values at call time.
 */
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

final class TTATRewardedVideoAdapter$4 implements MediationInitCallback {
  /**
   * Set once at construction and only read back through the static accessors below, which may hand
   * back null instead.
   */
  final TTATRewardedVideoAdapter adapter;
  final Context context;
  final Map localExtras;
  final Map serverExtras;

  TTATRewardedVideoAdapter$4(TTATRewardedVideoAdapter adapter, Context context, Map localExtras, Map serverExtras) {
    this.adapter = adapter;
    this.context = context;
    this.localExtras = localExtras;
    this.serverExtras = serverExtras;
  }

  @Override
  public final void onSuccess() {
    // Any Throwable from the load is caught and reported as a load error, so it never reaches the
    // SDK's callback thread.
    try {
      startLoad(getAdapter(this), getContext(this), getLocalExtras(this), getServerExtras(this));
    } catch (Throwable e) {
      // The listener is fetched twice under different guards, NativeAdCompat here for the null
      // test and MyOfferAdapterUtils for delivery, so the test can pass while delivery gets null.
      if (listenerToCheckOnError(getAdapter(this)) != null) {
        // The error code is left empty; only the throwable's message carries detail.
        sendLoadError(listenerToNotifyOnError(getAdapter(this)), MyOfferUtils.emptyString(), PangleAdCalls.throwableMessage(e));
      }
    }
  }

  @Override
  public final void onFail(String errorMsg) {
    // As in onSuccess, the null test and the delivery use separate lookups: AdCallHelper must be
    // negative for the test, StringCodec zero or below for delivery.
    if (listenerToCheckOnFail(getAdapter(this)) != null)
      sendLoadError(listenerToNotifyOnFail(getAdapter(this)), MyOfferUtils.emptyString(), errorMsg);
  }

  // Each accessor below only yields its value when the guard value allows it; otherwise it yields null or does nothing.
  public static Context getContext(Object callback) {
    if (MyOfferAdapterUtils.guardValue() < 0)
      return ((TTATRewardedVideoAdapter$4) callback).context;
    return null;
  }

  public static Map getServerExtras(Object callback) {
    if (AdCallHelper.guardValue() <= 0)
      return ((TTATRewardedVideoAdapter$4) callback).serverExtras;
    return null;
  }

  public static ATCustomLoadListener listenerToNotifyOnError(Object adapter) {
    if (MyOfferAdapterUtils.guardValue() < 0)
      return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
    return null;
  }

  public static Map getLocalExtras(Object callback) {
    if (AdApiBridge.guardValue() <= 0)
      return ((TTATRewardedVideoAdapter$4) callback).localExtras;
    return null;
  }

  /**
   * This gate needs a positive value, unlike most accessors here, which need zero or below.
   */
  public static TTATRewardedVideoAdapter getAdapter(Object callback) {
    if (NativeAdCompat.guardValue() > 0)
      return ((TTATRewardedVideoAdapter$4) callback).adapter;
    return null;
  }

  public static ATCustomLoadListener listenerToNotifyOnFail(Object adapter) {
    if (StringCodec.guardValue() <= 0)
      return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
    return null;
  }

  public static ATCustomLoadListener listenerToCheckOnFail(Object adapter) {
    if (AdCallHelper.guardValue() < 0)
      return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
    return null;
  }

  public static ATCustomLoadListener listenerToCheckOnError(Object adapter) {
    if (NativeAdCompat.guardValue() > 0)
      return TTATRewardedVideoAdapter.getLoadListener((TTATRewardedVideoAdapter) adapter);
    return null;
  }

  public static void startLoad(Object adapter, Object context, Object localExtras, Object serverExtras) {
    // A positive guard value skips the load entirely, so none starts and no error is reported.
    if (MyOfferAdapterUtils.guardValue() > 0)
      return;
    // Example: with MyOfferAdapterUtils.guardValue() at -1, getContext has already returned the
    // stored context and this call runs with it.
    TTATRewardedVideoAdapter.startLoad((TTATRewardedVideoAdapter) adapter, (Context) context, (Map) localExtras,
        (Map) serverExtras);
  }

  public static void sendLoadError(Object listener, Object errorCode, Object errorMessage) {
    // Errors reach the listener only when AdApiBridge.guardValue() is negative; zero or above
    // drops them silently.
    if (AdApiBridge.guardValue() >= 0)
      return;
    ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
  }
}
