/*
 * Implements the Pangle express-ad load callback for a TTATAdapter. On success it wraps each
 * loaded TTNativeExpressAd in a TTATNativeExpressAd and hands the whole list to the adapter. On
 * error it forwards the SDK code, as a string, and the message to the adapter's load listener if
 * one is found. Every field read and outgoing call goes through a static helper that runs the same
 * small state loop. Each helper is gated by a guard value from another class; when the guard test
 * fails, the helper returns null or false, or skips its call.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.gdt.AdSdkBridge;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;

final class TTATAdapter$2$2 implements TTAdNative.NativeExpressAdListener {
  final TTATAdapter$2 outer;
  /**
   * Passed unchanged as the fourth constructor argument of every TTATNativeExpressAd built in
   * onNativeExpressAdLoad, read back through canInterruptVideoPlayOf.
   */
  final boolean canInterruptVideoPlay;

  TTATAdapter$2$2(final TTATAdapter$2 outer, final boolean canInterruptVideoPlay) {
    this.outer = outer;
    this.canInterruptVideoPlay = canInterruptVideoPlay;
  }
  
  @Override
  public final void onError(final int code, final String message) {
    // This is null when a helper's guard test fails or the adapter has no listener; the state loop
    // below then returns without reporting anything.
    final ATCustomLoadListener listener = listenerOf(adapterOf(outerOf(this)));

    // 1616 ^ 0x661 is 49, so the first pass tests the listener. 1709 ^ 0x661 is 204, which reports
    // the error. 1678 ^ 0x661 is 239, which returns. A present listener therefore runs 49, 204,
    // 239, and a null one runs 49, 239.
    int state = 1616;

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
                  return;
              }
        case 49 : {
          if (null != listener)
          {
            state = 1709;
            continue;
          }
          break;
        }
        case 204 : {
            // The listener is looked up a second time, and the SDK code is translated by NativeAdCompat.intToString
            // before it is passed on.
            notifyLoadError(errorListenerOf(adapterOf(outerOf(this))), NativeAdCompat.intToString(code), message);
            break;
        }
      }
      // Reached after case 49 falls through or case 204 finishes, so the next pass always lands on
      // 239 and returns.
      state = 1678;
    }

  }

  @Override
  public final void onNativeExpressAdLoad(final List<TTNativeExpressAd> ads)
  {
    // Collects one wrapper per loaded ad and goes to registerAds even when empty, for example when
    // the iterator yields nothing.
    final List expressAds = new ArrayList();

adLoop:
    for (final Iterator iterator = AdCallHelper.iteratorOf(ads); ; )
    {
      final boolean hasNext = AdCallHelper.hasNext(iterator);
      // The state is reset for each element. When hasNext is true, 49 moves to 204, which adds one
      // wrapper. When it is false, 49 moves to 239, which registers the list and returns.
      int state = 1616;

      while(true) {
        switch( state ^= 0x661 ) {
          case 49 : {
            if (hasNext)
            {
              state = 1709;
              continue;
            }
            break;
          }
          case 204 : {
              final TTNativeExpressAd ad = (TTNativeExpressAd) AdSdkBridge.nextItem(iterator);

              NativeAdCompat.addToList(expressAds, new TTATNativeExpressAd(contextOf(outerOf(this)), placementIdOf(adapterOf(outerOf(this))), ad, canInterruptVideoPlayOf(this), true));
              // Jumping to adLoop skips the reset at the bottom of the inner loop, so the next
              // element starts again from 1616 with a fresh hasNext check.
              continue adLoop;
          }
          case 239 : {
            // Runs once, only after the iterator is exhausted, so the adapter receives every
            // wrapper in a single list.
            registerAds(adapterOf(outerOf(this)), expressAds);
            return;
          }
        }
        state = 1678;
      }
    }
  }

  // Flattened control flow: state 49 checks the guard value, 204 does the work, 239 returns.
  public static ATCustomLoadListener listenerOf(final Object adapter) {
    // Returns the adapter's load listener only when AdCallHelper.guardValue() is zero or negative;
    // otherwise it returns null.
    int state = 1616;
    final int seed = AdCallHelper.guardValue();

    ATCustomLoadListener listener = null;

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return listener;
        }
        case 204 : {
          listener = TTATAdapter.getLoadListener((TTATAdapter) adapter);
          break;
        }
        case 49 : {
          if (seed <= 0) {
            state = 1709;
            continue;
          }
          break;
        }
      }
      state = 1678;
    }
  }

  /**
   * The adapter call happens only when StringCodec.guardValue() is strictly negative; otherwise
   * the method returns without registering anything.
   */
  public static void registerAds(final Object adapter, final Object ads) {
    int state = 1616;
    final int seed = StringCodec.guardValue();

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return;
        }
        case 204 : {
          ((TTATAdapter) adapter).registerAds((List) ads);
          break;
        }
        case 49 : {
          if (seed < 0) {
            state = 1709;
            continue;
          }
          break;
        }
      }
      state = 1678;
    }
  }

  /**
   * Reads the outer callback's context when NativeAdCompat.guardValue() is zero or more; a
   * negative guard yields null.
   */
  public static Context contextOf(final Object outer) {
    int state = 1616;
    final int seed = NativeAdCompat.guardValue();

    Context context = null;

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return context;
        }
        case 49 : {
          if (seed >= 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204 : {
          context = ((TTATAdapter$2) outer).context;
          break;
        }
      }
      state = 1678;
    }
  }

  /**
   * Same guard as contextOf; a negative NativeAdCompat.guardValue() yields null, which onError and
   * onNativeExpressAdLoad then pass to the next helper.
   */
  public static TTATAdapter adapterOf(final Object outer) {
    int state = 1616;
    final int seed = NativeAdCompat.guardValue();

    TTATAdapter adapter = null;

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return adapter;
        }
        case 49 : {
          if (seed >= 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204 : {
          adapter = ((TTATAdapter$2) outer).adapter;
          break;
        }
      }
      state = 1678;
    }
  }

  public static String placementIdOf(final Object adapter) {
    int state = 1616;
    // The placement ID is read only when PangleAdCalls.guardValue() is positive.
    final int seed = PangleAdCalls.guardValue();

    String placementId = null;

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return placementId;
        }
        case 204 : {
          placementId = ((TTATAdapter) adapter).placementId;
          break;
        }
        case 49 : {
          if (seed > 0) {
            state = 1709;
            continue;
          }
          break;
        }
      }
      state = 1678;
    }
  }

  /**
   * Calls onAdLoadError only when AdApiBridge.guardValue() is zero or negative. Both arguments are
   * cast to String, so a non-String code or message throws ClassCastException.
   */
  public static void notifyLoadError(final Object listener, final Object code,
      final Object message) {
    int state = 1616;
    final int seed = AdApiBridge.guardValue();

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return;
        }
        case 204 : {
          ((ATCustomLoadListener) listener).onAdLoadError((String) code, (String) message);
          break;
        }
        case 49 : {
          if (seed <= 0) {
            state = 1709;
            continue;
          }
          break;
        }
      }
      state = 1678;
    }
  }

  /**
   * Matches listenerOf except that the guard must be strictly negative, so a zero guard returns
   * null here but not there.
   */
  public static ATCustomLoadListener errorListenerOf(final Object adapter) {
    int state = 1616;
    final int seed = AdCallHelper.guardValue();

    ATCustomLoadListener listener = null;

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return listener;
        }
        case 204 : {
          listener = TTATAdapter.getLoadListener((TTATAdapter) adapter);
          break;
        }
        case 49 : {
          if (seed < 0) {
            state = 1709;
            continue;
          }
          break;
        }
      }
      state = 1678;
    }
  }

  /**
   * Returns the enclosing TTATAdapter$2 only when AdCallHelper.guardValue() is zero or negative;
   * otherwise it returns null.
   */
  public static TTATAdapter$2 outerOf(final Object callback) {
    int state = 1616;
    final int seed = AdCallHelper.guardValue();

    TTATAdapter$2 outer = null;

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return outer;
        }
        case 49 : {
          if (seed <= 0) {
            state = 1709;
            continue;
          }
          break;
        }
        case 204 : {
          outer = ((TTATAdapter$2$2) callback).outer;
          break;
        }
      }
      state = 1678;
    }
  }

  /**
   * Returns the stored flag only when StringCodec.guardValue() is zero or negative; otherwise it
   * returns false regardless of the field.
   */
  public static boolean canInterruptVideoPlayOf(final Object callback) {
    int state = 1616;
    final int seed = StringCodec.guardValue();

    boolean canInterruptVideoPlay = false;

    while(true) {
      switch( state ^= 0x661 ) {
        case 239 : {
          return canInterruptVideoPlay;
        }
        case 204 : {
          canInterruptVideoPlay = ((TTATAdapter$2$2) callback).canInterruptVideoPlay;
          break;
        }
        case 49 : {
          if (seed <= 0) {
            state = 1709;
            continue;
          }
          break;
        }
      }
      state = 1678;
    }
  }
}
