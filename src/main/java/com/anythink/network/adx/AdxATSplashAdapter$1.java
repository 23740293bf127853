/*
 * Receives the three load outcomes of a splash ad (cache loaded, data loaded, load failed) through
 * the c interface and relays each one to the ATCustomLoadListener held by the owning
 * AdxATSplashAdapter. Each callback first fetches the listener through one static helper and stops
 * if it is null, then fetches it again through a second helper and invokes it through a third.
 * Every static helper reads an int from its own guardValue() source and runs the same three-state
 * loop. It does its work only when that value meets the helper's sign test, and otherwise returns
 * null or does nothing. The cache path also stores an info map on the adapter before any listener
 * is told.
 */
package com.anythink.network.adx;

import com.anythink.basead.c.f;
import com.anythink.basead.c_2;
import com.anythink.basead.e.b_2;
import com.anythink.basead.ads.SplashAd;
import com.anythink.basead.f.c;
import com.anythink.core.api.ATCustomLoadListener;
import com.anythink.core.api.BaseAd;
import com.anythink.network.gdt.StringCodec;
import com.anythink.network.myoffer.AdApiBridge;
import com.anythink.network.myoffer.MyOfferUtils;
import com.anythink.network.myoffer.MyOfferAdapterUtils;
import com.anythink.network.pangle.PangleAdCalls;

import java.util.Map;

/**
 * Instances hold one adapter and no other state; the callbacks reach that adapter only through
 * adapterOf(this), never by reading the field directly.
 */
final class AdxATSplashAdapter$1 implements c {

  /**
   * Set once in the constructor; adapterOf reads it back for every callback.
   */
  final AdxATSplashAdapter adapter;

  AdxATSplashAdapter$1(AdxATSplashAdapter adxATSplashAdapter) {
    this.adapter = adxATSplashAdapter;

  }

  // Each helper runs a state loop: it yields its value only when the flag check passes, else null.
  public static ATCustomLoadListener failedListener(Object adapter) {
    int guard = AdCallHelper.guardValue();
    // Worked trace shared by every loop in this class: 1616 ^ 1633 = 49, which runs the guard
    // test; a pass sets 1709, and 1709 ^ 1633 = 204, which does the work; a fail sets 1678, and
    // 1678 ^ 1633 = 239, which returns. Step 14 is not reached from these values, and any other
    // step falls back to 1678.
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            // Reached only when the AdCallHelper value is zero or below; onAdLoadFailed uses this
            // result only for its null test.
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
          }
        } else if (guard <= 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes when the MyOfferUtils flag is zero or more, and then returns a() of the error (an f).
   */
  public static String errorCode(Object error) {
    int guard = MyOfferUtils.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return ((f) error).a();
          }
        } else if (guard >= 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a positive MyOfferUtils flag, and then returns b() of the error (an f).
   */
  public static String errorMessage(Object error) {
    int guard = MyOfferUtils.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return ((f) error).b();
          }
        } else if (guard > 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a positive MyOfferUtils value. All three callbacks route every adapter lookup
   * through here, so a value of zero or below gives them null in place of the adapter.
   */
  public static AdxATSplashAdapter adapterOf(Object callback) {
    int guard = MyOfferUtils.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return ((AdxATSplashAdapter$1) callback).adapter;
          }
        } else if (guard > 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a negative AdApiBridge value; onAdDataLoaded notifies this listener after
   * dataListener's null check has passed.
   */
  public static ATCustomLoadListener dataLoadListener(Object adapter) {
    int guard = AdApiBridge.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
          }
        } else if (guard < 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a MyOfferAdapterUtils value of zero or below; supplies the listener that
   * onAdCacheLoaded actually notifies.
   */
  public static ATCustomLoadListener cacheLoadListener(Object adapter) {
    int guard = MyOfferAdapterUtils.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
          }
        } else if (guard <= 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a NativeAdCompat flag of zero or more.
   */
  public static ATCustomLoadListener cacheListener(Object adapter) {
    int guard = NativeAdCompat.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
          }
        } else if (guard >= 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a negative AdCallHelper value, a narrower test than failedListener applies to
   * the same source. A value of exactly zero passes failedListener's check but makes this return
   * null.
   */
  public static ATCustomLoadListener loadErrorListener(Object adapter) {
    int guard = AdCallHelper.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
          }
        } else if (guard < 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a negative StringCodec value; onAdDataLoaded uses the result solely to decide
   * whether to notify.
   */
  public static ATCustomLoadListener dataListener(Object adapter) {
    int guard = StringCodec.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return AdxATSplashAdapter.getLoadListener((AdxATSplashAdapter) adapter);
          }
        } else if (guard < 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a positive PangleAdCalls flag, and then builds the info map of the
   * ad.
   */
  public static Map buildExtraInfo(Object ad) {
    int guard = PangleAdCalls.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return c_2.a((b_2) ad);
          }
        } else if (guard > 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes only for a negative AdCallHelper value, then reads the adapter's splashAd field, which
   * buildExtraInfo turns into the info map.
   */
  public static SplashAd splashAdOf(Object adapter) {
    int guard = AdCallHelper.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return null;
            }
          } else {
            return ((AdxATSplashAdapter) adapter).splashAd;
          }
        } else if (guard < 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return null;
      }
    }
  }

  /**
   * Passes for a MyOfferUtils value of zero or more; on a fail the listener is not called and the
   * method simply returns.
   */
  public static void notifyCacheLoaded(Object listener, Object ads) {
    int guard = MyOfferUtils.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return;
            }
          } else {
            ((ATCustomLoadListener) listener).onAdCacheLoaded((BaseAd[]) ads);
            return;
          }
        } else if (guard >= 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return;
      }
    }
  }

  /**
   * Passes only for a positive PangleAdCalls value; otherwise the data-loaded event does not reach
   * the listener.
   */
  public static void notifyDataLoaded(Object listener) {
    int guard = PangleAdCalls.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return;
            }
          } else {
            ((ATCustomLoadListener) listener).onAdDataLoaded();
            return;
          }
        } else if (guard > 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return;
      }
    }
  }

  /**
   * errorCode and errorMessage reach onAdLoadError in that order, so callers must keep that order.
   */
  public static void notifyLoadError(Object listener, Object errorCode, Object errorMessage) {
    // Passes for an AdApiBridge value of zero or below. The String casts take whatever errorCode
    // and errorMessage returned, and either may be null when its own guard test fails.
    int guard = AdApiBridge.guardValue();
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return;
            }
          } else {
            ((ATCustomLoadListener) listener).onAdLoadError((String) errorCode, (String) errorMessage);
            return;
          }
        } else if (guard <= 0) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return;
      }
    }
  }

  /**
   * Builds and stores the info map first, then tells the load listener that the ad is cached.
   */
  @Override
  public final void onAdCacheLoaded() {
    // The adapter is looked up before the listener check because the info map is written whether
    // or not any listener is told.
    AdxATSplashAdapter adxATSplashAdapter = adapterOf(this);
    adxATSplashAdapter.extraInfo = buildExtraInfo(splashAdOf(adxATSplashAdapter));
    // This lookup only decides whether to notify; the call below fetches the listener again
    // through cacheLoadListener, which tests a different source.
    ATCustomLoadListener listener = cacheListener(adapterOf(this));
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return;
            }
          } else {
            // An empty BaseAd array is passed, so the listener receives the cache event with zero
            // ad objects.
            notifyCacheLoaded(cacheLoadListener(adapterOf(this)), new BaseAd[0]);
            return;
          }
        } else if (listener != null) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return;
      }
    }
  }

  /**
   * Forwards the data-loaded event when the adapter has a load listener.
   */
  @Override
  public final void onAdDataLoaded() {
    // Used only for the null test; the listener that is notified comes from dataLoadListener.
    ATCustomLoadListener listener = dataListener(adapterOf(this));
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return;
            }
          } else {
            // The event arrives only if three guarded steps pass in turn: adapterOf,
            // dataLoadListener and notifyDataLoaded.
            notifyDataLoaded(dataLoadListener(adapterOf(this)));
            return;
          }
        } else if (listener != null) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return;
      }
    }
  }

  /**
   * Turns a load failure into onAdLoadError, with the code and message read from adErrorInfo.
   */
  @Override
  public final void onAdLoadFailed(f adErrorInfo) {
    // Null test only; the listener that receives the error is fetched again through
    // loadErrorListener.
    ATCustomLoadListener listener = failedListener(adapterOf(this));
    int state = 1616;
    while (true) {
      int step = state ^ 1633;
      if (step != 14) {
        if (step != 49) {
          if (step != 204) {
            if (step != 239) {
              state = 1678;
            } else {
              return;
            }
          } else {
            // a() is passed first and b() second, through errorCode and errorMessage.
            notifyLoadError(loadErrorListener(adapterOf(this)),
                errorCode(adErrorInfo),
                errorMessage(adErrorInfo));
            return;
          }
        } else if (listener != null) {
          state = 1709;
        } else {
          state = 1678;
        }
      } else {
        return;
      }
    }
  }
}
