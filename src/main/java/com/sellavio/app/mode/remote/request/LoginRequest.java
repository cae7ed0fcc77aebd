/*
 * Builds the POST to api/login from username, password and an optional verifyCode.
 */
package com.sellavio.app.mode.remote.request;

import android.text.TextUtils;

import com.google.common.base.Optional;
import com.loopj.android.http.RequestParams;

public class LoginRequest implements IRequest {
    public String username;
    public String password;
    public String verifyCode;
    @Override
    public RequestParams generateParams() {
        RequestParams params=new RequestParams();
        // Null credentials become empty strings through Optional, so the username and password
        // keys are always present.
        params.put("username", Optional.fromNullable(username).or(""));
        params.put("password", Optional.fromNullable(password).or(""));
        // TextUtils.isEmpty is true for null and for "", so verifyCode is added only when it holds
        // at least one character; otherwise the key is left out entirely.
        if (!TextUtils.isEmpty(verifyCode)) {
            params.put("verifyCode",verifyCode);
        }
        return params;
    }

    @Override
    public String getApiPath() {
        return "index.php?r=api/login";
    }

    @Override
    public int getMode() {
        return IRequest.MODE_POST;
    }
}
