// Stand-in for the host's ad module native ad: assets from the config id, prepare shows, clicks click.
package com.anythink.basead.e;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.basead.f.a;
import com.anythink.basead.ui.MediaAdView;

import java.util.Collections;
import java.util.List;

public class h {
    private final String id;
    private final com.anythink.core.common.d.h offer = new com.anythink.core.common.d.h();
    private a listener;
    private List<View> clickViews = Collections.emptyList();
    private int mediaWidth = ViewGroup.LayoutParams.MATCH_PARENT;
    private int mediaHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public h(String id) {
        this.id = id;
    }

    // The size the media view is laid out at.
    public void a(int width, int height) {
        mediaWidth = width;
        mediaHeight = height;
    }

    public void a(a listener) {
        this.listener = listener;
    }

    public com.anythink.core.common.d.h a() {
        return offer;
    }

    // Only an ad asked to have media gives a media view.
    public View a(Context context, boolean nativeExpress, boolean hasMedia, MediaAdView.a closeListener) {
        // Unlike the module's real native ad, which gives a view showing the ad's image or video,
        // this stub's media view is a blank view of the set size, and the close listener is never
        // used.
        if (!hasMedia) {
            return null;
        }
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(mediaWidth, mediaHeight));
        return view;
    }

    public void a(View view) {
        a(view, Collections.singletonList(view));
    }

    public void a(View view, List<View> views) {
        h();
        clickViews = views;
        for (View clickView : views) {
            clickView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onAdClick();
                }
            });
        }
        b_2.post(() -> {
            if (listener != null) {
                listener.onAdShow();
            }
        });
    }

    /**
     * The text and image assets are built from the id alone, whereas the module's real native ad
     * gives those of its loaded offer.
     */
    public String b() {
        return id + " title";
    }

    public String c() {
        return id + " description";
    }

    public String d() {
        return id + " action";
    }

    public String e() {
        return "https://example.com/" + id + "/icon.png";
    }

    public String f() {
        return "https://example.com/" + id + "/image.png";
    }

    public String g() {
        return "https://example.com/" + id + "/adchoice.png";
    }

    public void h() {
        for (View clickView : clickViews) {
            clickView.setOnClickListener(null);
        }
        clickViews = Collections.emptyList();
    }

    public void i() {
        h();
        listener = null;
    }
}
