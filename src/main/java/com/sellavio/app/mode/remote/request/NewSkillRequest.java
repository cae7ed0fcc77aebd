/*
 * Packs one skill entry, a name and a free-text description, with the resume's id and mname into
 * form parameters for the shared resume path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewSkillRequest implements IRequest {

	public int userId;
	public int resumeId;
	public String mname;
	public String name;
	public String content;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", userId);
		params.put("resume[id]", resumeId);
		params.put("resume[mname]", mname);

		// The skill group holds just two keys, name and content, filled from the fields of the
		// same names.
		params.put("skill[name]", name);
		params.put("skill[content]", content);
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
