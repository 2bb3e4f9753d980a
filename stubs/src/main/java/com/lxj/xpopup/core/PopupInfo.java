// Stand-in for XPopup core.PopupInfo: the options an XPopup.Builder gives a popup.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean dismissOnTouchOutside = true;
    public boolean dismissOnBackPressed = true;
    public boolean hasShadowBg = true;
}
