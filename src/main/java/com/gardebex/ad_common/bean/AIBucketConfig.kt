/*
 * Holds the storage settings for AI output: endpoint, bucket name, key pair and folder, each
 * tagged with a FieldKey label.
 */
package com.gardebex.ad_common.bean

import com.gardebex.free_diy.view.FieldKey

/**
 * Every property has a default, so a no-argument instance can be built.
 */
data class AIBucketConfig(
    @FieldKey("Endpoint")
    val Endpoint: String = "",
    @FieldKey("bucketName")
    val bucketName: String = "miaomiaomiao_miao_miao",
    @FieldKey("AccessKeyID")
    val AccessKeyID: String = "",
    @FieldKey("AccessKeyPassword")
    val AccessKeyPassword: String = "",
    @FieldKey("folder")
    val folder: String = "pix-ai",
)
