/*
 * Holds one company review: score, creation time, the company's name and industry, the text, and
 * the reviewer's icon, name, department and position. The class has no methods, so it is only
 * filled and read by the serializers, at MessagePack indexes 0 to 9.
 */
package com.sellavio.app.vo;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.msgpack.annotation.Index;
import org.msgpack.annotation.Message;

@Message
public  class CommentInfo {

		/**
		 * A plain int, unlike the long ids in the other classes here.
		 */
		@SerializedName("id")
	    @Expose
		@Index(value = 0)
		public  int id;

	    @SerializedName("score")
	    @Expose
		@Index(value = 1)
		public  String score;

	    @SerializedName("created")
	    @Expose
		@Index(value = 2)
		public  String time;

	    @SerializedName("company_name")
	    @Expose
		@Index(value = 3)
		public  String companyName;

	    @SerializedName("company_industry")
	    @Expose
		@Index(value = 4)
		public  String industry;

	    @SerializedName("content")
	    @Expose
		@Index(value = 5)
		public  String content;

	    @SerializedName("member_icon")
	    @Expose
		@Index(value = 6)
		public  String icon;

	    @SerializedName("employee_name")
	    @Expose
		@Index(value = 7)
		public  String employeeName;

	    @SerializedName("employee_department")
	    @Expose
		@Index(value = 8)
		public  String department;


	    /**
	     * Follows department, at Index 9 of the msgpack layout.
	     */
	    @SerializedName("employee_postition")
	    @Expose
		@Index(value = 9)
		public  String position;
	}
