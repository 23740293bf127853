// Stand-in scaffolding (no SDK type) shared by the ad SDK's stand-in ads: main-looper posts, plain views, texts built
// from the slot, the download run and the show visit.
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.function.Consumer;

final class StandIn {
    // Every stand-in video lasts this long.
    static final long VIDEO_MILLIS = 15000;

    private StandIn() {
    }

    static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static String title(AdSlot slot, int index) {
        return "Ad " + (index + 1) + " of " + slot.codeId;
    }

    static String url(AdSlot slot, int index, String name) {
        return "ad://" + slot.codeId + "/" + index + "/" + name;
    }

    // A plain view of the given size; 0 or less leaves that side to wrap its content.
    static View view(Context context, int width, int height) {
        View view = new View(context);
        view.setLayoutParams(new ViewGroup.LayoutParams(
                width > 0 ? width : ViewGroup.LayoutParams.WRAP_CONTENT,
                height > 0 ? height : ViewGroup.LayoutParams.WRAP_CONTENT));
        return view;
    }

    // Runs the action the first time the view is attached to a window.
    static void onFirstAttach(View view, Runnable action) {
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.removeOnAttachStateChangeListener(this);
                action.run();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
            }
        });
    }

    // A click on a download ad runs the whole download at once, to a listener that was set.
    static void reportDownload(AdSlot slot, TTAppDownloadListener listener, int index) {
        if (listener == null || slot.interactionType() != AdSlot.INTERACTION_DOWNLOAD) {
            return;
        }
        long total = 1024 * 1024;
        String fileName = slot.codeId + "_" + index + ".apk";
        String appName = title(slot, index);
        listener.onIdle();
        listener.onDownloadActive(total, total / 2, fileName, appName);
        listener.onDownloadFinished(total, fileName, appName);
        listener.onInstalled(fileName, appName);
    }

    // One visit of a shown ad, posted: the listener's show and click events, a download ad's download, then the
    // listener's end events.
    static <L> void visit(AdSlot slot, L listener, TTAppDownloadListener downloadListener, Consumer<L> showAndClick,
                          Consumer<L> end) {
        post(() -> {
            if (listener != null) {
                showAndClick.accept(listener);
            }
            reportDownload(slot, downloadListener, 0);
            if (listener != null) {
                end.accept(listener);
            }
        });
    }
}
