/*
 * Lifecycle hooks that an activity implements: choose its root view, load its data, then set up
 * its widgets.
 */
package com.cyvovan.warehouse;

public interface ActivityInterface {
    void setRootView();

    void initData();

    void initWidget();
}
