// Stand-in for the maker's IP address checks.
package com.huawei.baize.web.base.ipaddress;

import com.google.common.net.InetAddresses;

public final class AddressCheckUtils {
    private AddressCheckUtils() {
    }

    /** Whether the text is an IPv6 address literal. */
    public static boolean checkIpv6(String ip) {
        return ip != null && ip.contains(":") && InetAddresses.isInetAddress(ip);
    }
}
