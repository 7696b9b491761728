package com.gardebex.ad_common

/**
 * What an uploaded picture is for; it picks the storage folder.
 */
enum class UploadFileType {
    Head,
    Post
}
