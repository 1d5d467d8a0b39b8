/*
 * Sends HTTP requests and wraps each reply in an HttpResponse holding body, status, status message
 * and elapsed time. postJson serializes a JSONObject, signs its text with Signer, splices the
 * signature in before the final closing brace, gzips the body when it is long, then writes it and
 * reads the reply. fetch makes a request without a body and reads the reply. Both use the shared
 * readResponse, time the exchange with ReflectLock.getElapsedRealtime, log failures through
 * LogUtil and return null on any Exception. Every method updates the two static counters, which
 * all calls share, and header names, values and log text all come from decode.
 */
package com.dralatec.traceback.ads;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.GZIPOutputStream;

import org.json.JSONObject;

public final class HttpRequester {

    // Counters advanced along the control flow; some branches depend on their parity.
    private static int controlState;
    private static int controlToggle = 1;

    /**
     * Source table for decode, where each call reads length entries starting at offset, so the
     * table must hold at least offset + length chars.
     */
    private static char[] encodedChars = {};
    /**
     * Multiplied by the character position in decode, so each position gets a different XOR term.
     */
    private static long decodeKey = 4056474516852919698L;

    /**
     * Returns null on any Exception, including an unsupported charset or a failed gzip; an Error
     * is rethrown instead.
     */
    public static HttpResponse postJson(JSONObject json, String url) {
        try {
            URL requestUrl = new URL(url);
            HttpURLConnection con = (HttpURLConnection) requestUrl.openConnection();
            con.setRequestMethod(decode('\0', 4, 88).intern());
            con.setRequestProperty(decode('\u9540', 12, 92).intern(), decode('\u7d28', 31, 104).intern());
            con.setUseCaches(false);
            con.setDoInput(true);
            con.setDoOutput(true);
            // Both timeouts are 60000 ms, one minute each for connecting and for reading.
            con.setConnectTimeout(60000);
            con.setReadTimeout(60000);

            String data = json.toString();
            // The signature covers the serialized text before the splice below.
            String signature = Signer.sign(data);
            // JSONObject text ends in '}', so i is the last index. For {"a":1}, i is 6, and the
            // signature with its decoded wrappers goes in just before that brace.
            int i = data.lastIndexOf('}');
            String modified = data.substring(0, i) + decode('\0', 7, 160).intern() + signature + decode('\u13b3', 2, 167).intern();

            // The charset name is decoded too; an unknown name throws here and ends in the outer
            // catch.
            byte[] bytes = modified.getBytes(decode('\uc778', 5, 63).intern());
            // The test counts characters, not bytes, so a 300-character body is compressed and one
            // of exactly 256 is not.
            if (modified.length() > 256) {
                int i2 = controlState + 79;
                controlToggle = i2 % 128;
                // This header must be set here, before connect, because request properties cannot
                // be changed once the connection is open.
                con.setRequestProperty(decode('\0', 16, 68).intern(), decode('\u6578', 4, 84).intern());
                bytes = gzip(bytes);
            }

            // The clock starts before connect, so elapsed covers connecting, writing and reading
            // the reply.
            long requestTime = ReflectLock.getElapsedRealtime();
            DataOutputStream out = null;
            try {
                con.connect();
                out = new DataOutputStream(con.getOutputStream());
                out.write(bytes);
                out.flush();
            } catch (Error e) {
                if (null != out) {
                    try {
                        out.close();
                    } catch (Exception ignored) {
                    }
                }
                throw e;
            }
            try {
                // out is non-null here because any throw in the write block has already left this
                // method.
                out.close();
                int i2 = controlState + 115;
                controlToggle = i2 % 128;
            } catch (Exception e) {
            }

            // For an error status, getInputStream throws, so readResponse logs and returns null,
            // and the response carries a null body.
            String ret = readResponse(con);

            int status = con.getResponseCode();
            String statusMsg = con.getResponseMessage();
            if (status >= 400) {
                int i3 = controlState + 37;
                controlToggle = i3 % 128;
                // Only error statuses disconnect.
                con.disconnect();
                if (i3 % 2 == 0) {
                    // Fails with an ArithmeticException, reported like any other failure below
                    int trap = 2 / 0;
                }
            }

            long elapsed = ReflectLock.getElapsedRealtime() - requestTime;
            HttpResponse response = new HttpResponse(ret, status, statusMsg, elapsed);
            int i4 = controlState + 43;
            controlToggle = i4 % 128;
            return response;
        } catch (Exception e) {
            // The log message is a decoded prefix followed by the exception's localized message.
            LogUtil.errorWithoutChecks(decode('\u0831', 8, 0).intern(),
                    decode('\0', 28, 8).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * No timeouts are set, so the connection defaults apply; the connection opens implicitly when
     * readResponse calls getInputStream.
     */
    public static HttpResponse fetch(String url) {
        try {
            URL requestUrl = new URL(url);
            HttpURLConnection con = (HttpURLConnection) requestUrl.openConnection();
            con.setRequestMethod(decode('\0', 3, 135).intern());

            long requestTime = ReflectLock.getElapsedRealtime();

            String ret = readResponse(con);

            int status = con.getResponseCode();
            String statusMsg = con.getResponseMessage();
            if (status >= 400) {
                int i = controlToggle + 5;
                controlState = i % 128;
                con.disconnect();
                int i2 = controlState + 35;
                controlToggle = i2 % 128;
            }

            long elapsed = ReflectLock.getElapsedRealtime() - requestTime;
            return new HttpResponse(ret, status, statusMsg, elapsed);
        } catch (Exception e) {
            LogUtil.errorWithoutChecks(decode('\u0831', 8, 0).intern(),
                    decode('\ud345', 27, 36).intern() + e.getLocalizedMessage(), e);
            return null;
        }
    }

    /**
     * Throws RuntimeException on failure, which postJson's catch turns into a null result.
     */
    private static byte[] gzip(byte[] original) {
        GZIPOutputStream gos = null;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            gos = new GZIPOutputStream(baos);
            gos.write(original);
            gos.flush();
            // Closing writes the gzip trailer, so it must come before toByteArray; the second
            // close in finally then has nothing left to do.
            gos.close();
            byte[] compressed = baos.toByteArray();
            int i = controlState + 11;
            controlToggle = i % 128;
            return compressed;
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                if (gos != null) {
                    gos.close();
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns the body text, or null after logging when reading fails; a Throwable that is not an
     * Exception is rethrown once both streams are closed.
     */
    private static String readResponse(HttpURLConnection con) {
        BufferedReader br = null;
        InputStream in = null;
        try {
            try {
                in = con.getInputStream();
                br = new BufferedReader(new InputStreamReader(in));

                // Lines are joined with '\r' between them, so "a\nb\n" becomes "a\rb" and an empty
                // body gives "".
                StringBuffer response = new StringBuffer();
                String line;
                boolean done = false;
                while (!done) {
                    line = br.readLine();
                    if (line == null) {
                        done = true;
                    } else {
                        if (response.length() > 0) {
                            int i = controlToggle + 11;
                            controlState = i % 128;
                            response.append('\r');
                        }
                        response.append(line);
                    }
                }
                String result = response.toString();
                try {
                    if (in != null) {
                        in.close();
                    }
                    int i = controlToggle + 45;
                    controlState = i % 128;
                } catch (Exception e) {
                }
                try {
                    br.close();
                } catch (Exception e) {
                }
                return result;
            } catch (Exception e) {
                // After logging, control falls through to the cleanup below and null is returned.
                LogUtil.errorWithoutChecks(decode('\u0831', 8, 0).intern(), decode('\u6e11', 22, 138).intern(), e);
            }
        } catch (Throwable t) {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {
            }
            if (br != null) {
                int i = controlToggle + 117;
                controlState = i % 128;
                try {
                    br.close();
                } catch (Exception e) {
                }
            }
            throw t;
        }
        // Reached only after a logged failure, since the success path has already returned.
        try {
            if (in != null) {
                in.close();
            }
        } catch (Exception e) {
        }
        if (br != null) {
            int i2 = controlToggle + 61;
            controlState = i2 % 128;
            try {
                br.close();
            } catch (Exception e) {
            }
        }
        return null;
    }

    /**
     * Returns null for a null response, otherwise the response's body.
     */
    public static String bodyOf(HttpResponse httpResponse) {
        int i = controlState + 17;
        controlToggle = i % 128;
        if (i % 2 == 0) {
            // Fails with a NullPointerException on this path
            ((HttpRequester) null).hashCode();
        }
        if (httpResponse == null) {
            return null;
        }
        String body = httpResponse.getBody();
        int i2 = controlState + 55;
        controlToggle = i2 % 128;
        return body;
    }

    // Rebuilds a string from the shared character table
    private static String decode(char mask, int length, int offset) {
        int i = controlToggle + 117;
        controlState = i % 128;
        char[] v = new char[length];
        int i2 = controlToggle + 11;
        controlState = i2 % 128;
        for (int t = 0; t < length; t++) {
            int i3 = controlState + 113;
            controlToggle = i3 % 128;
            // The character is the table entry XOR the position times the key XOR the mask,
            // truncated to 16 bits; at position 0 the key term is 0, so with mask '\0' the first
            // char is the table entry itself.
            v[t] = (char) (int) (encodedChars[offset + t] ^ t * decodeKey ^ mask);
        }
        return new String(v);
    }
}
