/*
 * Builds the registration parameters, sending the mobile number as username and pwd as password to
 * the reg path.
 */
package com.sellavio.app.mode.remote.request;

import com.google.common.base.Optional;
import com.loopj.android.http.RequestParams;

public class RegisterRequest implements IRequest {
	public String mobile;
	public String pwd;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		// Optional.fromNullable(...).or("") turns a null field into an empty string, so both keys
		// always carry a string value.
		params.put("username", Optional.fromNullable(this.mobile).or(""));
		params.put("password", Optional.fromNullable(this.pwd).or(""));
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/reg";
	}

	@Override
	public int getMode() {
		return 2;
	}
}
