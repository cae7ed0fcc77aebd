/*
 * Packs the self-evaluation text, with the resume's id and mname, into form parameters for the
 * shared resume path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class UpdateAboutMeRequest implements IRequest {

	public int userId;
	public int resumeId;
	public String mname;
	public long accountId;

	public String content;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", this.userId);
		params.put("resume[id]", this.resumeId);
		params.put("resume[mname]", this.mname);
		// The whole text goes out as one string under eval[eval_content], with no length check
		// here.
		params.put("eval[eval_content]", this.content);
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/uresumeall";
	}

	@Override
	public int getMode() {
		return 2;
	}

}
