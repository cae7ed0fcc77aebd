/*
 * Wraps a TestResumeBase under the JSON key base. Gson and msgpack decode the nested object into
 * it, and toString embeds that object's own toString, or null if none was set.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class TestResumeInfo {

    @SerializedName("base")
    @Expose
    @Index(0)
    public TestResumeBase base;

    @Override
    public String toString() {
        return "TestResumeInfo{" +
                "base=" + base +
                '}';
    }
}
