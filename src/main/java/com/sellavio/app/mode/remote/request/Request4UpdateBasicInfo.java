/*
 * Builds the parameters for updating a resume's basic information. uid and rid go at the top
 * level, and the personal and contact fields go under the base group, all sent to the ubase path.
 * Numeric fields are sent as numbers and string fields as given.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class Request4UpdateBasicInfo implements IRequest {
	public int userId;
	public int resumeId;
	public int gender;
	public String mobile;
	public String icon;
	public String name;
	/** 身份证类型 */
	public long idType;
	public String idcard;
	public String birthday;
	public String email;
	public int isMarry;
	public int homeCity;
	public String address;
	/** 居住地所在城市 */
	public int livingCity;
	/** 居住地所在地区 */
	public int livingArea;
	public String interest;
	public String special;
	public String selfEval;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", userId);
		// The resume id uses the top-level key rid here, whereas the section requests nest it as
		// resume[id].
		params.put("rid", resumeId);

		// gender becomes base[sex] and isMarry becomes base[is_marry]; the int values are passed
		// on without range checks.
		params.put("base[sex]", gender);
		params.put("base[mobile]", mobile);
		
		params.put("base[icon]", icon);
		params.put("base[name]", name);
		// idType is a long, so it goes through the long overload of put, and its key is the only
		// upper-case one.
		params.put("base[IDTYPE]", idType);
		params.put("base[idcard]", idcard);
		params.put("base[birthday]", birthday);
		params.put("base[email]", email);
		params.put("base[is_marry]", isMarry);
		params.put("base[home_city]", homeCity);
		params.put("base[address]", address);
		params.put("base[living_city]", livingCity);
		params.put("base[interest]", interest);
		params.put("base[special]", special);
		// selfEval is sent as base[eval_content], the same inner key UpdateAboutMeRequest uses
		// under its eval group.
		params.put("base[eval_content]", selfEval);
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/ubase";
	}

	@Override
	public int getMode() {
		return 2;
	}
}
