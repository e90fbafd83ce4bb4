/*
 * Single no-argument callback interface; the implementer supplies what onLoadMore runs.
 */
package com.cyvovan.warehouse.adapter.common;

public interface OnLoadMoreListener {
    void onLoadMore();
}
