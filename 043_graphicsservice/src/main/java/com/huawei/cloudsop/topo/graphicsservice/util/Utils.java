/*
 * Static helpers for null/empty checks, IP range matching and building a string set. matchIp
 * splits each "start|end" rule and hands the parts to ipRangeCheck, which turns each address into
 * an unsigned number and compares them. ipRangeCheck logs any failure and returns false.
 */
package com.huawei.cloudsop.topo.graphicsservice.util;

import com.huawei.cloudsop.topo.graphicsservice.common.StrWrapper;
import com.huawei.cloudsop.topo.log.TopoLog;
import com.huawei.cloudsop.topo.log.TopoLogFactory;

import java.math.BigInteger;
import java.net.InetAddress;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.eclipse.collections.impl.set.mutable.UnifiedSet;

public class Utils {
    private static final TopoLog LOG = TopoLogFactory.getLog(Utils.class);

    public Utils() {
    }

    public static boolean isNull(Object obj) {
        return null == obj;
    }

    public static boolean isEmpty(Collection<?> coll) {
        return coll == null || coll.isEmpty();
    }

    public static <T> boolean isEmpty(T[] objArray) {
        return objArray == null || objArray.length == 0;
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isEmpty(int[] intArray) {
        return intArray == null || intArray.length == 0;
    }

    public static boolean ipRangeCheck(String start, String end, String check) {
        InetAddress ipStart;
        InetAddress ipEnd;
        InetAddress ipCheck;
        try {
            // getByName also accepts host names, which may trigger a DNS lookup.
            ipStart = InetAddress.getByName(start);
            ipEnd = InetAddress.getByName(end);
            ipCheck = InetAddress.getByName(check);
            byte[] byteStart = ipStart.getAddress();
            byte[] byteEnd = ipEnd.getAddress();
            byte[] byteCheck = ipCheck.getAddress();
            // Signum 1 reads the bytes as unsigned, so a high first byte such as 200 does not make
            // the number negative.
            BigInteger startI = new BigInteger(1, byteStart);
            BigInteger endI = new BigInteger(1, byteEnd);
            BigInteger checkI = new BigInteger(1, byteCheck);
            return startI.compareTo(checkI) <= 0 && endI.compareTo(checkI) >= 0;
        } catch (Exception e) {
            LOG.error("check ip range got exception", "start", start, "end", end, "check", check);
            return false;
        }
    }

    // Each rule has the form "startIp|endIp"; rules in any other form are skipped.
    public static boolean matchIp(String ip, Set<String> ipPatternSet) {
        if (StringUtils.isBlank(ip) || CollectionUtils.isEmpty(ipPatternSet)) {
            return false;
        }
        for (String ipPattern : ipPatternSet) {
            // Splits on a literal pipe. "a|b|c" yields three parts and "a|" yields one, so both
            // are skipped.
            String[] patternArray = ipPattern.split("\\|");
            if (patternArray.length != 2) {
                LOG.warn("ip rule invalid", "rule", ipPattern);
                continue;
            }
            // Returns on the first rule whose range contains the ip.
            if (Utils.ipRangeCheck(patternArray[0], patternArray[1], ip)) {
                return true;
            }
        }
        return false;
    }

    public static Set<String> getInternStringSet(List<String> strList) {
        // Starts with capacity 2 and load factor 0.9. Duplicates collapse, null entries are
        // skipped, and a null list gives an empty set rather than null.
        Set<String> ssIds = new UnifiedSet<>(2, 0.9f);
        if (strList != null) {
            for (String str : strList) {
                if (str != null) {
                    ssIds.add(StrWrapper.get(str));
                }
            }
        }
        return ssIds;
    }
}
