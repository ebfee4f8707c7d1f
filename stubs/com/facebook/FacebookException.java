// Stand-in for the Facebook SDK's error (com.facebook.FacebookException), not the real library:
// written from this app's calls only; it calls out nowhere.
package com.facebook;

public class FacebookException extends RuntimeException {
    public FacebookException(String message) {
        super(message);
    }
}
