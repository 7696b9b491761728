/*
 * Holds the main storage bucket settings and can nest an AIBucketConfig for AI files.
 */
package com.gardebex.ad_common.bean

import com.gardebex.free_diy.view.FieldKey

/**
 * aiConfig defaults to null, so callers must handle its absence.
 */
data class BucketConfig(
    @FieldKey("Endpoint")
    val Endpoint: String = "",
    @FieldKey("bucketName")
    val bucketName: String = "miaomiaomiao_miao_miao",
    @FieldKey("AccessKeyID")
    val AccessKeyID: String = "",
    @FieldKey("AccessKeyPassword")
    val AccessKeyPassword: String = "",
    @FieldKey("aiConfig")
    val aiConfig: AIBucketConfig? = null
)
