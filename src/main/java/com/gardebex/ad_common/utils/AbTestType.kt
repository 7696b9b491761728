package com.gardebex.ad_common.utils

/**
 * The A/B test groups: [code] is the value stored for the chosen group, [key] the name it is
 * recorded under.
 */
enum class AbTestType(val code: String, val key: String) {
    Origin("O", "origin"),
    OldUser("U", "old_user"),
    NumSeq("N", "num_seq"),
    Setting("S", "setting"),
    LeaveRetain("L", "leave_retain"),
    DoubleClick("D", "double_click"),
    Music("M", "music"),
    Town("T", "town"),
    All("A", "all")
}
