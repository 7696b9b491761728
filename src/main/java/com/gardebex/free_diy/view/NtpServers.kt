package com.gardebex.free_diy.view

/**
 * Public NTP hosts the time sync tries in turn.
 */
object NtpServers {
    @JvmField
    val hosts = arrayOf(
        "ntp.aliyun.com",
        "ntp.tencent.com",
        "cn.pool.ntp.org",
        "time.google.com",
        "time.cloudflare.com",
        "time.apple.com",
        "time.windows.com",
        "pool.ntp.org",
        "time.nist.gov"
    )

    @JvmField
    val servers: List<String> = hosts.toList()
}
