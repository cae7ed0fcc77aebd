/*
 * Event object carrying one message string, fixed at construction and read back through getMsg.
 */
package com.sellavio.app.vo;

public class SearchCompanyEvent {
    private String msg;
	
	public SearchCompanyEvent(String msg){
		this.msg = msg;
	}
	
	public String getMsg(){
		return msg;
	}
}
