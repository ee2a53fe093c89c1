/*
 * Declares a callback that receives the string id of a clicked list item.
 */
package com.app.ersultan.assistantapp.adapter;

public interface OnListItemClickMessageListener {
    void onItemClicked(String id);
}
