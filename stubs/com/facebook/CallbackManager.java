// Stand-in for the Facebook SDK's activity-result router (com.facebook.CallbackManager), not the
// real library: written from this app's calls only; it calls out nowhere.
package com.facebook;

import android.content.Intent;

import com.facebook.internal.CallbackManagerImpl;

public interface CallbackManager {
    /**
     * @return true when a callback registered for the request code handled the result
     */
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new CallbackManagerImpl();
        }
    }
}
