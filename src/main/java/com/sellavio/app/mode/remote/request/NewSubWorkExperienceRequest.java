/*
 * Packs one work-experience entry into form parameters for the uworkinfo path, not the resumeall
 * path that the sibling section requests use. The resume id and mname are sent next to uid, and
 * the entry's fields go under the workinfo group.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewSubWorkExperienceRequest implements IRequest {
	public int userId;
	public int resumeId;
	public String mname;

	public String startTime;
	public String endTime;
	public String title;
	public int workId;
	public String name;
	public String department;
	public String content;
	public String card_url1;
	public String card_url2;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", userId);
		params.put("resume[id]", resumeId);
		params.put("resume[mname]", mname);

		// Keys are added in a different order from the fields: name, workid, sdate, title, edate,
		// content, picurl, department.
		params.put("workinfo[name]", name);
		params.put("workinfo[workid]", workId);
		// Both dates are passed through as the caller's strings, and no format is applied or
		// checked here.
		params.put("workinfo[sdate]", startTime);
		params.put("workinfo[title]", title);
		params.put("workinfo[edate]", endTime);
		params.put("workinfo[content]", content);
		params.put("workinfo[picurl]", card_url1);

		// FIXME: have not add picurl2.
		params.put("workinfo[department]", department);

		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/uworkinfo";
	}

	@Override
	public int getMode() {
		return 2;
	}

}
