// Stand-in for the Facebook Audience Network media view (com.facebook.ads.MediaView), not the real
// library: this app only holds it in view bindings, so it is a plain FrameLayout; it calls out
// nowhere.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaView extends FrameLayout {
    public MediaView(Context context) {
        super(context);
    }

    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
