// Stand-in for the MoPub SDK's native media view (com.mopub.nativeads.MediaLayout), not the real
// library: this app only holds it in view bindings, so it is a plain FrameLayout; it calls out
// nowhere.
package com.mopub.nativeads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class MediaLayout extends FrameLayout {
    public MediaLayout(Context context) {
        super(context);
    }

    public MediaLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
