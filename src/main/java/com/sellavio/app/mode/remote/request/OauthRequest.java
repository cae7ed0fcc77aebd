/*
 * Returns empty form parameters for the checkprofile path, the same path
 * NewUserAuthenticationRequest posts its id card fields and files to.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class OauthRequest implements IRequest {
	
	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();

		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/checkprofile";
	}

	@Override
	public int getMode() {
		return 2;
	}
}
