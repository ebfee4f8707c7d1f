/*
 * Receives Firebase Cloud Messaging callbacks. Each incoming message goes to the shared
 * PushMessageHandler. Each refreshed registration token goes to the AppsFlyer SDK as its
 * uninstall-tracking token.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge;

import com.appsflyer.AppsFlyerLib;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;

public class AppFirebaseMessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        super.onMessageReceived(remoteMessage);
        // The handler gets MoneyApplication's static context rather than this service, and it
        // drops the message silently if that context is null.
        PushMessageHandler.getInstance().handlePushMessage(MoneyApplication.getAppContext(), remoteMessage);
    }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        AppsFlyerLib.getInstance().updateServerUninstallToken(getApplicationContext(), token);
    }
}
