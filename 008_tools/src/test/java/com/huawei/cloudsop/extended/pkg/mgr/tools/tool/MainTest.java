/*
 * Runs the packaging tool's main entry in a temporary directory and checks what it writes with
 * Bouncy Castle OpenPGP. One test builds a source tree with a pkg.json and packs it with a freshly
 * generated, passphrase-protected key. It then checks the zip entries and the detached signature.
 * The other test uses sign-only mode on an existing file. writeKey produces the armored secret key
 * the tool reads with -k, and verify checks a signature file against the data using the key's
 * public half.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.tool;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.huawei.cloudsop.extended.pkg.mgr.tools.tool.model.Parameter;

import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.HashAlgorithmTags;
import org.bouncycastle.openpgp.PGPEncryptedData;
import org.bouncycastle.openpgp.PGPPublicKey;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureList;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.operator.PGPDigestCalculator;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentVerifierBuilderProvider;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPDigestCalculatorProviderBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPKeyPair;
import org.bouncycastle.openpgp.operator.jcajce.JcePBESecretKeyEncryptorBuilder;
import org.bouncycastle.openpgp.jcajce.JcaPGPObjectFactory;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.InputStream;
import java.io.OutputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyPairGenerator;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

class MainTest {
    /**
     * JUnit gives each test a fresh directory, so both tests can write key.asc without clashing.
     */
    @TempDir
    Path dir;

    @Test
    void packsAndSignsAPackage() throws Exception {
        Path in = Files.createDirectories(dir.resolve("in"));
        Files.createDirectories(in.resolve("doc"));
        Files.createDirectories(in.resolve("groovy"));
        Files.writeString(in.resolve("doc/readme.txt"), "hi");
        Files.writeString(in.resolve("groovy/hook.groovy"), "println 1");
        Files.writeString(in.resolve("pkg.json"),
            "{\"name\":\"demo\",\"version\":\"1.2.3\",\"package-type\":\"wke\",\"producer\":\"acme\"}");
        PGPSecretKey key = writeKey(dir.resolve("key.asc"));
        // A trailing -o with no value makes argument parsing return null.
        assertNull(Parameter.parseInputArguments(new String[] {"-i", in.toString(), "-o"}));

        // Full pack run: input, output, script type, key file and the key's passphrase.
        Main.main(new String[] {"-i", in.toString(), "-o", dir.resolve("out").toString(), "-t", "GROOVY",
            "-k", dir.resolve("key.asc").toString(), "-p", "secret"});

        // The zip is named after the pkg.json name "demo", and every entry sits under demo/.
        Path zip = dir.resolve("out/demo.zip");
        try (ZipFile file = new ZipFile(zip.toFile())) {
            List<String> names = file.stream().map(ZipEntry::getName).sorted().collect(Collectors.toList());
            assertEquals(List.of("demo/doc/readme.txt", "demo/groovy/hook.groovy", "demo/pkg.json"), names);
        }
        // The signature is written beside the zip with an .asc suffix.
        assertTrue(verify(zip, dir.resolve("out/demo.zip.asc"), key.getPublicKey()));
        // No unpacked demo folder is left in the output.
        assertFalse(Files.exists(dir.resolve("out/demo")));
    }

    @Test
    void signOnlySignsExistingZips() throws Exception {
        Path in = Files.createDirectories(dir.resolve("zips"));
        Files.writeString(in.resolve("a.zip"), "not really a zip");
        PGPSecretKey key = writeKey(dir.resolve("key.asc"));

        // -s signs the files in the input folder as they are; the content need not be a real zip.
        Main.main(new String[] {"-s", "-i", in.toString(), "-k", dir.resolve("key.asc").toString(), "-p", "secret"});

        assertTrue(verify(in.resolve("a.zip"), in.resolve("a.zip.asc"), key.getPublicKey()));
    }

    /**
     * A 2048-bit RSA key signing with SHA-256, its secret part AES-256 protected by the passphrase
     * the tests pass with -p, written armored to file.
     */
    private static PGPSecretKey writeKey(Path file) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(2048);
        PGPDigestCalculator sha1 = new JcaPGPDigestCalculatorProviderBuilder().build().get(HashAlgorithmTags.SHA1);
        PGPSecretKey key = new PGPSecretKey(PGPSignature.DEFAULT_CERTIFICATION,
            new JcaPGPKeyPair(PGPPublicKey.RSA_GENERAL, generator.generateKeyPair(), new Date()), "tester", sha1,
            null, null, new JcaPGPContentSignerBuilder(PGPPublicKey.RSA_GENERAL, HashAlgorithmTags.SHA256),
            new JcePBESecretKeyEncryptorBuilder(PGPEncryptedData.AES_256, sha1).build("secret".toCharArray()));
        try (OutputStream out = new ArmoredOutputStream(Files.newOutputStream(file))) {
            key.encode(out);
        }
        return key;
    }

    /**
     * Reads the first signature from the armored or binary file and checks it over all bytes of
     * the data file.
     */
    private static boolean verify(Path data, Path signature, PGPPublicKey key) throws Exception {
        try (InputStream in = PGPUtil.getDecoderStream(Files.newInputStream(signature))) {
            PGPSignature sig = ((PGPSignatureList) new JcaPGPObjectFactory(in).nextObject()).get(0);
            sig.init(new JcaPGPContentVerifierBuilderProvider(), key);
            sig.update(Files.readAllBytes(data));
            return sig.verify();
        }
    }
}
