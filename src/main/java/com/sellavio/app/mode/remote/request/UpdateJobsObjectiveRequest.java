/*
 * Builds the parameters for a job objective and posts them to the uwish path. uid sits at the top
 * level, and the wish group holds location, seek status, position, work type, industry, salary and
 * start time.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class UpdateJobsObjectiveRequest implements IRequest {

	public int userId;
	public int resumeId;
	public String mname;

	public int id;
	public int location;
	public String position;
	public int seekStatus;
	public int workType;
	public int industry;
	public int onboadTime;
	public int salary;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", userId);
		params.put("wish[id]", this.resumeId);
		params.put("wish[areaid]", this.location);
		params.put("wish[find_status]", this.seekStatus);
		// position is the only string in the wish group and is sent as wish[job_id]; the other
		// values are ints, such as location under areaid and industry under iid.
		params.put("wish[job_id]", this.position);
		params.put("wish[work_type]", this.workType);
		params.put("wish[iid]", this.industry);
		params.put("wish[payd]", this.salary);
		// onboadTime is sent as an int under wish[report_date], not as a date string like the ones
		// in the experience requests.
		params.put("wish[report_date]", this.onboadTime);
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/uwish";
	}

	@Override
	public int getMode() {
		return 2;
	}

}
