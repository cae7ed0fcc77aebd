/*
 * Tree node with a required non-null value; the children list stays null until a caller assigns
 * one.
 */
package com.sellavio.app.vo;

import com.google.common.base.Preconditions;

import java.util.ArrayList;

public class TwoLevelTree<T> {
	public final T main;
	public ArrayList<TwoLevelTree<T>> children;
	
	public TwoLevelTree(T main){
		this.main = Preconditions.checkNotNull(main);
	}
}
