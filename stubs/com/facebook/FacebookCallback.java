// Stand-in for the Facebook SDK's result callback (com.facebook.FacebookCallback), not the real
// library: written from this app's calls only; it calls out nowhere.
package com.facebook;

public interface FacebookCallback<RESULT> {
    void onSuccess(RESULT result);

    void onCancel();

    void onError(FacebookException error);
}
