/*
 * Lists the extra-data kinds as serializable enum constants, covering single items and combined
 * bundles.
 */
package com.melritor.lock_new.base;

import java.io.Serializable;

public enum ExtraDataEnum implements Serializable {
    BOMB,
    BUCKET,
    WAND,
    COLOR_CHANGE,
    BOMB_1_BUCKET_3,
    BOMB_2_BUCKET_2,
    BOMB_3_BUCKET_1,
    BOMB_2_WAND_2,
    BUCKET_2_WAND_2,
    HINT,
    HIGHLIGHT,
}
