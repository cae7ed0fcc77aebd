/*
 * Builds the parameters for replying to a professional rating, sending uid, the reply text and the
 * rated comment's id to the ratingtomereply path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewProfessionalEvaluationReplyRequest implements IRequest {

	public int uid;
	public int commentId;
	public String comment;

	/**
	 * Fields start at 0 and null, and callers assign them directly before calling generateParams.
	 */
	public NewProfessionalEvaluationReplyRequest() {
	}

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", this.uid);
		params.put("reply", this.comment);
		params.put("id", this.commentId);
		return params;
	}

	@Override
	public String getApiPath() {
		return "/index.php?r=api/ratingtomereply";
	}

	@Override
	public int getMode() {
		return 2;
	}
}
