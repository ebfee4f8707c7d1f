// Stand-in for the Pollfish survey SDK (com.pollfish.main.PollFish), not the real library: written
// from this app's calls, which use obfuscated names (ParamsBuilder.a(ViewGroup) the layout to show
// in, a(boolean)/b(boolean) two display options, a() build; PollFish.b(activity, params) starts,
// d() hides the indicator, e() shows the survey); it calls out nowhere. No survey server stands
// behind it: each start readies one local survey, and showing it runs straight through opened,
// completed and closed. No panel or indicator is drawn. Callbacks are posted on the main Looper to
// whatever implements the com.pollfish.h listeners among the activity and the fragment whose view
// holds the given layout.
package com.pollfish.main;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.pollfish.d.a_2;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class PollFish {
    private static final List<WeakReference<Object>> listeners = new ArrayList<>();
    private static a_2 readySurvey;

    private PollFish() {
    }

    /** Starts with the given parameters and readies a survey. */
    public static synchronized void b(Activity activity, ParamsBuilder params) {
        listeners.clear();
        if (activity != null) {
            listeners.add(new WeakReference<>(activity));
        }
        if (params != null && params.userLayout != null) {
            try {
                listeners.add(new WeakReference<>(FragmentManager.findFragment(params.userLayout)));
            } catch (IllegalStateException notInFragment) {
                // The layout belongs to no fragment; only the activity listens.
            }
        }
        a_2 survey = new a_2(0, "stand-in", 100, 1);
        readySurvey = survey;
        post(() -> {
            for (Object listener : currentListeners()) {
                if (listener instanceof com.pollfish.h.b) {
                    ((com.pollfish.h.b) listener).onPollfishSurveyReceived(survey);
                }
            }
        });
    }

    /** Hides the survey indicator; this stand-in draws none. */
    public static void d() {
    }

    /** Shows the ready survey, which is then used up; without one, reports that none is there. */
    public static synchronized void e() {
        a_2 survey = readySurvey;
        readySurvey = null;
        if (survey == null) {
            post(() -> {
                for (Object listener : currentListeners()) {
                    if (listener instanceof com.pollfish.h.e_2) {
                        ((com.pollfish.h.e_2) listener).onPollfishSurveyNotAvailable();
                    }
                }
            });
            return;
        }
        post(() -> {
            for (Object listener : currentListeners()) {
                if (listener instanceof com.pollfish.h.a_2) {
                    ((com.pollfish.h.a_2) listener).onPollfishOpened();
                }
            }
        });
        post(() -> {
            for (Object listener : currentListeners()) {
                if (listener instanceof com.pollfish.h.c) {
                    ((com.pollfish.h.c) listener).onPollfishSurveyCompleted(survey);
                }
            }
        });
        post(() -> {
            for (Object listener : currentListeners()) {
                if (listener instanceof com.pollfish.h.d_2) {
                    ((com.pollfish.h.d_2) listener).onPollfishClosed();
                }
            }
        });
    }

    private static synchronized List<Object> currentListeners() {
        List<Object> current = new ArrayList<>();
        for (WeakReference<Object> reference : listeners) {
            Object listener = reference.get();
            if (listener != null && !current.contains(listener)) {
                current.add(listener);
            }
        }
        return current;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static class ParamsBuilder {
        private final String apiKey;
        private ViewGroup userLayout;

        public ParamsBuilder(String apiKey) {
            this.apiKey = apiKey;
        }

        /** The layout the survey shows in. */
        public ParamsBuilder a(ViewGroup userLayout) {
            this.userLayout = userLayout;
            return this;
        }

        /** A display option of the indicator; this stand-in draws none. */
        public ParamsBuilder a(boolean enabled) {
            return this;
        }

        /** A display option of the indicator; this stand-in draws none. */
        public ParamsBuilder b(boolean enabled) {
            return this;
        }

        /** Builds the parameters. */
        public ParamsBuilder a() {
            return this;
        }
    }
}
