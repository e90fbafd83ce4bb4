package com.cyvovan.warehouse.utils;

import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * 七牛上传凭证：accessKey:签名:上传策略，签名为secretKey对上传策略的HMAC-SHA1。
 * 密钥与空间名为占位值，真实值不在本仓库中。
 */
public class QiNiuToken {
    private static final String ACCESS_KEY = "qiniu-access-key";
    private static final String SECRET_KEY = "qiniu-secret-key";
    private static final String BUCKET = "warehouse";
    private static final long EXPIRES_SECONDS = 3600;

    public String getToken() {
        try {
            JSONObject putPolicy = new JSONObject();
            putPolicy.put("scope", BUCKET);
            putPolicy.put("deadline", System.currentTimeMillis() / 1000 + EXPIRES_SECONDS);
            String encodedPolicy = encode(putPolicy.toString().getBytes(StandardCharsets.UTF_8));
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "HmacSHA1"));
            String sign = encode(mac.doFinal(encodedPolicy.getBytes(StandardCharsets.UTF_8)));
            return ACCESS_KEY + ":" + sign + ":" + encodedPolicy;
        } catch (JSONException | GeneralSecurityException e) {
            return "";
        }
    }

    private static String encode(byte[] data) {
        return Base64.encodeToString(data, Base64.URL_SAFE | Base64.NO_WRAP);
    }
}
