// Stand-in for AppsFlyer's OneLink request (com.appsflyer.CreateOneLinkHttpTask), not the real
// library: this app only uses its ResponseListener; it calls out nowhere.
package com.appsflyer;

public class CreateOneLinkHttpTask {
    private CreateOneLinkHttpTask() {
    }

    public interface ResponseListener {
        void onResponse(String oneLinkUrl);

        void onResponseError(String errorMessage);
    }
}
