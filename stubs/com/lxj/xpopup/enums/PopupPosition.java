/* Stand-in for XPopup's PopupPosition (not served by any registry). */
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right, Top, Bottom
}
