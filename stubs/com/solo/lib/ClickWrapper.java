// Stand-in for ClickWrapper of com.solo.lib, the app maker's own library (not served anywhere), not
// the real library: written from this app's calls only. It wraps a listener the same way as
// ClickListenerWrapper.wrap.
package com.solo.lib;

import android.view.View;

public class ClickWrapper {

    private ClickWrapper() {
    }

    public static View.OnClickListener wrap(View.OnClickListener listener) {
        return ClickListenerWrapper.wrap(listener);
    }
}
