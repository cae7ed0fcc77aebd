/*
 * Runs a background poll against the message-count API and broadcasts whether new messages exist.
 * Each start schedules a repeating TimerTask that builds signed request parameters, posts them
 * with a blocking client and, on a zero ret_code, posts a MsgBean on the default EventBus.
 * Subscribers get MsgBean(true) when the "item" list is non-empty and MsgBean(false) otherwise. A
 * non-zero ret_code shows the server's error message as a toast instead of posting an event. The
 * single Timer is shared by every scheduled task and is cancelled in onDestroy.
 */
package com.sellavio.app.ui.activity.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.config.Global;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.NewRemoteClient;
import com.sellavio.app.mode.remote.request.MsgCountRequest;
import com.sellavio.app.util.MD5;
import com.sellavio.app.util.StrUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.loopj.android.http.SyncHttpClient;

import de.greenrobot.event.EventBus;

import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.apache.http.Header;

// Polls the server for new messages and posts the result as a MsgBean event
public class MsgService extends Service {

    /**
     * One timer backs every polling task, so cancelling it stops them all.
     */
    private Timer timer = new Timer();

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // First poll runs 5 s after the call, then every 10 s; each onStartCommand adds another
        // such task to this timer.
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                checkDataUpdate();
            }
        }, 5000, 10000);
        return super.onStartCommand(intent, flags, startId);
    }

    private void checkDataUpdate() {
        // A synchronous client is used because the call already runs on the timer thread, so the
        // handler below runs there too before run() returns.
        SyncHttpClient client = new SyncHttpClient();
        MsgCountRequest request = new MsgCountRequest();
        RequestParams requestParams = request.generateParams();
        requestParams.put("uid", Global.getUserController().getUserId());
        requestParams.put("app", Global.APP_PARAM);
        // Keeps the first 10 digits of the 13-digit millisecond clock, which is Unix time in
        // seconds.
        requestParams.put("time", String.valueOf(System.currentTimeMillis()).substring(0, 10));
        String queryStr = null;
        try {
            queryStr = StrUtils.toQueryString(requestParams);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The sign is the MD5 of the query string with Global.KEY appended, so it must be computed
        // after every other parameter is in place.
        queryStr += Global.KEY;
        String md5 = MD5.GetMD5Code(queryStr);
        requestParams.put("sign", md5);
        NewRemoteClient.setSSLSocket(client);
        client.post(RemoteConfig.getUrl(request.getApiPath()), requestParams, new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int i, Header[] headers, byte[] bytes) {
                JSONObject object = (JSONObject) JSON.parse(bytes);
                if (object.getInteger("ret_code") == 0) {
                    List list = (List) object.get("item");
                    if (list != null && list.size() != 0) {
                        EventBus.getDefault().post(new MsgBean(true));
                    } else {
                        EventBus.getDefault().post(new MsgBean(false));
                    }
                } else {
                    Global.showToast(object.get("error_message").toString());
                }
            }

            @Override
            public void onFailure(int i, Header[] headers, byte[] bytes, Throwable throwable) {

            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A cancelled Timer cannot take new tasks, so the service cannot poll again after this.
        timer.cancel();
    }
}
