/*
 * Event object carrying one message string, set by the constructor and returned by getMsg.
 */
package com.sellavio.app.vo;

public class SearchPositionEvent {
    private String msg;
	
	public SearchPositionEvent(String msg){
		this.msg = msg;
	}
	
	public String getMsg(){
		return msg;
	}
}
