// Stand-in for XPopup's com.lxj.xpopup.enums.PopupAnimation (the one value the code names;
// a popup without a set animation fades in).
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation
}
