/*
 * Packs one language entry into form parameters, together with the resume it belongs to. The uid
 * and resume keys come first, then the lang group. The path is the same one the certificate,
 * skill, training and self-evaluation requests here use.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

public class NewLanguageAbilityRequest implements IRequest {
	
	public int userId;
	public int resumeId;
	public String mname;
	
	public int languageId;
	public int levelListen;
	public int levelOral;
	public int levelRead;
	public int levelWrite;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", userId);
		params.put("resume[id]", resumeId);
		params.put("resume[mname]", mname);

		// The language goes out as its numeric id under lang[name], so a languageId of 3 is sent
		// as 3 rather than as a name.
		params.put("lang[name]", languageId);
		params.put("lang[read]", levelRead);
		params.put("lang[listen]", levelListen);
		// The oral level is sent under lang[say].
		params.put("lang[say]", levelOral);
		params.put("lang[write]",levelWrite);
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
