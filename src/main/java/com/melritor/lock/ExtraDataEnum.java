/*
 * Serializable reward kinds passed between dialogs inside fragment argument Bundles.
 */
package com.melritor.lock;

import java.io.Serializable;

public enum ExtraDataEnum implements Serializable{
    BOMB, BUCKET, WAND,BOMB_1_BUCKET_3,
    BOMB_2_BUCKET_2,BOMB_3_BUCKET_1,BOMB_2_WAND_2,
    BUCKET_2_WAND_2,COLOR_CHANGE
}
