/*
 * Static helpers for handling links and configuration: reading query parameters and hosts from
 * nested, percent-encoded URLs, comparing dotted version strings, pulling regex captures out of
 * HTML, copying or stripping a fixed set of JSON keys, and decrypting a Base64 AES payload. Most
 * separators, charset and algorithm names and log texts are built at run time by decodeXorString
 * from a slice of one shared static table, so the methods share only that table and key.
 * getHostFromUrl runs unwrapEncodedUrl before parsing, findFirstMatchFromArray fully unescapes
 * before matching, and the three public JSON helpers build on getReservedKeys.
 */
package com.dralatec.traceback.ads;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.UrlQuerySanitizer;
import android.os.AsyncTask;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReflectLock {
    // Table and key used to decode the encoded strings of this class
    private static char[] xorKeyChars = {};
    /**
     * decodeXorString multiplies this by the character index, so each position of a decoded string
     * gets a different mask; the long product wraps on overflow and only its low 16 bits survive
     * the char cast.
     */
    private static long xorKey = 2600788347514757179L;

    /**
     * Runs the task on {@code AsyncTask.THREAD_POOL_EXECUTOR} on API 11+,
     * otherwise with {@code AsyncTask.execute(Object...)}.
     */
    @TargetApi(3)
    public static void executeTask(AsyncTask<Object, Object, Object> task, Object... params) {
        // executeOnExecutor exists only from API 11, so this branch keeps older releases from
        // reaching it.
        if (Build.VERSION.SDK_INT >= 11) {
            task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, params);
        } else {
            task.execute(params);
        }
    }

    /**
     * Reads a query parameter with UrlQuerySanitizer.
     * Returns the value for {@code key}, or {@code null} if absent or on error.
     */
    public static String getQueryParam(String url, String key) {
        try {
            // Rewrites a five-character sequence into the one-character separator that
            // unwrapEncodedUrl also splits parameters on, so the sanitizer sees those parameters
            // separately.
            url = url.replace(decodeXorString('\u12bd', 5, 0).intern(), decodeXorString('\u26d6', 1, 5).intern());
            UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
            // A null url fails at replace above and is caught, so both a missing key and bad input
            // give null.
            if (sanitizer.hasParameter(key)) {
                return sanitizer.getValue(key);
            }
        } catch (Exception e) {
            return null;
        }

        return null;
    }

    /**
     * Splits {@code str} on {@code delimiter} and returns each part after the first,
     * prefixed with the delimiter and cut at the first encoded separator.
     */
    public static List<String> splitKeepDelimiter(String str, String delimiter) {
        List<String> result = new ArrayList<>();

        try {
            // split treats delimiter as a regex and drops trailing empty parts; the loop starts at
            // 1, so text before the first delimiter is discarded, and the delimiter is prepended
            // literally.
            String[] split = str.split(delimiter);
            for (int i = 1; i < split.length; i++) {
                // If a part consists only of the separator, split returns an empty array and
                // _parts[0] throws; the catch logs it and the items collected so far are returned.
                String[] _parts = split[i].split(decodeXorString('\0', 5, 6).intern());
                result.add(delimiter + _parts[0]);
            }
        } catch (Exception ex) { ErrorLogger2.logBasic(decodeXorString('\0', 14, 11).intern(), decodeXorString('\u049c', 14, 25).intern() + delimiter + decodeXorString('\u2f5f', 15, 39).intern(), ex); }


        return result;
    }

    /**
     * Follows, recursively, the first parameter whose decoded value starts with either of two
     * prefixes, so a chain of wrapped links resolves to the innermost one; input without the
     * marker character, or with no matching parameter, comes back unchanged.
     */
    private static String unwrapEncodedUrl(String url) {
        if ((!url.contains(decodeXorString('\0', 1, 54).intern()))) {
            return url;
        }

        try {
            // The marker is one character long, hence the +1 to skip it before splitting the rest
            // into parameters.
            String[] parameters = url.substring(url.indexOf(decodeXorString('\0', 1, 54).intern()) + 1).split(decodeXorString('\u26d6', 1, 5).intern());
            for (String parameter : parameters) {
                String[] keyValue = parameter.split(decodeXorString('\0', 1, 55).intern());
                // Parameters without a value part are skipped rather than treated as empty.
                if ((keyValue.length <= 1)) {
                    continue;
                }

                String decoded = URLDecoder.decode(keyValue[1], decodeXorString('\ue6d5', 5, 56).intern());
                if ((decoded.startsWith(decodeXorString('\0', 7, 61).intern()))) {
                    return unwrapEncodedUrl(decoded);
                }

                if ((decoded.startsWith(decodeXorString('\0', 8, 68).intern()))) {
                    return unwrapEncodedUrl(decoded);
                }
            }
        } catch (Exception ex) {
            ErrorLogger2.logBasic(decodeXorString('\0', 14, 11).intern(), decodeXorString('\u3e3d', 29, 76).intern() + url, ex);
        }

        return url;
    }

    /**
     * Returns -1, 0 or 1 after stripping a pattern from both strings and comparing the split parts
     * as integers; when one list is a prefix of the other the longer wins, so parts 1,2 against
     * 1,2,0 gives -1.
     */
    public static int compareVersions(String v1, String v2) {
        v1 = v1.replaceAll(decodeXorString('\0', 7, 105).intern(), "");
        v2 = v2.replaceAll(decodeXorString('\0', 7, 105).intern(), "");

        String[] parts1 = v1.split(decodeXorString('\uca2c', 2, 112).intern());
        String[] parts2 = v2.split(decodeXorString('\uca2c', 2, 112).intern());

        int idx = 0;
        for (; idx < parts1.length && idx < parts2.length; idx++) {
            if (parts1[idx].equals(parts2[idx])) {
                continue;
            }

            // A differing part that is not an integer throws NumberFormatException out of this
            // method, as nothing here catches it.
            int comparison = Integer.valueOf(parts1[idx]).compareTo(Integer.valueOf(parts2[idx]));
            return Integer.signum(comparison);
        }

        return Integer.signum(parts1.length - parts2.length);
    }

    /**
     * Wall-clock time, which moves when the user or network changes the clock.
     */
    public static long getCalendarTimeMillis() {
        return Calendar.getInstance().getTimeInMillis();
    }

    /**
     * Time since boot, including deep sleep; unlike the calendar time it is not changed by clock
     * adjustments.
     */
    public static long getElapsedRealtime() {
        long result = SystemClock.elapsedRealtime();
        return result;
    }

    /**
     * Mutates json in place, removing the seven reserved keys plus the two extra ones; appending
     * is harmless because getReservedKeys returns a new list each call.
     */
    public static void removeReservedKeys(JSONObject json) {
        List<String> reservedKeys = getReservedKeys();
        reservedKeys.add(Keys.FIRST_EXTRA_KEY);
        reservedKeys.add(Keys.SECOND_EXTRA_KEY);
        for (String key : reservedKeys) {
            json.remove(key);
        }
    }

    public static JSONObject copyReservedKeys(JSONObject json) {
        JSONObject result = new JSONObject();
        // A null input yields an empty object rather than null, so callers can use the result
        // directly.
        if (((json == null))) {
            return result;
        }

        List<String> reservedKeys = getReservedKeys();
        reservedKeys.add(Keys.FIRST_EXTRA_KEY);
        reservedKeys.add(Keys.SECOND_EXTRA_KEY);
        for (String key : reservedKeys) {
            try {
                // opt gives null for a missing key, and put with a null value stores nothing, so
                // absent keys stay absent in the copy; the JSONException thrown for non-finite
                // numbers is swallowed per key.
                result.put(key, json.opt(key));
            } catch (JSONException ignored) {
            }
        }

        return result;
    }

    /**
     * Checks only the seven reserved keys, not the two extras; optString returns an empty string
     * for a missing key, which TextUtils.isEmpty treats like an empty value.
     */
    public static boolean hasAnyReservedValue(JSONObject json) {
        if (((json != null))) {
            List<String> reservedKeys = getReservedKeys();
            for (String key : reservedKeys) {
                if (((!TextUtils.isEmpty(json.optString(key))))) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Builds a new mutable list on each call, so callers may append to it without affecting one
     * another.
     */
    private static List<String> getReservedKeys() {
        List<String> reservedKeys = new ArrayList<>();
        reservedKeys.add(Keys.FIRST_RESERVED_KEY);
        reservedKeys.add(Keys.SECOND_RESERVED_KEY);
        reservedKeys.add(Keys.THIRD_RESERVED_KEY);
        reservedKeys.add(Keys.FOURTH_RESERVED_KEY);
        reservedKeys.add(Keys.FIFTH_RESERVED_KEY);
        reservedKeys.add(Keys.SIXTH_RESERVED_KEY);
        reservedKeys.add(Keys.SEVENTH_RESERVED_KEY);

        return reservedKeys;
    }

    public static SharedPreferences getPreferences(Context ctx) {
        // MODE_PRIVATE limits the preferences file to this app's user id.
        return ctx.getSharedPreferences(decodeXorString('\0', 16, 114).intern(), Context.MODE_PRIVATE);
    }

    public static String decryptAes(String base64Message, String password, String ivHex, String saltHex) {
        byte[] cipherText = Base64.decode(base64Message.getBytes(), Base64.DEFAULT);
        // The first 16 decoded bytes are skipped and only the rest is deciphered; input shorter
        // than 16 bytes, or invalid Base64, throws here, outside the try.
        byte[] encryptedMessageBytes = Arrays.copyOfRange(cipherText, 16, cipherText.length);

        CipherInputStream cipherInputStream = null;
        StringBuilder decryptedStringBuilder = new StringBuilder();
        try {
            byte[] ivBytes = hexToBytes(ivHex);
            byte[] saltBytes = hexToBytes(saltHex);

            Cipher cipher = Cipher.getInstance(decodeXorString('\0', 20, 130).intern());
            @SuppressWarnings("all")
           PBEKeySpec keySpec = new PBEKeySpec(password.toCharArray(), saltBytes, 1, 256);
            SecretKeyFactory secretKeyFactory = SecretKeyFactory.getInstance(decodeXorString('\0', 34, 150).intern(), decodeXorString('\0', 2, 184).intern());
            SecretKey secretKey = secretKeyFactory.generateSecret(keySpec);
            // Only the first block-size bytes of the IV are used, so a longer IV string is
            // accepted and its tail ignored.
            cipher.init(Cipher.DECRYPT_MODE, secretKey, new IvParameterSpec(ivBytes, 0, cipher.getBlockSize()));

            cipherInputStream = new CipherInputStream(new ByteArrayInputStream(encryptedMessageBytes), cipher);
            int read;
            byte[] buffer = new byte[8192];
            decodeXorString('\ue6d5', 5, 56).intern();
            while ((read = cipherInputStream.read(buffer)) >= 0) {
                decryptedStringBuilder.append(new String(buffer, 0, read, decodeXorString('\ue6d5', 5, 56).intern()));
            }
        } catch (Exception ex) {
            ErrorLogger2.logBasic(decodeXorString('\0', 14, 11).intern(), decodeXorString('\udc50', 23, 186).intern(), ex);
        } finally {
            if (cipherInputStream != null) {
                try {
                cipherInputStream.close();
                } catch (IOException ingored) {
                }
            }
        }
        return decryptedStringBuilder.toString();
    }

    /**
     * Converts a hex string to a byte array.
     *
     * @param hex The hex string to be converted.
     *
     * @return The bytes written in the hex string.
     */
    private static byte[] hexToBytes(String hex) {
        int chars = hex.length();
        byte[] bytes = new byte[chars / 2];

        for (int i = 0; i < chars; i += 2) {
            // The first digit becomes the high nibble: "7f" gives 7 << 4 plus 15, which is 127; an
            // odd length makes charAt(i + 1) throw, and a non-hex character gives -1 from
            // Character.digit.
            bytes[i / 2] = (byte) ((Character.digit(hex.charAt(i), 16) << 4)
                    + Character.digit(hex.charAt(i + 1), 16));
        }

        return bytes;
    }

    public static String getHostFromUrl(String url) {
        // Unwrapping first means the host reported is that of the innermost wrapped link.
        String destinationUrl = unwrapEncodedUrl(url);

        try {
            URI destinationUri = new URI(destinationUrl);
            // getHost returns null for relative or host-less URIs, and that null is returned as
            // is.
            return destinationUri.getHost();
        } catch (URISyntaxException ignored) {
        }

        // When the full string is not a valid URI, parsing is retried on the text before the first
        // parameter separator, or failing that before the first marker character; if neither is
        // present, null results.
        try {
            if (destinationUrl.contains(decodeXorString('\u26d6', 1, 5).intern())) {
                String test = destinationUrl.substring(0, destinationUrl.indexOf(decodeXorString('\u26d6', 1, 5).intern()));
                URI uri = new URI(test);
                return uri.getHost();
            } else if (destinationUrl.contains(decodeXorString('\0', 1, 54).intern())) {
                String test = destinationUrl.substring(0, destinationUrl.indexOf(decodeXorString('\0', 1, 54).intern()));
                URI uri = new URI(test);
                return uri.getHost();
            }
        } catch (URISyntaxException e) {
            LogUtil.errorWithoutChecks(decodeXorString('\0', 14, 11).intern(), decodeXorString('\0', 29, 209).intern() + destinationUrl, e);
        }

        return null;
    }

    private static String fullyUnescape(String url) {
        String _url = url;

        String data;
        try {
            // Decodes until the output stops changing, so doubly or triply encoded text is
            // unescaped completely.
            while (true) {
                data = URLDecoder.decode(_url, decodeXorString('\ue6d5', 5, 56).intern());
                if ((data.equals(_url))) {
                   break;

                }
                _url = data;
            }
        } catch (Exception ignore) {
            // decoding failed: replace the escapes one by one until nothing changes
            String oD_SIX = decodeXorString('\uf0e9', 3, 238).intern();
            String d_SIX = decodeXorString('\ud06c', 1, 241).intern();
            while (true) {
                data = _url.replace(oD_SIX, d_SIX);

                if ((data.equals(_url))) {
                    break;
                }
                _url = data;
            }

            String oqSC = decodeXorString('\0', 3, 242).intern();

            String qSC = decodeXorString('\0', 1, 54).intern();

            while (true) {
                String res = data.replace(oqSC, qSC);
                if ((res.equals(data))) {
                    break;
                }
                data = res;
            }

            String or = decodeXorString('\u8af3', 3, 245).intern();
            String qS = decodeXorString('\0', 1, 55).intern();

            while (true) {
                String res = data.replace(or, qS);
                if ((res.equals(data))) {
                    break;
                }
                data = res;
            }

            String qPE = decodeXorString('\0', 3, 248).intern();

            String qP = decodeXorString('\0', 1, 251).intern();
            while (true) {
                String rData = data.replace(qPE, qP);
                if ((rData.equals(data))) {
                    data = rData;
                    break;
                }
                data = rData;
            }
        }

        return data;
    }

    public static List<String> findAllMatches(String html, String regex) {
        List<String> allMatches = findMatches(html, regex, false);
        return allMatches;
    }

    public static List<String> findAllMatchesInArray(String html, JSONArray regexArray) {
        List<String> out = new ArrayList<>();

        // Matches are concatenated in the array's order; a non-string entry becomes an empty
        // pattern, which matches the empty string at each position.
        for (int idx = 0; idx < regexArray.length(); idx++) {
            out.addAll(findMatches(html, regexArray.optString(idx), false));
        }

        return out;
    }

    public static String findFirstMatchFromArray(String html, JSONArray regexArray) {
        // Null or empty html returns null before any unescaping or matching.
        if (((TextUtils.isEmpty(html))))
            return null;
        return findFirstMatch(fullyUnescape(html), regexArray);
    }

    public static String findFirstMatch(String html, JSONArray regexArray) {
        String result = null;

        if ((regexArray != null)) {
            for (int idx = 0; idx < regexArray.length(); idx++) {
                // A pattern whose first capture group did not take part yields null, so the loop
                // moves to the next pattern instead of looking further with the same one.
                List<String> matches = findMatches(html, regexArray.optString(idx), true);
                if ((matches.size() > 0)) {
                    result = matches.get(0);
                } else {
                    result = null;
                }

                if ((result != null)) {
                    return result;
                }
            }
        }
        return null;
    }

    /**
     * With capture groups, every group of every match is added, including nulls for groups that
     * did not take part, so "(a)(b)?" on "a" adds "a" and null; without groups the whole match is
     * added, and stopAtFirst returns after the first value; an invalid pattern throws
     * PatternSyntaxException.
     */
    private static List<String> findMatches(String html, String regex, boolean stopAtFirst) {
        List<String> allMatches = new ArrayList<>();
        Pattern r = Pattern.compile(regex);
        Matcher m = r.matcher(html);
        while (m.find()) {
            int groupCount = m.groupCount();
            if (((groupCount != 0))) {
                int groupIndex = 1;
                while (groupIndex <= m.groupCount()) {
                    allMatches.add(m.group(groupIndex));
                    if ((stopAtFirst)) {
                        return allMatches;
                    }

                    groupIndex++;
                }
            } else {
                allMatches.add(m.group());
                if ((stopAtFirst)) {
                    return allMatches;
                }
            }
        }

        return allMatches;
    }

    public static String findFirstMatchInArray(String orig, JSONArray hrefsArray) {
        String url = null;

        for (int idx = 0; idx < hrefsArray.length(); idx++) {
            // Each array entry is tried as a parameter name of orig, and the first present value
            // wins.
            url = getQueryParam(orig, hrefsArray.optString(idx));

            if ((url != null)) {
                return url;
            }
        }

        return null;
    }

    public static String removeSuffix(String fullUrl, String suffix) {
        // Cuts suffix.length() characters without checking the ending, so "page.html" with "html"
        // gives "page."; a suffix longer than fullUrl throws StringIndexOutOfBoundsException.
        return fullUrl.substring(0, fullUrl.length() - suffix.length());
    }

    /**
     * Each output character is the table entry at offset + i XOR i * xorKey XOR seed, cut to 16
     * bits; at i = 0 the key term is zero, so the first character is just the table entry XOR
     * seed, and a zero seed leaves only table and key.
     */
    private static String decodeXorString(char seed, int len, int offset) {
        char[] result = new char[len];

        for (int i = 0; i < len; i++) {
            result[i] = (char)(int)(xorKeyChars[offset + i] ^ (i * xorKey) ^ seed);
        }

        return new String(result);
    }
}
