/*
 * Keeps an estimate of server time by reading one HTTP response date and then advancing it with
 * the local clock. update starts an AsyncTask that fetches the date on a background thread. The
 * task stores that date together with the local time of the fetch under the instance lock, then
 * posts a success or failure string on the default EventBus from the main thread. getCurrentTime
 * reads the stored pair under the same lock.
 */
package com.lorsalin.cat.free.rewards.giveaway.scratchcard;

import android.os.AsyncTask;

import com.lorsalin.cat.free.rewards.giveaway.scratchcard.base.helper.agreement.AgreementUrls;
import com.lorsalin.cat.free.rewards.giveaway.scratchcard.utils.Logger2;

import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;

import org.greenrobot.eventbus.EventBus;

public final class TimeManager {
    private static final String TAG = "TimeManager";
    private static final TimeManager INSTANCE = new TimeManager();
    /**
     * Cleared at the start of every attempt, so isSynced reads false while a refresh runs, even if
     * an earlier one succeeded.
     */
    private boolean synced;
    /**
     * Set when an attempt starts and cleared in onPostExecute; a non-forced update is skipped
     * while it is true.
     */
    private boolean updating;
    private long localTimeAtSync;
    private long serverTime;

    private TimeManager() {
    }

    public static TimeManager getInstance() {
        return INSTANCE;
    }

    public boolean isSynced() {
        return synced;
    }

    public void update() {
        update(false);
    }

    /**
     * Adds the local time elapsed since the sync to the server time. Example: synced at server
     * 1,000,000 with local 990,000, a later local 995,000 gives 1,005,000. Before any sync both
     * fields are 0, so this returns device time; after a failed refresh it keeps the last good
     * pair.
     */
    public synchronized long getCurrentTime() {
        return serverTime + System.currentTimeMillis() - localTimeAtSync;
    }

    public void update(boolean force) {
        if (force || !updating) {
            new UpdateTask().execute();
        }
    }

    private class UpdateTask extends AsyncTask<Void, Void, Boolean> {
        UpdateTask() {
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // The time comes from the Date header of the server the app's one setting names
            // (AgreementUrls); getDate returns 0 when the header is absent.
            String[] servers = new String[]{AgreementUrls.getBaseUrl()};
            for (int i = 0; i < servers.length; i++) {
                try {
                    Logger2.logDebug(TAG, "开始更新时间,服务器地址：" + servers[i]);
                    updating = true;
                    synced = false;
                    URL url = new URL(servers[i]);
                    URLConnection connection = url.openConnection();
                    // A 10 s connect timeout bounds the wait; a failure throws into the catch
                    // below and leaves synced false.
                    connection.setConnectTimeout(10000);
                    connection.connect();
                    long date = connection.getDate();
                    if (connection instanceof HttpURLConnection) {
                        ((HttpURLConnection) connection).disconnect();
                    }
                    if (date > 0) {
                        // Both fields change under the instance lock, so getCurrentTime never
                        // mixes a new server time with an old local time.
                        synchronized (TimeManager.this) {
                            serverTime = date;
                            localTimeAtSync = System.currentTimeMillis();
                        }
                        synced = true;
                        Logger2.logDebug(TAG, "更新时间成功,serverTime:" + serverTime + ",systemServerFreshTime:" + localTimeAtSync);
                        break;
                    }
                } catch (Exception e) {
                    Logger2.logDebug(TAG, "更新时间失败：" + e.toString());
                }
            }
            return synced;
        }

        @Override
        protected void onPostExecute(Boolean result) {
            super.onPostExecute(result);
            // Runs on the main thread after doInBackground; the event payloads are plain strings,
            // so subscribers must take a String.
            updating = false;
            if (result) {
                EventBus.getDefault().post("EVENT_TIME_UPDATE_SUCCESS");
            } else {
                EventBus.getDefault().post("EVENT_TIME_UPDATE_FAILURE");
            }
        }
    }
}
