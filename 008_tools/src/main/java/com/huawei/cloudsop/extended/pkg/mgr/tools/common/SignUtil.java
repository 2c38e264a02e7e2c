/*
 * Produces an ASCII-armored, detached OpenPGP signature of a file using Bouncy Castle. sign opens
 * the data and key files and writes the armored text to the target path. createSignature takes the
 * first signing key found by readSecretKey, unlocks it with the passphrase, requires an RSA key of
 * 2048 to 4096 bits, and signs the raw bytes with SHA-384. Exceptions from any step are logged and
 * turned into a false result from sign.
 */
package com.huawei.cloudsop.extended.pkg.mgr.tools.common;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStreamWriter;
import java.security.GeneralSecurityException;
import java.util.Iterator;

import org.bouncycastle.bcpg.ArmoredOutputStream;
import org.bouncycastle.bcpg.BCPGOutputStream;
import org.bouncycastle.bcpg.HashAlgorithmTags;
import org.bouncycastle.bcpg.RSAPublicBCPGKey;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.openpgp.PGPException;
import org.bouncycastle.openpgp.PGPPrivateKey;
import org.bouncycastle.openpgp.PGPSecretKey;
import org.bouncycastle.openpgp.PGPSecretKeyRing;
import org.bouncycastle.openpgp.PGPSecretKeyRingCollection;
import org.bouncycastle.openpgp.PGPSignature;
import org.bouncycastle.openpgp.PGPSignatureGenerator;
import org.bouncycastle.openpgp.PGPUtil;
import org.bouncycastle.openpgp.operator.PBESecretKeyDecryptor;
import org.bouncycastle.openpgp.operator.jcajce.JcaKeyFingerprintCalculator;
import org.bouncycastle.openpgp.operator.jcajce.JcaPGPContentSignerBuilder;
import org.bouncycastle.openpgp.operator.jcajce.JcePBESecretKeyDecryptorBuilder;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class SignUtil {
    private static final Logger LOG = LoggerFactory.getLogger(FileUtil.class);

    private static final String FILE_ENCODING = "UTF-8";
    /**
     * OpenPGP public-key algorithm id for RSA; a key with any other id is rejected before signing.
     */
    private static final int RSA_ALGORITHM_CODE = 1;
    /**
     * Inclusive bounds on the RSA modulus bit length.
     */
    private static final int MIN_KEY_LENGTH = 2048;
    private static final int MAX_KEY_LENGTH = 4096;

    /**
     * 签名方法
     *
     * @param zipFilePath 文件路径
     * @param targetSignFilePath 输出签名文件的路径
     * @param privateKeyPath 私钥文件路径
     * @param passWord 私钥密码
     * @return 输出签名结果
     */
    public static boolean sign(String zipFilePath, String targetSignFilePath, String privateKeyPath, String passWord) {
        // Declared outside the try blocks so the finally clause can close it after any exception;
        // the two input files are closed by try-with-resources.
        OutputStreamWriter signatureOut  = null;

        try (FileInputStream fileIn = new FileInputStream(zipFilePath)) {
            try (FileInputStream privateKeyIn = new FileInputStream(privateKeyPath)) {
                // A null passWord throws NullPointerException here, which the RuntimeException
                // branch turns into false.
                byte[] sig = createSignature(fileIn, privateKeyIn, passWord.toCharArray());

                signatureOut = new OutputStreamWriter(new FileOutputStream(targetSignFilePath), FILE_ENCODING);
                // Armored output is plain ASCII, so decoding and re-encoding it as UTF-8 writes
                // the same bytes.
                signatureOut.write(new String(sig, FILE_ENCODING));
                signatureOut.flush();
                LOG.info("[Sign]Generate signature file success.");
            }
        } catch (PGPException pgpException) {
            // A wrong passphrase normally appears as a PGPException from extracting the private
            // key, hence the password hint.
            LOG.info("[Sign]Generate signature file fail. Please validateBasicParameter password.");
            LOG.info("[Sign]Crash! Error message: {}", pgpException.getMessage());

            return false;
        } catch (RuntimeException runtimeException) {
            // This branch also receives the IllegalArgumentException thrown when the keyring has
            // no signing key.
            LOG.info("[Sign]Crash! Error message: {}", runtimeException.getMessage());

            return false;
        } catch (GeneralSecurityException | IOException e) {
            LOG.info("[Sign]Error message: {}", e.getMessage());

            return false;
        } finally {
            try {
                if (signatureOut != null) {
                    signatureOut.close();
                }
            } catch (IOException closeException) {
                LOG.error("[Sign] close Error!");
            }
        }

        return true;
    }

    /**
     * 生成签名文件
     *
     * @param fileIn 原数据流
     * @param keyIn 密钥流
     * @param pass 密码
     * @return 签名文件字节流
     * @throws GeneralSecurityException
     * @throws IOException
     * @throws PGPException
     */
    private static byte[] createSignature(FileInputStream fileIn, InputStream keyIn, char[] pass)
            throws GeneralSecurityException, IOException, PGPException {
        PGPSecretKey pgpSecKey = readSecretKey(keyIn);
        // The provider is passed to each builder directly and is not registered with the JVM.
        BouncyCastleProvider bcp = new BouncyCastleProvider();
        JcePBESecretKeyDecryptorBuilder jceBuilder = new JcePBESecretKeyDecryptorBuilder();

        // 密码解密
        PBESecretKeyDecryptor pbeskd = jceBuilder.setProvider(bcp).build(pass);

        // 拿到私钥
        PGPPrivateKey pgpPrivKey = pgpSecKey.extractPrivateKey(pbeskd);

        // extractPrivateKey gives null when the secret key carries no private key material.
        if (pgpPrivKey == null) {
            throw new PGPException("Fail to parse private key");
        }

        // 非RSA算法，报错
        if (pgpPrivKey.getPublicKeyPacket().getAlgorithm() != RSA_ALGORITHM_CODE) {
            LOG.error("[Sign] Algorithm unsupported:{}", pgpPrivKey.getPublicKeyPacket().getAlgorithm());
            throw new GeneralSecurityException("Algorithm invalid");
        }
        // The cast depends on the RSA check above; e.g. a 3072-bit modulus passes, a 1024-bit one
        // is rejected.
        int keyLength = ((RSAPublicBCPGKey)pgpPrivKey.getPublicKeyPacket().getKey()).getModulus().bitLength();

        // 密钥长度不满足条件，报错
        if (keyLength < MIN_KEY_LENGTH || keyLength > MAX_KEY_LENGTH) {
            LOG.error("[Sign] Key length invalid:{}", keyLength);
            throw new GeneralSecurityException("Key length invalid");
        }

        LOG.info("[Sign] Key length:{}", keyLength);

        // The signer uses the key's own algorithm, RSA by this point, with SHA-384 as the hash.
        PGPSignatureGenerator sGen = new PGPSignatureGenerator(
                new JcaPGPContentSignerBuilder(pgpSecKey.getPublicKey().getAlgorithm(),
                        HashAlgorithmTags.SHA384).setProvider(new BouncyCastleProvider()));

        // BINARY_DOCUMENT hashes the bytes exactly as read, with no line-ending normalisation, so
        // verification must use the identical zip bytes.
        sGen.init(PGPSignature.BINARY_DOCUMENT, pgpPrivKey);
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        BCPGOutputStream bOut = new BCPGOutputStream(byteOut);
        ArmoredOutputStream aout = null;
        ByteArrayOutputStream encOut = new ByteArrayOutputStream();
        try (InputStream fIn = new BufferedInputStream(fileIn)) {
            int ch;

            // Feeds the generator one byte at a time through a buffered stream; closing fIn also
            // closes fileIn, which sign's try-with-resources then closes again.
            while ((ch = fIn.read()) >= 0) {
                sGen.update((byte)ch);
            }

            sGen.generate().encode(bOut);

            // The armor wraps the encoded signature packet in BEGIN/END PGP SIGNATURE lines with a
            // checksum; its close in the finally block writes the trailer, which is why encOut is
            // read only afterwards.
            aout = new ArmoredOutputStream(encOut);
            aout.write(byteOut.toByteArray());
        } finally {
            if (aout != null) {
                aout.close();
            }
            encOut.close();
        }
        return encOut.toByteArray();
    }

    /**
     * 读取签名key
     *
     * @param input 数据流
     * @return PGPSecretKey
     * @throws IOException
     * @throws PGPException
     */
    private static PGPSecretKey readSecretKey(InputStream input) throws IOException, PGPException {
        // getDecoderStream accepts both armored and binary keyring files.
        PGPSecretKeyRingCollection pgpSec = new PGPSecretKeyRingCollection(PGPUtil.getDecoderStream(input),
                new JcaKeyFingerprintCalculator());

        Iterator<PGPSecretKeyRing> iterator = pgpSec.getKeyRings();
        // Rings and keys are scanned in keyring order and the first key that can sign is used, so
        // a signing-capable primary key is chosen before its subkeys.
        while (iterator.hasNext()) {
            PGPSecretKeyRing keyRing = iterator.next();

            Iterator<PGPSecretKey> key = keyRing.getSecretKeys();
            while (key.hasNext()) {
                PGPSecretKey tmpKey = key.next();
                if (tmpKey.isSigningKey()) {
                    return tmpKey;
                }
            }
        }

        // Thrown as a runtime exception, so sign reports it through its RuntimeException branch as
        // false.
        throw new IllegalArgumentException("Can't find signing key in key ring.");
    }

}
