// Stand-in for vlayout's com.alibaba.android.vlayout.LayoutHelper: how a section of a
// DelegateAdapter is laid out.
package com.alibaba.android.vlayout;

public abstract class LayoutHelper {
}
