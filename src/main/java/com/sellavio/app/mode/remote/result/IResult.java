package com.sellavio.app.mode.remote.result;

/**
 * 描述 : 响应结果抽象
 */
public interface IResult {
}
