// Stand-in for AdColony's AdColonyCustomMessage: only the members this project calls.
package com.adcolony.sdk;

public class AdColonyCustomMessage {
    private String message;
    private String type;

    public String getMessage() {
        return message;
    }

    public String getType() {
        return type;
    }
}
