package com.huawei.cloudsop.invidgenerator.sdk;

import com.fasterxml.uuid.EthernetAddress;
import com.fasterxml.uuid.Generators;

import java.io.UnsupportedEncodingException;
import java.util.UUID;

public class IDGenerator {
    private static final IDGenerator INSTANCE = new IDGenerator();
    private EthernetAddress eth = null;

    /**
     * Constructor of IDGenerator.
     */
    public IDGenerator() {
        eth = EthernetAddress.fromInterface();
    }

    /**
     * Create ID Generator Instance.
     *
     * @return ID Generator Instance
     */
    public static IDGenerator getInstance() {
        return INSTANCE;
    }

    /**
     * create time base uuid, compatible with UUID version 1.
     *
     * @return uuid id
     */
    public String createID() {

        // Each UUID carries the MAC address read once in the constructor, plus a timestamp.
        return Generators.timeBasedGenerator(eth).generate().toString();
    }

    /**
     * generate short uuid by long uuid.
     *
     * @param idParameter long uuid
     * @return short uuid
     */
    @Deprecated
    public String generateShortUuid(final String idParameter) {
        try {
            // Name-based UUID (MD5, version 3), so the same input always gives the same short id.
            // A null argument throws NullPointerException.
            UUID uuid = UUID.nameUUIDFromBytes(idParameter.getBytes("UTF-8"));
            return String.valueOf(Math.abs(uuid.getMostSignificantBits()));
        } catch (UnsupportedEncodingException e) {
            // Every JVM must support UTF-8, so this empty result is not expected in practice.
            return "";
        }
    }
}
