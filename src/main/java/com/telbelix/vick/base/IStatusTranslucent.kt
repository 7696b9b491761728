/*
 * Declares no members, so it serves only as a type tag.
 */
package com.telbelix.vick.base

interface IStatusTranslucent {  //适配全面屏手机
}
