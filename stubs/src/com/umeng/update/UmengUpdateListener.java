// Stand-in for com.umeng.update.UmengUpdateListener (Umeng's update SDK), which can't be had here.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
