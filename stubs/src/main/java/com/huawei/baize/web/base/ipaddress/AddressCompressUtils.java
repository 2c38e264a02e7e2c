// Stand-in for the maker's IP address formatting.
package com.huawei.baize.web.base.ipaddress;

import com.google.common.net.InetAddresses;

public final class AddressCompressUtils {
    private AddressCompressUtils() {
    }

    /** The IPv6 address literal in full: eight groups of four hex digits, as 0000:0000:0000:0000:0000:0000:0000:0001. */
    public static String completeIpv6(String ip) {
        byte[] bytes = InetAddresses.forString(ip).getAddress();
        StringBuilder full = new StringBuilder();
        for (int i = 0; i < bytes.length; i += 2) {
            full.append(i == 0 ? "" : ":").append(String.format("%02x%02x", bytes[i], bytes[i + 1]));
        }
        return full.toString();
    }
}
