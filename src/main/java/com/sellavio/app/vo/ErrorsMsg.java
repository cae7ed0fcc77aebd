/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.sellavio.app.vo;

public class ErrorsMsg {
}
