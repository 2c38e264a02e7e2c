/*
 * Command-line tool that re-encrypts one value: it reads a key-type name and a ciphertext,
 * decrypts it under the matching key type, encrypts the plaintext again and prints the new
 * ciphertext to standard output. The static block loads log4j settings from a classpath properties
 * file when the class is initialised, before main runs.
 */
package com.huawei.cloudsop.kafka;

import com.huawei.bsp.encrypt.cbb.CipherException;
import com.huawei.bsp.encrypt.cbb.CipherManager;
import com.huawei.bsp.encrypt.cbb.KeyType;

import java.io.IOException;
import java.io.InputStream;

import org.apache.log4j.PropertyConfigurator;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class CipherUpdate {
    private static final Logger LOGGER = LoggerFactory.getLogger(CipherUpdate.class);

    private static final int ARG_COUNT = 2;

    static {
        if (null != CipherUpdate.class && null != CipherUpdate.class.getClassLoader()) {
            try (InputStream input = CipherUpdate.class.getClassLoader()
                    .getResourceAsStream("cipher-update-log4j.properties")) {
                PropertyConfigurator.configure(input);
            } catch (IOException e) {
                LOGGER.error("failed to config log4j");
            }
        }
    }

    private CipherUpdate() {
    }

    public static void main(String[] args) {
        // Extra arguments beyond the first two are ignored.
        if (args.length < ARG_COUNT) {
            LOGGER.info("Usage: CipherUpdate common_shared data");
            return;
        }

        String keyType = args[0];
        String oldVal = args[1];

        try {
            CipherManager cipher = CipherManager.getInstance();
            // The key-type name is passed both mapped and raw. An unknown name throws
            // IllegalArgumentException, which this catch does not handle, so main ends with that
            // exception.
            char[] oldData = cipher.decrypt(oldVal.toCharArray(), getKeyType(keyType),keyType);
            System.out.println(cipher.encrypt(oldData, getKeyType(keyType),keyType));
        } catch (CipherException e) {
            LOGGER.error("failed to update cipher");
        }
    }

    /**
     * Maps "root" to ROOT and "common_shared" to SHARE. Any other string, such as "shared", is
     * rejected, and a null string fails in the switch itself.
     */
    private static KeyType getKeyType(String strType) {
        KeyType keyType;
        switch (strType) {
            case "root":
                keyType = KeyType.ROOT;
                break;
            case "common_shared":
                keyType = KeyType.SHARE;
                break;
            default:
                throw new IllegalArgumentException("Unknow key type");
        }
        return keyType;
    }
}
