// Stand-in for the Facebook Audience Network icon view (com.facebook.ads.AdIconView), not the real
// library: this app only holds it in view bindings, so it is a plain View; it calls out nowhere.
package com.facebook.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdIconView extends View {
    public AdIconView(Context context) {
        super(context);
    }

    public AdIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
