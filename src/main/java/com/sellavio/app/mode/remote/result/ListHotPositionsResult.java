/*
 * Holds a hot-position reply whose item wraps a list array of id, total and name entries. It reads
 * no error_message key.
 */
package com.sellavio.app.mode.remote.result;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 描述 : 职位词云
 */
public class ListHotPositionsResult implements IResult {
    @Expose
    @SerializedName("ret_code")
    public int retCode;

    @Expose
    @SerializedName("item")
    public PositionList positionList;

    public class PositionList {
        @Expose
        @SerializedName("list")
        public List<HotPosition> hotPositions;
    }

    public class HotPosition {
        @Expose
        @SerializedName("id")
        public int positionId;
        /**
         * total stays a string, while id maps to positionId and name maps to positionName.
         */
        @Expose
        @SerializedName("total")
        public String total;
        @Expose
        @SerializedName("name")
        public String positionName;

    }
}
