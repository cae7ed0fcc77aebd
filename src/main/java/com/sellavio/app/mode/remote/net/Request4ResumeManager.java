/*
 * Loads the current user's resume and reports the outcome through the LoadFinishListener given at
 * construction. getResumeData fills a GetResumeRequest with the user controller's resume and user
 * ids and sends it through the shared remote client. A reply with ret_code 0 is saved raw to the
 * data dir under "Resume_Info" and logged before loadFinish is called.
 */
package com.sellavio.app.mode.remote.net;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sellavio.app.config.Global;
import com.sellavio.app.mode.remote.ResumeResultHandle;
import com.sellavio.app.utils.Log;

/**
 * 请求简历的管理类
 */
public class Request4ResumeManager {


    private LoadFinishListener loadFinishListener;

    public Request4ResumeManager(LoadFinishListener loadFinishListener) {
        //获取简历成功后的回调接口
        this.loadFinishListener = loadFinishListener;
    }

    /**
     * 获取简历详情
     */
    public void getResumeData(Context context){

        GetResumeRequest resumeRequest = new GetResumeRequest();
        resumeRequest.resumeId = Global.getUserController().getResumeId();
        resumeRequest.userId = Global.getUserController().getUserId();
        Global.getNewRemoteClient().requestWhenLogon(resumeRequest, new ResumeResultHandle<byte[]>() {

            @Override
            public void onFinish(boolean finished, boolean success, byte[] content, String error) {
                // A failed request calls loadFail and shows the error text. A reply with a nonzero
                // ret_code only shows its error_message and calls neither listener method.
                if (success && content != null) {
                    JSONObject strObj = (JSONObject) JSON.parse(content);
                    if (strObj.getInteger("ret_code") == 0) {
                        //数据保存到本地文件中
                        Global.getStorageControl().save2DataDir(content,"Resume_Info");
                        Log.e("resumeInfo",new String(content));
                        loadFinishListener.loadFinish();
                    }else{
                        Global.showToast(strObj.get("error_message").toString());
                    }
                }else{
                    loadFinishListener.loadFail();
                    Global.showToast(error);
                }
            }

        });
    }
}
