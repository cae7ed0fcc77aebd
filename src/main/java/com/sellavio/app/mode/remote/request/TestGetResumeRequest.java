/*
 * Builds the lookup parameters for fetching one resume by its id and the user id from the ajv
 * path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class TestGetResumeRequest implements IRequest {
	public int resumeId;
	public int userId;

	public TestGetResumeRequest() {
	}

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("id", this.resumeId);
		params.put("uid", this.userId);
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/ajv";
	}

	@Override
	public int getMode() {
		// This is the only request in these files whose getMode returns 1 rather than 2.
		return 1;
	}

}
