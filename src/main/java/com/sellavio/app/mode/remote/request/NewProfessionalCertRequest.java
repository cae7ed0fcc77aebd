/*
 * Packs one professional certificate, its name and picture URL, with the owning resume's id and
 * mname into form parameters for the shared resume path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewProfessionalCertRequest implements IRequest {

	public int userId;
	public int resumeId;
	public String mname;

	public String certificateName;
	public String picUrl;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", userId);
		params.put("resume[id]", resumeId);
		params.put("resume[mname]", mname);

		// The picture is sent as a URL string under cert[picurl], not as an attached file.
		params.put("cert[name]", certificateName);
		params.put("cert[picurl]", picUrl);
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
