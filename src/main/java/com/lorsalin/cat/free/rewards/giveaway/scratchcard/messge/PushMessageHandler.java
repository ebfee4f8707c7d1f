/*
 * Turns push payloads into notifications, and notification taps into in-app actions. Both paths
 * parse the JSON string under the key "content" into an ActionMessage with Gson, and both treat
 * type 1013 specially. handlePushMessage runs when a message arrives. handleNotificationClick runs
 * later with the tapped notification's extras and acts after a delay. Every parse or display
 * exception is swallowed, so a bad payload yields no notification and no action.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard.messge;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.SimpleCallback;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.cashcrazy.launcher.CashCrazyHelper;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.RequestUtils;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.notify.NotificationHelper;

import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 推送消息统一处理
 */
public class PushMessageHandler {


    private static PushMessageHandler instance;

    /**
     * Lazily creates the one shared instance. The second null check inside the lock stops two
     * racing threads from each constructing one.
     */
    public static PushMessageHandler getInstance() {
        if (instance == null) {
            synchronized (PushMessageHandler.class) {
                if (instance == null) {
                    instance = new PushMessageHandler();
                }
            }
        }
        return instance;
    }


    /**
     * Exceptions thrown by the call are ignored, and the returned task is not observed, so a
     * failed subscription goes unreported.
     */
    public void subscribeTopic(String topic) {

        try {
            FirebaseMessaging.getInstance().subscribeToTopic(topic);
        } catch (Exception e) {
        }
    }

    /**
     * 处理推送消息
     */
    public void handlePushMessage(Context context, RemoteMessage remoteMessage) {
        if (context == null) {
            return;
        }
        Map<String, String> data = remoteMessage.getData();
        // A missing or empty data map is ignored, so a push that has only a notification section
        // shows nothing through this path.
        if (data != null && data.size() > 0) {
            try {
                //payload 内容
                String content = data.get("content");
                ActionMessage actionMessage = new Gson().fromJson(content, new TypeToken<ActionMessage>() {
                }.getType());
                if (actionMessage == null) {
                    return;
                }
                // Type 1013 calls NotificationHelper.show with the fixed value 4104 and ignores
                // the message's title and content. Every other type passes all three to
                // showNotification.
                if (actionMessage.getType() == 1013) {
                    NotificationHelper.show(4104);
                } else {
                    NotificationHelper.showNotification(actionMessage.getTitle(), actionMessage.getContent(), actionMessage.getType());
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 处理通知栏点击消息
     */
    public void handleNotificationClick(final FragmentActivity activity, Bundle bundle) {
        if (bundle == null) {
            return;
        }
        try {
            //payload 内容
            String content = bundle.getString("content");
            final ActionMessage actionMessage = new Gson().fromJson(content, new TypeToken<ActionMessage>() {
            }.getType());
            if (actionMessage == null) {
                return;
            }
            // The action runs 500 ms later through RequestUtils.delayRequest. The final locals let
            // the callback capture the activity and the parsed message. Type 1013 opens the
            // CashCrazy screen, and anything else is posted on the default EventBus.
            RequestUtils.delayRequest(new SimpleCallback<String>() {
                @Override
                public void accept(String s) {
                    super.accept(s);
                    if (actionMessage.getType() == 1013) {
                        CashCrazyHelper.openCashCrazy(activity);
                    } else {
                        EventBus.getDefault().post(actionMessage);
                    }
                }
            }, 500L);
        } catch (Exception e) {

        }
    }
}
