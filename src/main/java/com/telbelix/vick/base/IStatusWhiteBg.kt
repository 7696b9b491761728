/*
 * Declares no members, so it serves only as a type tag.
 */
package com.telbelix.vick.base

interface IStatusWhiteBg {  //设置白色背景
}
