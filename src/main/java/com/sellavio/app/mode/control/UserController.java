/*
 * Keeps the signed-in user in memory with a login flag and persists the user through Global's
 * StorageControl under one fixed key. The constructor reads that entry back, so the flag starts
 * true only if a saved user loads. login ignores null, saves, then sets the flag; clear resets
 * only memory and leaves the saved file, so a new controller would read that user back.
 */
package com.sellavio.app.mode.control;

import com.sellavio.app.config.Global;
import com.sellavio.app.vo.UserInfo;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * the controller {@code UserInfo} <p>
 *  login the user{@code UserInfo} is cache
 */
public class UserController {

	private UserInfo mUserInfo;
	private AtomicBoolean mLogin = new AtomicBoolean(false);
	private static final String KEY = "UserController:userInfo";

	public UserController() {
		readCache();
	}

	public boolean isLogin() {
		return mLogin.get();
	}

	public void login(UserInfo userInfo) {
		if (null == userInfo)
			return;
		mUserInfo = userInfo;
		Global.getStorageControl().save2DataDir(mUserInfo, KEY);
		changLoginState(true);
		
	}

	public void clear() {
		mUserInfo = null;
		changLoginState(false);
	}

	private void readCache() {
		mUserInfo = Global.getStorageControl().read4DataDir(UserInfo.class,KEY);
		changLoginState(mUserInfo != null);
	}

	private void changLoginState(boolean login) {
		mLogin.set(login);
		if (mLogin.get()) {
		}
	}

	public int getResumeId() {
		return mUserInfo == null ? 0 : mUserInfo.resumeId;
	}
	
	public UserInfo getUserInfo() {
		return mUserInfo;
	}
	
	public int getUserId() {
		return mUserInfo == null ? 0 : mUserInfo.uid;
	}
}
