// Stand-in for the Mintegral (MBridge) SDK: widget.a, the base of its single-click handlers.
package com.mbridge.msdk.widget;

import android.view.View;

public abstract class a {
    protected abstract void onNoDoubleClick(View view);
}
