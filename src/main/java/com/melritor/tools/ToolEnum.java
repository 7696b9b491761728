/*
 * Names five tool kinds as plain constants carrying no data.
 */
package com.melritor.tools;

public enum ToolEnum {
    FINGER_AUTO,
    FINGER,
    BOMB,
    BUCKET,
    WAND,

}
