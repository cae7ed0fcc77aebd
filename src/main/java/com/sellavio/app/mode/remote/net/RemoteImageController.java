/*
 * Fetches the image configuration from the server and saves it to local storage. imageConfig signs
 * Request4Config's params the same way the dictionary controllers do: it adds the app tag and the
 * time in seconds, then hashes the query string with the shared key, then posts asynchronously. A
 * reply with status 200 that parses to a Result4Config with retCode 0 is saved under "imageHost".
 * Unlike the dictionary controllers, nothing is requested until imageConfig is called.
 */
package com.sellavio.app.mode.remote.net;

import com.sellavio.app.config.Global;
import com.sellavio.app.config.RemoteConfig;
import com.sellavio.app.mode.remote.NewRemoteClient;
import com.sellavio.app.util.GsonUtils;
import com.sellavio.app.util.MD5;
import com.sellavio.app.util.StrUtils;
import com.sellavio.app.utils.Log;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;

import org.apache.http.Header;

/**
 * com.sellavio.app.mode.remote.net
 * 请求图片配置数据
 */
public class RemoteImageController {

    public void imageConfig(){
        Request4Config request = new Request4Config();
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
                // Here the parsed object, not the raw response text, is what gets saved.
                Result4Config config = GsonUtils.parsing(result,Result4Config.class);
                if (statusCode == 200 && config != null && config.retCode == 0){
                  Global.getStorageControl().save2DataDir(config,"imageHost");
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // A failure is only logged, under the same tag that the common dictionary uses.
                Log.e("dictcom",error.toString());
            }
        });
    }
}
