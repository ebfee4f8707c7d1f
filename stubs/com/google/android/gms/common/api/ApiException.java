// Stand-in for Google Play services' API error (com.google.android.gms.common.api.ApiException),
// not the real library: written from this app's calls only; it calls out nowhere.
package com.google.android.gms.common.api;

public class ApiException extends Exception {
    public ApiException(String message) {
        super(message);
    }
}
