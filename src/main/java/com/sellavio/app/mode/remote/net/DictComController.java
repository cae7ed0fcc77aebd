/*
 * Fetches the common dictionary from the server and caches it locally. Each constructor starts the
 * request at once, so creating an instance is enough to refresh the cache. getDictComData takes
 * the params from Request4Common and adds the app tag and the time in seconds. It signs them with
 * an MD5 of the query string plus a shared key and posts them asynchronously. A successful reply
 * is stored as raw JSON text under the key "dictcom".
 */
package com.sellavio.app.mode.remote.net;

import android.content.Context;

import com.sellavio.app.config.Global;
import com.sellavio.app.config.ProfileApplication;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.NewRemoteClient;
import com.sellavio.app.mode.remote.result.BaseResult;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.MD5;
import com.sellavio.app.util.StrUtils;
import com.sellavio.app.utils.Log;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

public class DictComController {
    private Context context;
    public DictComController(){
        getDictComData();
    }
    public DictComController(Context context){
        this.context = context;
        getDictComData();
    }
    public void getDictComData() {
        Request4Common request = new Request4Common();
        RequestParams params = request.generateParams();
        params.put("app", Global.APP_PARAM);
        // Keeps the first ten digits of the millisecond clock, which is the time in whole seconds:
        // 1700000000123 becomes "1700000000".
        params.put("time",String.valueOf(System.currentTimeMillis()).substring(0,10));

        String paramKey = null;
        try {
            paramKey = StrUtils.toQueryString(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The signature covers only the params put so far, so "sign" has to be added after them; a
        // param added after this point would fall outside the hash.
        String _params = paramKey+ Global.KEY;
        String sign = MD5.GetMD5Code(_params);
        params.put("sign",sign);

        AsyncHttpClient client = new AsyncHttpClient();
        NewRemoteClient.setSSLSocket(client);
        client.post(RemoteConfig.getUrl(request.getApiPath()), params, new AsyncHttpResponseHandler() {

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                String result = null;
                try {
                    result = new String(responseBody,"UTF-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                BaseResult baseResult = GsonUtils.parsing(result,BaseResult.class);
                // The reply is cached only when the HTTP status is 200, the body parses as a
                // BaseResult and its retCode is 0; otherwise any earlier cached value stays as it
                // was.
                if (statusCode == 200 && baseResult != null && baseResult.retCode == 0){
                    ProfileApplication share = Global.getProfileApp();
                    share.edit().putString("dictcom",result).commit();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failure is only logged; there is no retry, and the cache is left untouched.
                Log.e("dictcom",error.toString());
            }


        });
    }
}
