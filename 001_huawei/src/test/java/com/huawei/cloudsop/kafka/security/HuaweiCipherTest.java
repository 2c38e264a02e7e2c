/*
 * Checks the cipher's contract: strings and byte arrays come back unchanged after an encrypt and
 * decrypt round trip, the cipher text differs from the plain text, and blank, empty or foreign
 * input gives null instead of an exception.
 */
package com.huawei.cloudsop.kafka.security;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import java.nio.charset.StandardCharsets;

class HuaweiCipherTest {
    /**
     * JUnit 5 creates a new test instance for each test method by default, so each test starts
     * with its own cipher.
     */
    private final HuaweiCipher cipher = new HuaweiCipher();

    @Test
    void roundTripsStringsAndBytes() {
        String text = cipher.encrypt("secret text");
        assertNotEquals("secret text", text);
        assertEquals("secret text", cipher.decrypt(text));
        byte[] data = "bytes".getBytes(StandardCharsets.UTF_8);
        assertArrayEquals(data, cipher.decrypt(cipher.encrypt(data)));
    }

    @Test
    void answersNullOnBlankOrForeignInput() {
        // Blank includes whitespace-only text: a single space is refused just like an empty string
        // or an empty byte array.
        assertNull(cipher.encrypt(" "));
        assertNull(cipher.decrypt(""));
        assertNull(cipher.encrypt(new byte[0]));
        // Text the cipher did not produce, whether plain words or an encoded-looking string, must
        // decrypt to null rather than throw.
        assertNull(cipher.decrypt("not a cipher text"));
        assertNull(cipher.decrypt("bm90IGEgY2lwaGVyIHRleHQ="));
    }
}
