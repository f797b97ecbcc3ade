// stand-in for the shop backend's RSA layer: reads the app's params field and encodes replies the way rsa.RSATool reads them
package shopstub;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA with the server's private key (PKCS#8 PEM on the class path). A request's params field is
 * Base64 of 256-byte blocks encrypted with the public key; a reply is the JSON text in blocks of at
 * most 245 bytes encrypted with the private key, joined, Base64 without line breaks.
 */
public class ShopCrypto {

    private static final String TRANSFORMATION = "RSA/ECB/PKCS1Padding";
    private final PrivateKey key;
    private final int keyBytes;

    public ShopCrypto(String resource) {
        try (InputStream in = ShopCrypto.class.getResourceAsStream(resource)) {
            if (in == null) {
                throw new IllegalStateException("key " + resource + " is not on the class path");
            }
            StringBuilder b64 = new StringBuilder();
            BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.US_ASCII));
            for (String line; (line = reader.readLine()) != null; ) {
                line = line.trim();
                if (!line.isEmpty() && !line.startsWith("#") && !line.startsWith("-----")) {
                    b64.append(line);
                }
            }
            byte[] der = Base64.getDecoder().decode(b64.toString());
            key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der));
            keyBytes = (((RSAPrivateCrtKey) key).getModulus().bitLength() + 7) / 8;
        } catch (Exception e) {
            throw new IllegalStateException("cannot read the private key " + resource, e);
        }
    }

    /** Base64 params (as sent by ConfigUtil.RSAEncryptRequest) to the JSON text. */
    public String decode(String params) throws GeneralSecurityException {
        byte[] data = Base64.getMimeDecoder().decode(params.trim());
        if (data.length == 0 || data.length % keyBytes != 0) {
            throw new GeneralSecurityException("params are not RSA data (" + data.length + " bytes)");
        }
        return new String(crypt(Cipher.DECRYPT_MODE, data, keyBytes), StandardCharsets.UTF_8);
    }

    /** JSON text to the reply body RSATool.RSADecode reads. */
    public String encode(String json) throws GeneralSecurityException {
        byte[] data = json.getBytes(StandardCharsets.UTF_8);
        return Base64.getEncoder().encodeToString(crypt(Cipher.ENCRYPT_MODE, data, keyBytes - 11));
    }

    private byte[] crypt(int mode, byte[] data, int blockSize) throws GeneralSecurityException {
        Cipher cipher = Cipher.getInstance(TRANSFORMATION);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (int off = 0; off < data.length; off += blockSize) {
            byte[] block = cipher.doFinal(data, off, Math.min(blockSize, data.length - off));
            out.write(block, 0, block.length);
        }
        return out.toByteArray();
    }
}
