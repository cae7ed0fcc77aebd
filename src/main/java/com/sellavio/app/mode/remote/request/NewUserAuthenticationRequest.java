/*
 * Builds a request that sends the user id, an ID card number and two attached image files to the
 * checkprofile path.
 */
package com.sellavio.app.mode.remote.request;

import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;

public class NewUserAuthenticationRequest implements IRequest {

	public int uid;
	public String idcard;
	public File file_z;
	public File file_f;

	@Override
	public RequestParams generateParams() {
		RequestParams params = new RequestParams();
		params.put("uid", this.uid);
		params.put("idcard", this.idcard);
		// Both file puts share one try block, so if putting file_z throws FileNotFoundException,
		// file_f is never added. The exception is only printed, and the params are still returned
		// with just uid and idcard.
		try {
			params.put("file_z", this.file_z);
			params.put("file_f", this.file_f);
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		}
	
		return params;
	}

	@Override
	public String getApiPath() {
		return "index.php?r=api/checkprofile";
	}

	@Override
	public int getMode() {
		return 2;
	}

}
