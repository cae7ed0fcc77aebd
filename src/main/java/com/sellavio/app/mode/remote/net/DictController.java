/*
 * Fetches the resume dictionary from the server, caches it, and offers a helper for reading
 * entries out of such a reply. Construction starts the request. It is signed the same way as the
 * common dictionary: app tag, time in seconds, then an MD5 over the query string plus the shared
 * key. A reply with status 200 and retCode 0 is stored as raw JSON text under "Resume_dict".
 */
package com.sellavio.app.mode.remote.net;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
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

public class DictController {
    private Context context;
    public DictController(){
        getDictData();
    }
    public DictController(Context context){
        this.context = context;
        getDictData();
    }

    /**
     * The post is asynchronous, so this returns before the reply arrives, and readers of
     * "Resume_dict" may still see the older cached value for a while.
     */
    public void getDictData() {
        Request4Dict request = new Request4Dict();
        RequestParams params = request.generateParams();
        params.put("app", Global.APP_PARAM);
        params.put("time",String.valueOf(System.currentTimeMillis()).substring(0,10));

        String paramKey = null;
        try {
            paramKey = StrUtils.toQueryString(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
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
                if (statusCode == 200 && baseResult != null && baseResult.retCode == 0){
                    ProfileApplication share = Global.getProfileApp();
                    share.edit().putString("Resume_dict",result).commit();
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                Log.e("dict",error.toString());
            }


        });
    }

    /**
     * Reads one label from a parsed dictionary reply. When ret_code is 0, it takes the object
     * stored under name and returns the string keyed by the id's decimal text, so id 7 looks up
     * "7". With any other ret_code it returns the empty string.
     */
    public static String commonParser(JSONObject jsonObj, String name, int id){
        String result = "";
        if (jsonObj.getInteger("ret_code").intValue() == 0) {
            JSONObject object = (JSONObject) jsonObj.get(name);
            result = object.getString(Integer.toString(id));

        }
        return result;
    }

}
