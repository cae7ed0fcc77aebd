/*
 * Holds login details and two int ids; without @SerializedName, Gson uses the field names
 * themselves as JSON keys.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public class UserInfo
{
	@Expose
	@Index(0)
	public String username;

	@Expose
	@Index(1)
	public String password;

    @Expose
    @Index(2)
    public int uid;

    @Expose
	@Index(3)
	public int resumeId;

}
