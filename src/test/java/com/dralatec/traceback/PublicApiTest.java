package com.dralatec.traceback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class PublicApiTest {

    @Test
    public void logLevelPrintsMessagesAtOrAboveIt() {
        assertTrue(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.INFO));
        assertTrue(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.ERROR));
        assertFalse(DralatecLogLevel.INFO.shouldPrintLog(DralatecLogLevel.DEBUG));
    }

    @Test
    public void adTypeFromIntRoundTripsAndMapsUnknownValues() {
        for (Advertising.AdType type : Advertising.AdType.values()) {
            assertEquals(type, Advertising.AdType.fromInt(type.getValue()));
        }
        assertEquals(Advertising.AdType.UNKNOWN, Advertising.AdType.fromInt(-1));
    }
}
