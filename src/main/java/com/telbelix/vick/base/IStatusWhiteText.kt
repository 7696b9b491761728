/*
 * Declares no members, so it serves only as a type tag.
 */
package com.telbelix.vick.base

interface IStatusWhiteText {  //设置白色状态栏文字
}
