// Stand-in for Ogury Presage's Presage: only the members this project calls.
package io.presage;

public class Presage {
    private static Presage instance;

    public static Presage getInstance() {
        if (instance == null) {
            instance = new Presage();
        }
        return instance;
    }
}
