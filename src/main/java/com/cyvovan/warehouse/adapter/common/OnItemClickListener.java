/*
 * Callback for a tapped list item that receives the tapped view and its position.
 */
package com.cyvovan.warehouse.adapter.common;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}
