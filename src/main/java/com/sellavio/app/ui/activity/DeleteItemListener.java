/*
 * Callback for removing the item at a given list position.
 */
package com.sellavio.app.ui.activity;

public interface DeleteItemListener {
    public void onItemDelete(int position);
}
