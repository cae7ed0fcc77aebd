/*
 * Immutable event value telling subscribers whether the latest message poll found items.
 */
package com.sellavio.app.ui.activity.service;

public class MsgBean {

    private boolean isHaveMsg;

    public MsgBean(boolean isHaveMsg) {
        this.isHaveMsg = isHaveMsg;
    }

    public boolean isHaveMsg() {
        return isHaveMsg;
    }
}
