/*
 * Carries a popular company's name, id and logo link. Unlike most types here, it reads the id from
 * the lowercase JSON key id, and msgpack packs the three fields in slots 0 to 2.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

/**
 * 热门公司
 */
@Message
public class PopCompany {
    /**
     * 公司名称
     */
    @Expose
    @SerializedName("name_cn")
    @Index(0)
    public String name_cn;
    /**
     * 公司ID
     */
    @Expose
    @SerializedName("id")
    @Index(1)
    public long ID;
    /**
     * 公司Logo
     */
    @Expose
    @SerializedName("logo_url")
    @Index(2)
    public String logo_url;

    @Override
    public String toString() {
        // name_cn prints unquoted and logo_url quoted, so a company named X with id 9 and no logo
        // prints PopCompany{name_cn=X, ID=9, logo_url='null'}.
        return "PopCompany{" +
                "name_cn=" + name_cn +
                ", ID=" + ID +
                ", logo_url='" + logo_url + '\'' +
                '}';
    }
}
