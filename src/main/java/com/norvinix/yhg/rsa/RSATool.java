/*
 * Holds the server's public key and does block-wise RSA in both directions. RSAEncode and
 * RSADecode pick a block size from the key's modulus, crypt runs one Cipher over the data block by
 * block and joins the results, and Base64 carries the bytes on the wire. Nothing is cached: every
 * call decodes the key and builds a new Cipher.
 */
package com.norvinix.yhg.rsa;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * RSA between the app and the shop server. The app holds only the server's public key (2048 bit,
 * X.509 SubjectPublicKeyInfo, Base64). Requests are encrypted with it; replies, which the server
 * encrypts with its private key, are decrypted with it. Text longer than one block is cut into
 * blocks (at most 245 bytes of UTF-8 per block; each cipher block is 256 bytes), the cipher
 * blocks are joined and the whole is Base64 without line breaks.
 */
public class RSATool {

    private static final String PUBLIC_KEY =
            "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAto5/l64GUFd/8hvyZp9fguWelDcuBniaLPyxy9uOb1j6HUiT"
            + "ouTP4e/Jn07vpTTbKj6s4zOH9JytadYKQRDulmTj+DbI19Xz/8WbEQZ8BYYt+WGRSdR09c371NgQEpnlZ1UhJ7fE"
            + "cM9aro7haMq0lVwPaJLDac7nYDeZp6QTYDgslJ3V2e481Yv1rsg4iaNYigq2SR1SjH3AH0s7CgK77BL4OTnMvInW"
            + "9DICp4ZRcuO8+w3aL1NW1JxMMGjtwYpRu+YhS/PCyrSUxJuqUCH/vmBpwxQxX6NPWRyrxFV01VbcKY94XRdCcZQf"
            + "UjADR5yl1byKthMaBKXr4kwwma5xzQIDAQAB";
    /**
     * PKCS#1 v1.5 padding adds at least 11 bytes, which sets the plain-text limit per block in
     * RSAEncode; ECB here only means each block is handled on its own.
     */
    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Encrypts text with the public key and returns it as Base64 (NO_WRAP). Throws an unchecked
     * exception if the platform cannot do RSA.
     */
    public static String RSAEncode(String text) {
        try {
            PublicKey key = publicKey();
            // With a 2048-bit modulus, 256 - 11 = 245 plain bytes per block, so a 300-byte JSON
            // text becomes blocks of 245 and 55 bytes and 512 cipher bytes.
            int blockSize = keyBytes(key) - 11;
            byte[] out = crypt(Cipher.ENCRYPT_MODE, key, text.getBytes(UTF8), blockSize);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException("RSA encrypt failed", e);
        }
    }

    /**
     * Decodes a reply body: Base64, then blocks decrypted with the public key, then UTF-8 text.
     * Throws if the body is not Base64 or not encrypted with the matching private key.
     */
    public static String RSADecode(String body) throws GeneralSecurityException {
        if (body == null) {
            throw new IllegalArgumentException("empty reply");
        }
        byte[] data = Base64.decode(body.trim(), Base64.NO_WRAP);
        PublicKey key = publicKey();
        // Cipher blocks are always a full modulus long, so the reply must be a whole number of
        // them, e.g. 512 bytes read as two blocks of 256.
        int blockSize = keyBytes(key);
        if (data.length == 0 || data.length % blockSize != 0) {
            throw new IllegalArgumentException("reply is not RSA data (" + data.length + " bytes)");
        }
        return new String(crypt(Cipher.DECRYPT_MODE, key, data, blockSize), UTF8);
    }

    private static byte[] crypt(int mode, PublicKey key, byte[] data, int blockSize) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += blockSize) {
            // doFinal on each slice also resets the cipher for the next one; when encrypting, the
            // last slice may be shorter.
            byte[] block = cipher.doFinal(data, off, Math.min(blockSize, data.length - off));
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }

    private static PublicKey publicKey() throws GeneralSecurityException {
        byte[] encoded = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
        return KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(encoded));
    }

    private static int keyBytes(PublicKey key) {
        // Modulus bit length rounded up to whole bytes: (2048 + 7) / 8 = 256.
        return (((RSAPublicKey) key).getModulus().bitLength() + 7) / 8;
    }
}
