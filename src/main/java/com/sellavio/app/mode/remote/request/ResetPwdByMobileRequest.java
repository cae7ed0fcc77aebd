/*
 * Builds the parameters for setting a new password with a token, posted to the upwd path.
 */
package com.sellavio.app.mode.remote.request;

import com.google.common.base.Optional;
import com.loopj.android.http.RequestParams;

public class ResetPwdByMobileRequest implements IRequest {
	public String password;
	public String token;

	/**
	 * The empty constructor leaves both fields null; generateParams still works in that state and
	 * sends two empty strings.
	 */
	public ResetPwdByMobileRequest() {

	}

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		// A null password or token is replaced by an empty string through Optional, so both keys
		// are always sent.
		params.put("password", Optional.fromNullable(this.password).or(""));
		params.put("token", Optional.fromNullable(this.token).or(""));
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/upwd";
	}

	@Override
	public int getMode() {
		return 2;
	}
}
