/*
 * Checks a Play purchase against the app's public key. verifyPurchase first rejects empty input,
 * then builds an RSA public key from the Base64 X.509 text. verify then decodes the Base64
 * signature and checks it as SHA1withRSA over the bytes of signedData. Every failure is logged
 * under TAG and turned into false rather than thrown, so callers only ever see true or false.
 */
package zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.utils;

import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;

import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

/**
 * Checks that a Play purchase was signed with the app's license key.
 */
public class Security {

    private static final String TAG = "IABUtil/Security";
    private static final String KEY_FACTORY_ALGORITHM = "RSA";
    /**
     * This must name the same scheme that produced the signature, or verify returns false even for
     * genuine data.
     */
    private static final String SIGNATURE_ALGORITHM = "SHA1withRSA";

    /**
     * True only when signature is a valid SHA1withRSA signature of signedData under the given
     * Base64 X.509 public key. An empty or missing key, data or signature, a key that does not
     * parse, or a signature that does not verify all give false.
     */
    public static boolean verifyPurchase(String base64PublicKey, String signedData, String signature) {
        // TextUtils.isEmpty covers both null and the empty string, so any missing part returns
        // false before a key is built.
        if (TextUtils.isEmpty(base64PublicKey) || TextUtils.isEmpty(signedData)
                || TextUtils.isEmpty(signature)) {
            Log.w(TAG, "Purchase verification failed: missing data.");
            return false;
        }
        try {
            PublicKey key = generatePublicKey(base64PublicKey);
            return verify(key, signedData, signature);
        } catch (RuntimeException | NoSuchAlgorithmException | InvalidKeySpecException e) {
            Log.w(TAG, "Purchase verification failed: invalid key.", e);
            return false;
        }
    }

    private static PublicKey generatePublicKey(String encodedPublicKey)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        byte[] decodedKey = Base64.decode(encodedPublicKey, Base64.DEFAULT);
        KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
        return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
    }

    private static boolean verify(PublicKey publicKey, String signedData, String signature) {
        byte[] signatureBytes;
        try {
            signatureBytes = Base64.decode(signature, Base64.DEFAULT);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, "Base64 decoding failed.");
            return false;
        }
        try {
            Signature signatureAlgorithm = Signature.getInstance(SIGNATURE_ALGORITHM);
            signatureAlgorithm.initVerify(publicKey);
            // getBytes uses the platform default charset, UTF-8 on Android; these bytes must equal
            // the ones that were signed.
            signatureAlgorithm.update(signedData.getBytes());
            // A well-formed signature that does not match the data gives false here; a badly
            // encoded one throws SignatureException, which is handled below.
            if (!signatureAlgorithm.verify(signatureBytes)) {
                Log.w(TAG, "Signature verification failed.");
                return false;
            }
            return true;
        } catch (NoSuchAlgorithmException | InvalidKeyException | SignatureException e) {
            Log.w(TAG, "Signature verification failed.", e);
            return false;
        }
    }
}
