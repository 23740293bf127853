/*
 * Bridges SDK initialization to the splash load: onSuccess passes the adapter, context and both
 * extras maps captured at construction to TTATSplashAdapter.startLoad, while onFail, or a
 * Throwable from that start, reports an error with an empty code through the adapter's load
 * listener. Every read of a captured field, every listener lookup and both forwarding calls go
 * through a static helper. Each helper consults a guardValue() from another class and yields the
 * value, or performs the call, only when that value passes a sign test; otherwise it returns null
 * or does nothing. The four captured fields are set once in the constructor and never reassigned.
 */
package com.anythink.network.toutiao;

import android.content.Context;

import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.MediationInitCallback;

import java.util.Map;
import com.anythink.network.pangle.PangleAdCalls;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.adx.NativeAdCompat;
import com.anythink.network.adx.AdCallHelper;

/**
 * Init callback that starts the splash load once the network SDK is ready
 * and reports init or load failures to the adapter's load listener.
 */
final class TTATSplashAdapter$1 implements MediationInitCallback {
  /**
   * Adapter this callback reports for; it is read back only through getAdapter, whose result feeds
   * every listener lookup and the startLoad call.
   */
  final TTATSplashAdapter adapter;

  final Context context;

  /**
   * Both extras maps are handed to startLoad unchanged on success, read through getLocalExtras and
   * getServerExtras respectively.
   */
  final Map localExtras;

  final Map serverExtras;

  TTATSplashAdapter$1(TTATSplashAdapter adapter, Context context, Map localExtras, Map serverExtras) {
    this.adapter = adapter;
    this.context = context;
    this.localExtras = localExtras;
    this.serverExtras = serverExtras;
  }

  /**
   * Returns the captured localExtras only when StringCodec.guardValue() is zero or below, and null
   * otherwise.
   */
  public static Map getLocalExtras(Object callback) {
    int check = StringCodec.guardValue();
    int state = 1616;
    while (true) {
      // From 1616 the XOR gives 49, so the first pass always reaches the check; setting 1709 gives
      // 1709 ^ 1633 = 204, which reads the value, while breaking out sets 1678, and 1678 ^ 1633 =
      // 239 takes the null path.
      state ^= 1633;
      skip: {
        Map map;
        switch (state) {
          case 14:
            break skip;
          case 49:
            // For example, a check of -1 returns localExtras, while 3 leads to case 239 and null.
            if (check <= 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            map = ((TTATSplashAdapter$1) callback).localExtras;
            break;
          case 239:
            {
              map = null;
              // 1740 ^ 1757 = 17, which sets 1771, and 1771 ^ 1757 = 54 returns the null already
              // held in map.
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return map;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return map;
      }
      state = 1678;
    }
  }

  /**
   * Returns the adapter's load listener only when MyOfferUtils.guardValue() is strictly positive;
   * zero or a negative value yields null through the same 239 path.
   */
  public static ATCustomLoadListener getListener(Object adapter) {
    int check = MyOfferUtils.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        ATCustomLoadListener listener;
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check > 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            listener = TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
            break;
          case 239:
            {
              listener = null;
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return listener;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return listener;
      }
      state = 1678;
    }
  }

  /**
   * Calls onAdLoadError with both arguments cast to String only when AdCallHelper.guardValue() is
   * zero or below; otherwise it returns without reporting anything.
   */
  public static void notifyError(Object listener, Object errorCode, Object errorMessage) {
    int check = AdCallHelper.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check <= 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
            break;
          case 239:
            {
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return;
      }
      state = 1678;
    }
  }

  /**
   * Same lookup as getListener, but it passes only when MyOfferAdapterUtils.guardValue() is
   * strictly negative, so zero gives null here.
   */
  public static ATCustomLoadListener getErrorListener(Object adapter) {
    int check = MyOfferAdapterUtils.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        ATCustomLoadListener listener;
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check < 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            listener = TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
            break;
          case 239:
            {
              listener = null;
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return listener;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return listener;
      }
      state = 1678;
    }
  }

  /**
   * Forwards to TTATSplashAdapter.startLoad with the arguments cast back to their types only when
   * AdCallHelper.guardValue() is zero or below; otherwise the load is silently not started.
   */
  public static void startLoad(Object adapter, Object context, Object localExtras, Object serverExtras) {
    int check = AdCallHelper.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check <= 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            // A wrong runtime type in any argument throws ClassCastException here, which
            // propagates to the caller.
            TTATSplashAdapter.startLoad((TTATSplashAdapter) adapter, (Context) context, (Map) localExtras, (Map) serverExtras);
            break;
          case 239:
            {
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return;
      }
      state = 1678;
    }
  }

  /**
   * Returns the captured adapter when StringCodec.guardValue() is zero or below, else null; every
   * other lookup in onFail and onSuccess starts from this result.
   */
  public static TTATSplashAdapter getAdapter(Object callback) {
    int check = StringCodec.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        TTATSplashAdapter adapter;
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check <= 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            adapter = ((TTATSplashAdapter$1) callback).adapter;
            break;
          case 239:
            {
              adapter = null;
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return adapter;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return adapter;
      }
      state = 1678;
    }
  }

  /**
   * Passes only when NativeAdCompat.guardValue() is strictly positive; onSuccess uses the result
   * solely to decide whether to report a caught Throwable.
   */
  public static ATCustomLoadListener getCatchListener(Object adapter) {
    int check = NativeAdCompat.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        ATCustomLoadListener listener;
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check > 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            listener = TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
            break;
          case 239:
            {
              listener = null;
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return listener;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return listener;
      }
      state = 1678;
    }
  }

  /**
   * Passes only when StringCodec.guardValue() is strictly negative, so a zero value lets
   * getAdapter return the adapter while this still returns null.
   */
  public static ATCustomLoadListener getFailListener(Object adapter) {
    int check = StringCodec.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        ATCustomLoadListener listener;
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check < 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            listener = TTATSplashAdapter.getLoadListener((TTATSplashAdapter) adapter);
            break;
          case 239:
            {
              listener = null;
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return listener;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return listener;
      }
      state = 1678;
    }
  }

  /**
   * Returns the captured context only when PangleAdCalls.guardValue() is strictly positive, else
   * null.
   */
  public static Context getContext(Object callback) {
    int check = PangleAdCalls.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        Context context;
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check > 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            context = ((TTATSplashAdapter$1) callback).context;
            break;
          case 239:
            {
              context = null;
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return context;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return context;
      }
      state = 1678;
    }
  }

  /**
   * Returns the captured serverExtras when MyOfferUtils.guardValue() is zero or above, so unlike
   * getListener a zero value also passes.
   */
  public static Map getServerExtras(Object callback) {
    int check = MyOfferUtils.guardValue();
    int state = 1616;
    while (true) {
      state ^= 1633;
      skip: {
        Map map;
        switch (state) {
          case 14:
            break skip;
          case 49:
            if (check >= 0) {
              state = 1709;
              continue;
            }
            break skip;
          case 204:
            map = ((TTATSplashAdapter$1) callback).serverExtras;
            break;
          case 239:
            {
              map = null;
              int innerState = 1740;
              while (true) {
                innerState ^= 1757;
                switch (innerState) {
                  case 17:
                    innerState = 1771;
                    continue;
                  case 54:
                    return map;
                  default:
                    continue;
                }
              }
            }
          default:
            continue;
        }
        return map;
      }
      state = 1678;
    }
  }

  /**
   * Reports the init failure message with an empty error code, but only when getFailListener finds
   * a listener. The report itself goes to the listener from getErrorListener, whose test differs,
   * so the gate and the target are looked up separately.
   */
  @Override
  public final void onFail(String message) {
    ATCustomLoadListener listener = getFailListener(getAdapter(this));
    int state = 1616;
    while (true) {
      state ^= 1633;
      switch (state) {
        case 14:
          break;
        case 49:
          // A null fail listener breaks out of the switch, and 1678 ^ 1633 = 239 returns without
          // reporting.
          if (listener != null) {
            state = 1709;
            continue;
          }
          break;
        case 204:
          // There is no break after the report, so execution falls into case 239 and returns; at
          // most one notification is sent per call.
          notifyError(getErrorListener(getAdapter(this)), MyOfferUtils.emptyString(), message);
        case 239:
          return;
        default:
          continue;
      }
      state = 1678;
    }
  }

  /**
   * Starts the splash load once the SDK is ready; if starting throws, the failure is turned into a
   * load error instead.
   */
  @Override
  public final void onSuccess() {
    try {
      // Each captured value is read through its accessor, so any of them can be null when that
      // accessor's check fails.
      // Any Throwable thrown while starting the load, including a failed cast or a null, is caught
      // below instead of leaving this callback.
      startLoad(getAdapter(this), getContext(this), getLocalExtras(this), getServerExtras(this));
      return;
    } catch (Throwable e) {
      // The catch listener only gates the report; the error goes to the listener from getListener,
      // with its message taken from the Throwable by PangleAdCalls.throwableMessage.
      ATCustomLoadListener listener = getCatchListener(getAdapter(this));
      int state = 1616;
      while (true) {
        state ^= 1633;
        switch (state) {
          case 14:
            break;
          case 49:
            // When the gate listener is null, the 1678 step leads to 239 and the Throwable is
            // dropped without any report.
            if (listener != null) {
              state = 1709;
              continue;
            }
            break;
          case 204:
            {
              // This return ends the handler right after a single notification, so case 239 is not
              // reached on this path.
              notifyError(getListener(getAdapter(this)), MyOfferUtils.emptyString(), PangleAdCalls.throwableMessage(e));
              return;
            }
          case 239:
            return;
          default:
            continue;
        }
        state = 1678;
      }
    }
  }
}
