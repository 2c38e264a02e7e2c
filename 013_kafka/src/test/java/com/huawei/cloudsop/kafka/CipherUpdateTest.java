/*
 * Checks that CipherUpdate.main, given a key name and a cipher text, prints a new cipher text that
 * differs from the old one but decrypts to the same plain text, and that an unknown first argument
 * ends in IllegalArgumentException.
 */
package com.huawei.cloudsop.kafka;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.huawei.bsp.encrypt.cbb.CipherManager;
import com.huawei.bsp.encrypt.cbb.KeyType;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

class CipherUpdateTest {
    @Test
    void reEncryptsToAnotherTextOfTheSamePlainText() throws Exception {
        // Makes a real cipher text of a known plain text with the shared key type, so the update
        // has something to turn over.
        String old = new String(CipherManager.getInstance().encrypt("pa55".toCharArray(), KeyType.SHARE, "common_shared"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream stdout = System.out;
        // The result is read from what main prints, so standard output goes to a buffer; autoflush
        // puts each print there before it is read.
        System.setOut(new PrintStream(out, true));
        try {
            CipherUpdate.main(new String[] {"common_shared", old});
        } finally {
            // Restored in finally, so a main that throws doesn't leave later tests printing into
            // the buffer.
            System.setOut(stdout);
        }
        String updated = out.toString().trim();
        // A mere echo of the input would pass the decrypt check, so the two texts must also
        // differ.
        assertNotEquals(old, updated);
        assertEquals("pa55",
            new String(CipherManager.getInstance().decrypt(updated.toCharArray(), KeyType.SHARE, "common_shared")));
    }

    @Test
    void refusesAnUnknownKeyType() {
        assertThrows(IllegalArgumentException.class, () -> CipherUpdate.main(new String[] {"other", "x"}));
    }
}
