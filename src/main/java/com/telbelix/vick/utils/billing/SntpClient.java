/*
 * SNTP client that sends one 48-byte request over UDP port 123, validates the reply and stores an
 * estimate of the server's current time. requestTime fills the request with writeTimestamp and
 * reads the reply's timestamps with readTimestamp, which builds on readUnsignedInt. It checks the
 * header fields with validateReply. clockOffset and responseTime are written together, and only
 * after a successful exchange.
 */
package com.telbelix.vick.utils.billing;

import android.os.SystemClock;

import com.gardebex.free_diy.view.ListColorSpaceHelper;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.util.Arrays;

/** 用于访问简单的网络时间协议 (SNTP) 服务器的引用*/
public final class SntpClient {
    /**
     * Holds the estimated server time, in milliseconds since 1970, at the elapsedRealtime moment
     * stored in responseTime.
     */
    public long clockOffset;
    public long responseTime;

    public static class InvalidServerReplyException extends Exception {
        public InvalidServerReplyException(String str) {
            super(str);
        }
    }

    /**
     * Rejects a leap indicator of 3, modes other than server (4) or broadcast (5), a stratum
     * outside 1..15, and a zero transmit timestamp.
     */
    public static void validateReply(byte leap, byte mode, int stratum, long j) throws InvalidServerReplyException {
        if (leap == 3) {
            throw new InvalidServerReplyException("unsynchronized server");
        } else if (mode != 4 && mode != 5) {
            throw new InvalidServerReplyException(ListColorSpaceHelper.appendInt((int) mode, "untrusted mode: "));
        } else if (stratum == 0 || stratum > 15) {
            throw new InvalidServerReplyException(ListColorSpaceHelper.appendInt(stratum, "untrusted stratum: "));
        } else if (j == 0) {
            throw new InvalidServerReplyException("zero transmitTime");
        }
    }

    public static long readUnsignedInt(int i, byte[] bArr) {
        int b = bArr[i];
        int b2 = bArr[i + 1];
        int b3 = bArr[i + 2];
        int b4 = bArr[i + 3];
        // Java bytes are signed, so a byte with the high bit set, such as -1, becomes (-1 & 0x7F)
        // + 128 = 255 before shifting.
        int i2 = (b & 0x80) == 128 ? (b & 0x7F) + 128 : b;
        if ((b2 & 0x80) == 128) {
            b2 = (b2 & 0x7F) + 128;
        }
        if ((b3 & 0x80) == 128) {
            b3 = (b3 & 0x7F) + 128;
        }
        if ((b4 & 0x80) == 128) {
            b4 = (b4 & 0x7F) + 128;
        }
        return ((long) i2 << 24) + ((long) b2 << 16) + ((long) b3 << 8) + b4;
    }

    public static long readTimestamp(int i, byte[] bArr) {
        long readUnsignedInt = readUnsignedInt(i, bArr);
        long readUnsignedInt2 = readUnsignedInt(i + 4, bArr);
        // NTP counts seconds from 1900, so subtracting 2208988800 shifts them to the 1970 epoch.
        // The 32-bit fraction is scaled by 1000/2^32: seconds 2208988801 with fraction 2^31 give
        // 1000 + 500 = 1500 ms. An all-zero timestamp maps to 0.
        return (readUnsignedInt == 0 && readUnsignedInt2 == 0) ? 0 : ((readUnsignedInt - 2208988800L) * 1000) + ((readUnsignedInt2 * 1000) / 4294967296L);
    }

    public static void writeTimestamp(byte[] bArr, long j) {
        if (j == 0) {
            Arrays.fill(bArr, 40, 48, (byte) 0);
            return;
        }
        // For j = 1500, the value splits into 1 s, written as 2208988801, and 500 ms, which gives
        // fraction 500 * 2^32 / 1000 = 2^31. Byte 44 is therefore 0x80, and bytes 45 and 46 are 0.
        // Byte 47 gets a random value instead of the fraction's low byte.
        long j2 = j / 1000;
        long j3 = j2 + 2208988800L;
        bArr[40] = (byte) (j3 >> 24);
        bArr[41] = (byte) (j3 >> 16);
        bArr[42] = (byte) (j3 >> 8);
        bArr[43] = (byte) j3;
        long j4 = ((j - (j2 * 1000)) * 4294967296L) / 1000;
        bArr[44] = (byte) (j4 >> 24);
        bArr[45] = (byte) (j4 >> 16);
        bArr[46] = (byte) (j4 >> 8);
        bArr[47] = (byte) (Math.random() * 255.0d);
    }

    public final boolean requestTime(final int i, final String str) {
        DatagramSocket datagramSocket = null;
        InetAddress inetAddress;
        long currentTimeMillis;
        long elapsedRealtime;
        long elapsedRealtime2;
        int i2;
        byte b;
        long j2;
        long j3;
        long j4;
        long j5;
        try {
            inetAddress = InetAddress.getByName(str);
            DatagramSocket datagramSocket2 = new DatagramSocket();
            datagramSocket = datagramSocket2;
            try {
                datagramSocket2.setSoTimeout(i);
                byte[] bArr = new byte[48];
                DatagramPacket datagramPacket = new DatagramPacket(bArr, 48, inetAddress, 123);
                // 27 sets leap 0, version 3 and mode 3 (client) in the first header byte.
                bArr[0] = 27;
                currentTimeMillis = System.currentTimeMillis();
                elapsedRealtime = SystemClock.elapsedRealtime();
                writeTimestamp(bArr, currentTimeMillis);
                datagramSocket2.send(datagramPacket);
                datagramSocket2.receive(new DatagramPacket(bArr, 48));
                elapsedRealtime2 = SystemClock.elapsedRealtime();
                // Local time at the reply, built from the monotonic elapsed span, so wall-clock
                // changes during the exchange do not affect it.
                long j6 = (elapsedRealtime2 - elapsedRealtime) + currentTimeMillis;
                i2 = bArr[0];
                b = bArr[1];
                // Offsets 24, 32 and 40 hold the originate timestamp (our request time echoed
                // back), the receive timestamp and the transmit timestamp.
                j2 = readTimestamp(24, bArr);
                j3 = readTimestamp(32, bArr);
                j4 = readTimestamp(40, bArr);
                validateReply((byte) ((i2 >> 6) & 3), (byte) (i2 & 7), b & 255, j4);
                // Offset is ((T2 - T1) + (T3 - T4)) / 2. With T1 = 1000, T2 = 1100, T3 = 1105 and
                // local reply time 1010, this gives (100 + 95) / 2 = 97, so clockOffset becomes
                // 1107.
                j5 = ((j3 - j2) + (j4 - j6)) / 2;
                inetAddress.toString();
                this.clockOffset = j6 + j5;
                this.responseTime = elapsedRealtime2;
                datagramSocket2.close();
                return true;
            } catch (Exception e) {
                e.getMessage();
            } catch (Throwable th) {
                if (datagramSocket != null) {
                    datagramSocket.close();
                }
                throw th;
            }
        } catch (Exception e) {
            e.getMessage();
        }
        if (datagramSocket != null) {
            datagramSocket.close();
        }
        return false;
    }

}
