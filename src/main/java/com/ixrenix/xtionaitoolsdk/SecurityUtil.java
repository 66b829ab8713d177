package com.ixrenix.xtionaitoolsdk;

import android.graphics.Bitmap;
import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * Request signing and image encoding of the AI tool SDK.
 */
public class SecurityUtil {

    /**
     * Signs a request: HMAC of the method, service path, API path, access key, timestamp,
     * signature version and the sorted parameters, one per line, Base64 encoded.
     */
    public static String createSignature(String accessKey, String secretKey, String httpMethod, String servicePath,
                                         String apiUrl, String timestamp, String signatureVersion,
                                         String signatureMethod, Map<String, String> parameters) {
        StringBuilder text = new StringBuilder();
        text.append(httpMethod).append('\n')
                .append(servicePath).append(apiUrl).append('\n')
                .append(accessKey).append('\n')
                .append(timestamp).append('\n')
                .append(signatureVersion).append('\n');
        StringBuilder query = new StringBuilder();
        for (Map.Entry<String, String> entry : new TreeMap<>(parameters).entrySet()) {
            if (query.length() > 0) {
                query.append('&');
            }
            query.append(entry.getKey()).append('=').append(entry.getValue());
        }
        text.append(query);
        try {
            Mac mac = Mac.getInstance(signatureMethod);
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), signatureMethod));
            byte[] sign = mac.doFinal(text.toString().getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(sign, Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException("cannot sign with " + signatureMethod, e);
        }
    }

    /** The bitmap as JPEG, Base64 encoded. */
    public static String bitmapToBase64(Bitmap bitmap) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
    }
}
