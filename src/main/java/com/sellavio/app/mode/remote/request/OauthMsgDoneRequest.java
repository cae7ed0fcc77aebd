/*
 * Builds the parameters that answer a message with an agree value, sending uid, agree and the
 * message id to the msg-agree path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class OauthMsgDoneRequest implements IRequest {
	
	public int uid;
	public int agree;
	public String msgId;
	
	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", uid);
		params.put("agree", agree);
		// msgId is a string and goes out under msg_id, while agree is sent as whatever int the
		// caller set.
		params.put("msg_id", msgId);
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/msg-agree";
	}

	@Override
	public int getMode() {
		return 2;
	}
}
