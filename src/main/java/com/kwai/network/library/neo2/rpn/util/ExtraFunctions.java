/*
 * Supplies three RPN functions, each also held in a shared static field: one URL-encodes, one
 * URL-decodes, and one splits a URL string into a Url record. Each invoke reads only its value
 * argument and ignores context and data. A null value gives an empty string from the two codecs
 * and null from the parser.
 */
package com.kwai.network.library.neo2.rpn.util;

import android.net.Uri;

import androidx.annotation.Keep;

import com.kwai.network.alliance.RpnContext;
import com.kwai.network.alliance.RpnFunction;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

public class ExtraFunctions {

    public static final UrlEncodeFunction urlEncoder = new UrlEncodeFunction();
    public static final UrlDecodeFunction urlDecoder = new UrlDecodeFunction();
    public static final UrlParseFunction urlParser = new UrlParseFunction();

    public static class UrlEncodeFunction extends RpnFunction {

        public UrlEncodeFunction() {
            super("urlEncode", 1);
        }

        @Override
        public final Object invoke(RpnContext context, Object value, Object data) {
            if (value == null) {
                return "";
            }

            try {
                // String.valueOf lets any type through, so the integer 5 encodes as "5". Spaces
                // become + and reserved characters become UTF-8 percent codes, so "a b&c" becomes
                // "a+b%26c".
                return URLEncoder.encode(String.valueOf(value), "utf-8");
            } catch (UnsupportedEncodingException e) {
                // UTF-8 support is guaranteed by the Java platform, and the checked exception is
                // rethrown unchecked to fit invoke's signature.
                throw new RuntimeException("urlEncode fail", e);
            }
        }
    }

    public static class UrlDecodeFunction extends RpnFunction {

        public UrlDecodeFunction() {
            super("urlDecode", 1);
        }

        @Override
        public final Object invoke(RpnContext context, Object value, Object data) {
            if (value == null) {
                return "";
            }

            try {
                // The value is cast here, not converted, so a non-String value throws
                // ClassCastException. The + sign maps back to a space, so "a+b%26c" gives "a b&c".
                return URLDecoder.decode((String) value, "utf-8");
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException("urlDecode fail", e);
            }
        }
    }

    public static class UrlParseFunction extends RpnFunction {
        public UrlParseFunction() {
            super("parseUrl", 1);
        }

        @Override
        public final Object invoke(RpnContext context, Object value, Object data) {
            if (value == null) {
                return null;
            }
            try {
                // Any exception in this block, including a failed cast, is caught below and yields
                // null.
                Uri uri = Uri.parse((String) value);
                Url url = new Url();
                url.scheme = uri.getScheme();
                url.host = uri.getHost();
                url.port = uri.getPort() > 0 ? uri.getPort() : 0;
                url.path = uri.getPath();
                url.query = new HashMap<>();
                // Android throws for opaque URIs such as "mailto:x" here, and the parser then
                // returns null.
                for (String param : uri.getQueryParameterNames()) {
                    // For a repeated key, only the first decoded value is kept, so "?a=1&a=2"
                    // stores "1".
                    url.query.put(param, uri.getQueryParameter(param));
                }
                url.fragment = uri.getFragment();
                return url;
            } catch (Exception e) {
                return null;
            }
        }
    }

    @Keep
    public static class Url {
        public String scheme;
        public String host;
        public int port;
        public String path;
        public Map<String, String> query;
        public String fragment;
    }
}
