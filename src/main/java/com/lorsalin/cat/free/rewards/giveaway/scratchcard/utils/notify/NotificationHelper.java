package com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.notify;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.google.gson.JsonObject;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.MoneyApplication;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.R;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.ui.main.LoadingActivity;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.FormatUtils;

/**
 * Posts the app's notifications on one channel. Each one opens LoadingActivity with the extras it
 * reads: NOTIFY_KEY for the reminders (4099 slot, 4102 daily coins, 4104 cash crazy and shared
 * cash), EXTRA_FORM_TYPE 0 for the scratch reminder (4098) and 1 for the slot one (4099), and
 * "content"/"type" for a push message.
 */
public class NotificationHelper {

    public static final String CHANNEL_ID = "scratch_rewards_notify";

    /** The keep service's notification id (the hourly job's id, which restarts that service). */
    public static final int KEEP_ID = 0x1001;

    /**
     * Creates the channel on Android O and later; earlier versions have no channels.
     */
    public static void initChannel(Context context, String channelId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            if (manager != null) {
                manager.createNotificationChannel(new NotificationChannel(channelId,
                        context.getString(R.string.notify_channel_name), NotificationManager.IMPORTANCE_DEFAULT));
            }
        }
    }

    /**
     * A reminder by id: 4098 scratch cards, 4099 slots, 4102 daily coins (task layout), 4104 cash
     * crazy (crazy layout). Other ids post nothing.
     */
    public static void show(int id) {
        Context context = MoneyApplication.getAppContext();
        int layout = R.layout.notify_tasks_layout;
        int text;
        int button = R.string.notify_btn_play;
        switch (id) {
            case 4098:
                text = R.string.notify_scratch_tasks;
                break;
            case 4099:
                text = R.string.notify_slot_tasks;
                break;
            case 4102:
                text = R.string.notify_daily_tasks;
                button = R.string.notify_btn_claim;
                break;
            case 4104:
                layout = R.layout.notify_crazy_layout;
                text = R.string.notify_crazy_tasks;
                button = R.string.notify_btn_withdraw;
                break;
            default:
                return;
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), layout);
        views.setTextViewText(R.id.tvTasks, context.getString(text));
        views.setTextViewText(R.id.notifyBtn, context.getString(button));
        Intent intent = launchIntent(context);
        intent.putExtra("NOTIFY_KEY", id);
        if (id == 4098) {
            intent.putExtra("EXTRA_FORM_TYPE", 0);
        } else if (id == 4099) {
            // A running app gets the tap through onNewIntent, which reads only EXTRA_FORM_TYPE.
            intent.putExtra("EXTRA_FORM_TYPE", 1);
        }
        notify(context, id, builder(context, intent, id).setCustomContentView(views));
    }

    /**
     * A push message: its own title and text; a click hands the message back to LoadingActivity.
     */
    public static void showNotification(String title, String content, int type) {
        Context context = MoneyApplication.getAppContext();
        JsonObject message = new JsonObject();
        message.addProperty("type", type);
        message.addProperty("title", title);
        message.addProperty("content", content);
        Intent intent = launchIntent(context);
        intent.putExtra("content", message.toString());
        intent.putExtra("type", String.valueOf(type));
        notify(context, type, builder(context, intent, type).setContentTitle(title).setContentText(content));
    }

    /**
     * Cash shared by friends: the amount just added and the total so far. A click opens cash
     * crazy (NOTIFY_KEY 4104). ctId names the share round and does not change the notification.
     */
    public static void showShareNotification(float totalMoney, int ctId, float money) {
        Context context = MoneyApplication.getAppContext();
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notify_layout);
        views.setTextViewText(R.id.notifyTitle, context.getString(R.string.notify_share_title));
        views.setTextViewText(R.id.notifyDesc,
                context.getString(R.string.notify_share_desc, FormatUtils.formatFloatValue(totalMoney)));
        views.setTextViewText(R.id.notifyDollarTxt, "+$" + FormatUtils.formatFloatValue(money));
        views.setTextViewText(R.id.notifyBtn, context.getString(R.string.notify_btn_withdraw));
        Intent intent = launchIntent(context);
        intent.putExtra("NOTIFY_KEY", 4104);
        notify(context, 4104, builder(context, intent, 4104).setCustomContentView(views));
    }

    /**
     * The keep service's ongoing notification (id KEEP_ID): the task layout; a click opens the app.
     */
    public static Notification keepNotification(Context context) {
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notify_tasks_layout);
        views.setTextViewText(R.id.tvTasks, context.getString(R.string.notify_keep_tasks));
        views.setTextViewText(R.id.notifyBtn, context.getString(R.string.notify_btn_play));
        return builder(context, launchIntent(context), KEEP_ID).setCustomContentView(views)
                .setOngoing(true).setAutoCancel(false).build();
    }

    private static Intent launchIntent(Context context) {
        Intent intent = new Intent(context, LoadingActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    private static NotificationCompat.Builder builder(Context context, Intent intent, int requestCode) {
        int flags = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            flags |= PendingIntent.FLAG_IMMUTABLE;
        }
        PendingIntent pendingIntent = PendingIntent.getActivity(context, requestCode, intent, flags);
        int icon = context.getApplicationInfo().icon;
        return new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(icon != 0 ? icon : android.R.drawable.ic_dialog_info)
                .setContentIntent(pendingIntent)
                .setAutoCancel(true);
    }

    private static void notify(Context context, int id, NotificationCompat.Builder builder) {
        initChannel(context, CHANNEL_ID);
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) {
            manager.notify(id, builder.build());
        }
    }
}
