package com.dralatec.traceback.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class ConnectivityReceiver extends BroadcastReceiver {
    // Encoded character table used by decodeString
    private static char[] encodedChars;
    private static long decodeKey;
    // Opaque flow counters; their parity picks branches that end in deliberate traps
    private static int flowSeed = 1;
    private static int flowState;
    private static String logTag;
    private boolean connected = false;
    private Context context;
    private Set<ConfigChangeListener> listeners = new HashSet<>();

    static {
        initTables();
        logTag = decodeString('\u0000', 20, 187).intern();
        int seedStep = flowSeed + 21;
        flowState = seedStep % 128;
        int seedParity = seedStep % 2;
    }

    public ConnectivityReceiver(Context context) {
        this.context = context.getApplicationContext();
        LogUtil.debugPlain(logTag, decodeString('\u0000', 30, 0).intern());
        IntentFilter filter = new IntentFilter();
        filter.addAction(decodeString('\u851b', 36, 30).intern());
        this.context.registerReceiver(this, filter);
    }

    public final void stop() {
        int step = flowSeed + 107;
        flowState = step % 128;
        boolean odd;
        if (step % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        if (!odd) {
            this.context.unregisterReceiver(this);
        } else {
            this.context.unregisterReceiver(this);

            try {
                int trap = 52 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        int nextStep = flowSeed + 89;
        flowState = nextStep % 128;
        boolean nextOdd;
        if (nextStep % 2 != 0) {
            nextOdd = true;
        } else {
            nextOdd = false;
        }

        if (nextOdd) {
            try {
                int trap = 92 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    public final synchronized void addListener(ConfigChangeListener listener) {
        int step = flowSeed + 33;
        flowState = step % 128;
        int parity = step % 2;
        this.listeners.add(listener);
        int nextStep = flowState + 59;
        flowSeed = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final synchronized void removeListener(ConfigChangeListener listener) {
        int step = flowState + 109;
        flowSeed = step % 128;
        int parity = step % 2;
        this.listeners.remove(listener);
        int nextStep = flowSeed + 115;
        flowState = nextStep % 128;
        boolean odd;
        if (nextStep % 2 != 0) {
            odd = true;
        } else {
            odd = false;
        }

        if (odd) {
            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

    }

    private synchronized Set<ConfigChangeListener> snapshotListeners() {
        HashSet<ConfigChangeListener> snapshot = new HashSet<>(this.listeners);
        int step = flowState + 11;
        flowSeed = step % 128;
        boolean even;
        if (step % 2 == 0) {
            even = true;
        } else {
            even = false;
        }

        if (even) {
            try {
                int trap = 93 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }

        return snapshot;
    }

    private void notifyConnected() {
        int step = flowState + 3;
        flowSeed = step % 128;
        boolean odd;
        if (step % 2 == 0) {
            odd = false;
        } else {
            odd = true;
        }

        Iterator<ConfigChangeListener> iterator;
        if (!odd) {
            iterator = this.snapshotListeners().iterator();

            try {
                ((ConnectivityReceiver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            iterator = this.snapshotListeners().iterator();
        }

        while(true) {
            boolean hasNext;
            if (iterator.hasNext()) {
                hasNext = true;
            } else {
                hasNext = false;
            }

            if (!hasNext) {
                return;
            }

            int loopStep = flowSeed + 57;
            flowState = loopStep % 128;
            int loopParity = loopStep % 2;
            ((ConfigChangeListener)iterator.next()).onChanged();
            int afterStep = flowState + 121;
            flowSeed = afterStep % 128;
            int afterParity = afterStep % 2;
        }
    }

    private void iterateListeners() {
        int step = flowState + 1;
        flowSeed = step % 128;
        boolean even;
        if (step % 2 == 0) {
            even = true;
        } else {
            even = false;
        }

        Iterator<ConfigChangeListener> iterator;
        if (!even) {
            iterator = this.snapshotListeners().iterator();
        } else {
            iterator = this.snapshotListeners().iterator();

            try {
                int trap = ((Object[]) null).length;
            } catch (Throwable e) {
                throw e;
            }
        }

        while(true) {
            boolean hasNext;
            if (iterator.hasNext()) {
                hasNext = true;
            } else {
                hasNext = false;
            }

            if (!hasNext) {
                return;
            }

            iterator.next();
            int loopStep = flowState + 115;
            flowSeed = loopStep % 128;
            int loopParity = loopStep % 2;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        int step = flowState + 121;
        flowSeed = step % 128;
        int parity = step % 2;

        try {
            if (!intent.getAction().equals(decodeString('\u851b', 36, 30).intern())) {
                return;
            }

            int actionStep = flowState + 67;
            flowSeed = actionStep % 128;
            int actionParity = actionStep % 2;
            LogUtil.debug(logTag, decodeString('\u3dcb', 27, 66).intern());

            if (!intent.getBooleanExtra(decodeString('\u0000', 14, 93).intern(), false)) {
                NetworkInfo activeNetworkInfo = ((ConnectivityManager) this.context.getSystemService(
                        decodeString('\ud82a', 12, 175).intern())).getActiveNetworkInfo();
                boolean online;
                if (activeNetworkInfo != null && activeNetworkInfo.isConnected()) {
                    LogUtil.debug(logTag,
                            new StringBuilder().append(decodeString('\u0000', 8, 156).intern())
                            .append(activeNetworkInfo.getTypeName()).append(decodeString('\u43ca', 11, 164).intern())
                            .toString());
                    online = true;
                } else {
                    online = false;
                }

                if (!online) {
                    this.setConnected(false);
                    this.iterateListeners();
                    return;
                }

                this.setConnected(true);
                this.notifyConnected();
                return;
            }

            // The broadcast reports that no connectivity is available
            LogUtil.debug(logTag, decodeString('\ud85c', 31, 107).intern());
            Iterator<ConfigChangeListener> iterator = this.snapshotListeners().iterator();
            while (iterator.hasNext()) {
                int loopStep = flowSeed + 29;
                flowState = loopStep % 128;
                int loopParity = loopStep % 2;
                iterator.next();
            }
            this.setConnected(false);
        } catch (Exception e) {
            ErrorLogger.logError(logTag, decodeString('\u0000', 18, 138).intern(), e);
        }
    }

    public final synchronized boolean isConnected() {
        int step = flowState + 47;
        flowSeed = step % 128;
        boolean even;
        if (step % 2 != 0) {
            even = false;
        } else {
            even = true;
        }

        boolean result;
        if (!even) {
            result = this.connected;
        } else {
            result = this.connected;

            try {
                ((ConnectivityReceiver) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }

        return result;
    }

    private synchronized void setConnected(boolean connected) {
        int step = flowSeed + 83;
        flowState = step % 128;
        int parity = step % 2;
        this.connected = connected;
        int nextStep = flowSeed + 5;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // XOR-decodes a slice of the encoded character table
    private static String decodeString(char mask, int length, int offset) {
        int step = flowState + 47;
        flowSeed = step % 128;
        char[] chars;
        int index;
        if (step % 2 == 0) {
            chars = new char[length];
            index = 1;
        } else {
            chars = new char[length];
            index = 0;
        }

        int nextStep = flowSeed + 23;
        flowState = nextStep % 128;
        int nextParity = nextStep % 2;

        while(true) {
            boolean inRange;
            if (index < length) {
                inRange = true;
            } else {
                inRange = false;
            }

            if (!inRange) {
                break;
            }

            chars[index] = (char)((int)(encodedChars[offset + index] ^ (long)index * decodeKey ^ mask));
            ++index;
        }

        return new String(chars);
    }

    static void initTables() {
        encodedChars = new char[]{};
        decodeKey = -9002247096109538062L;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
