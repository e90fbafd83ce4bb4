package com.cyvovan.warehouse;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host fix: Robolectric's ShadowTabHost reports a tab change on every setCurrentTab, even to the
 * tab already shown; Android's TabHost doesn't. These empty shadows take the place of its TabHost and
 * TabSpec shadows, so TabHost's own code runs as on a device.
 */
@Implements(TabHost.class)
public class RealTabHost extends ShadowViewGroup {

    @Implements(TabHost.TabSpec.class)
    public static class RealTabSpec {
    }
}
