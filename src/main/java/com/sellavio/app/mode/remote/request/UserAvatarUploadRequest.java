/*
 * Builds the parameters that set a resume's avatar from a picture URL, posted to the ubaseicon
 * path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class UserAvatarUploadRequest implements IRequest {

	public int resumeId;
	public int userId;
	public String picUrl;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		// The resume id and the URL sit in the icon group while uid stays at the top level, and no
		// file is attached.
		params.put("icon[rid]", resumeId);
		params.put("uid", userId);
		params.put("icon[icon]", picUrl);
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/ubaseicon";
	}

	@Override
	public int getMode() {
		return 2;
	}

}
