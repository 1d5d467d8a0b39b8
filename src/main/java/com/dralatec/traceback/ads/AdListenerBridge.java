package com.dralatec.traceback.ads;

import com.mintegral.msdk.out.MTGConfiguration;
import com.dralatec.traceback.IAgent;

import java.nio.ByteBuffer;

public final class AdListenerBridge extends NetworkSdkInfo {
    private static int branchState;
    private static int branchSeed = 1;
    private static char[] encodedChars;
    private static long decodeKey;

    // Loads the character table and key used by decodeText
    static {
        try {
            char[] cs = new char[3052];
            ByteBuffer.wrap(""
                    .getBytes("ISO-8859-1")).asCharBuffer().get(cs, 0, 3052);
            encodedChars = cs;
            decodeKey = 5003863957090767536L;
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    public AdListenerBridge(String s, IAgent agent) {
        super(s, agent);
    }

    // Returns the second segment of the raw configuration value, or null if it is missing
    @Override
    public final String parseConfigValue() {
        int i1 = branchSeed + 67;
        branchState = i1 % 128;
        int i2 = i1 % 2;
        String s = readConfigValue();
        if ((s != null ? 0 : 1) != 1) {
            String s1 = s.split(decodeText('\0', 1, 0).intern())[1];
            int i3 = branchSeed + 29;
            branchState = i3 % 128;
            if ((i3 % 2 != 0 ? 11 : 65) != 65) {
                try {
                    int length = ((Object[]) null).length;
                    return s1;
                } catch (Throwable e1) {
                    throw e1;
                }
            }
            return s1;
        }
        return null;
    }

    // Reads a string field from MTGConfiguration through the agent
    @Override
    public final String readConfigValue() {
        int i1 = branchSeed + 47;
        branchState = i1 % 128;
        return (i1 % 2 != 0 ? 0 : 1) != 1 ? getAgent().getFirstString(MTGConfiguration.class, decodeText('\0', 5, 0).intern())
                : getAgent().getFirstString(MTGConfiguration.class, decodeText('\0', 18, 1).intern());
    }
}
