/*
 * Builds the form parameters for replying to an interview rating, sending the user id, the target
 * id and the reply text to the ratingtofacereply path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewInterviewEvaluationReplyRequest implements IRequest {

	public int uid;
	public int interivewId;
	public String content;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		// The interivewId field goes out under the plain key id.
		params.put("id", interivewId);
		params.put("reply", content);
		params.put("uid", uid);
		return params;
	}

	@Override
	public String getApiPath() {
		return "/index.php?r=api/ratingtofacereply";
	}

	@Override
	public int getMode() {
		return 2;
	}

}
