/*
 * Holds a decoded reply with a status code, a TestResumeInfo item and a use_time string.
 */
package com.sellavio.app.mode.remote.result;

import com.sellavio.app.vo.TestResumeInfo;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TestGetResumeResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;
    @Expose
    @SerializedName("item")
    public TestResumeInfo item;
    @Expose
    @SerializedName("use_time")
    public String useTime;

    /**
     * Builds the text from all three fields, using TestResumeInfo's own toString for item; a null
     * item prints as null.
     */
    @Override
    public String toString() {
        return "TestGetResumeResult{" +
                "retCode=" + retCode +
                ", item=" + item +
                ", useTime='" + useTime + '\'' +
                '}';
    }
}
