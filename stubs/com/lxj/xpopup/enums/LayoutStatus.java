/* Stand-in for XPopup's LayoutStatus (not served by any registry). */
package com.lxj.xpopup.enums;

public enum LayoutStatus {
    Open, Opening, Close, Closing
}
