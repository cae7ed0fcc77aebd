/*
 * Packs one training entry, with its lesson, company, certificate and date range, into form
 * parameters for the shared resume path, along with the resume's id and mname.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewTrainExperienceRequest implements IRequest {

	public int userId;
	public int resumeId;
	public String mname;
	public String lesson;
	public String company;
	public String certificate;
	public String startTime;
	public String endTime;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", this.userId);
		params.put("resume[id]", this.resumeId);
		params.put("resume[mname]", this.mname);
		// Each field maps to one traning key; certificate is shortened to cert and the two times
		// to sdate and edate.
		params.put("traning[lesson]", this.lesson);
		params.put("traning[company]", this.company);
		params.put("traning[cert]", this.certificate);
		// Start and end times go out as the caller's strings, with no parsing and no check that
		// start comes before end.
		params.put("traning[sdate]", this.startTime);
		params.put("traning[edate]", this.endTime);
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
