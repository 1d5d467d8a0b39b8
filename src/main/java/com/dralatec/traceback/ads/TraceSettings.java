package com.dralatec.traceback.ads;

public final class TraceSettings {

    private String name = "";
    private String label = decode(null, 127, null, "").intern();
    private boolean enabled = true;
    private boolean visible = true;
    private String source = null;
    private boolean active = false;
    private boolean cached = true;
    private boolean verified = true;

    private static int cursorA;
    private static int cursorB;
    private static int offset;
    private static char[] table;
    private static boolean indexMode;
    private static boolean byteMode;

    static {
        cursorB = 1;
        offset = 141;
        table = new char[0];
        indexMode = true;
        byteMode = true;
    }

    public final String getName() {
        int step = cursorB + 87;
        cursorA = step % 128;
        String value;
        if ((step % 2 != 0 ? 56 : 86) != 56) {
            value = this.name;
        } else {
            value = this.name;
            try {
                ((TraceSettings) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final void setName(String name) {
        int step = cursorB + 37;
        cursorA = step % 128;
        if ((step % 2 != 0 ? 1 : 0) != 0) {
            this.name = name;
            try {
                ((TraceSettings) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.name = name;
        }
    }

    public final synchronized String getLabel() {
        int step = cursorA + 35;
        cursorB = step % 128;
        int parity = step % 2;
        String value = this.label;
        int nextStep = cursorB + 3;
        cursorA = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final synchronized void setLabel(String label) {
        int step = cursorA + 35;
        cursorB = step % 128;
        if ((step % 2 == 0 ? 61 : 33) != 33) {
            this.label = label;
            try {
                int quotient = 57 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            this.label = label;
        }
    }

    public final boolean isEnabled() {
        int step = cursorB + 49;
        cursorA = step % 128;
        int parity = step % 2;
        boolean value = this.enabled;
        int nextStep = cursorA + 73;
        cursorB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 0 : 1) != 1) {
            try {
                ((TraceSettings) null).superHashCode();
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final void setEnabled(boolean enabled) {
        int step = cursorB + 45;
        cursorA = step % 128;
        int parity = step % 2;
        this.enabled = enabled;
        int nextStep = cursorB + 99;
        cursorA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final boolean isVisible() {
        int step = cursorA + 61;
        cursorB = step % 128;
        boolean value;
        if ((step % 2 == 0 ? 0 : 1) != 0) {
            value = this.visible;
        } else {
            value = this.visible;
            try {
                int quotient = 98 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final void setVisible(boolean visible) {
        int step = cursorB + 71;
        cursorA = step % 128;
        int parity = step % 2;
        this.visible = visible;
        int nextStep = cursorB + 11;
        cursorA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int length = ((Object[]) null).length;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final String getSource() {
        int step = cursorB + 23;
        cursorA = step % 128;
        int parity = step % 2;
        String value = this.source;
        int nextStep = cursorA + 33;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final void setSource(String source) {
        int step = cursorB + 39;
        cursorA = step % 128;
        if ((step % 2 != 0 ? 0 : 1) != 0) {
            this.source = source;
        } else {
            this.source = source;
            try {
                int quotient = 20 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    public final boolean isActive() {
        int step = cursorA + 13;
        cursorB = step % 128;
        int parity = step % 2;
        boolean value = this.active;
        int nextStep = cursorB + 93;
        cursorA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 1 : 0) != 0) {
            try {
                int quotient = 48 / 0;
                return value;
            } catch (Throwable e) {
                throw e;
            }
        }
        return value;
    }

    public final void setActive(boolean active) {
        int step = cursorB + 55;
        cursorA = step % 128;
        int parity = step % 2;
        this.active = active;
        int nextStep = cursorB + 29;
        cursorA = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    public final boolean isCached() {
        int step = cursorA + 67;
        cursorB = step % 128;
        int parity = step % 2;
        int one = 1;
        boolean value;
        if ((parity == 0 ? 1 : 0) != 1) {
            value = this.cached;
        } else {
            value = this.cached;
            try {
                int quotient = 4 / 0;
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursorB + 59;
        cursorA = nextStep % 128;
        if ((nextStep % 2 != 0 ? 0 : one) != 0) {
            return value;
        }
        try {
            int quotient = 55 / 0;
            return value;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final void setCached(boolean cached) {
        int step = cursorA + 57;
        cursorB = step % 128;
        int parity = step % 2;
        this.cached = cached;
        int nextStep = cursorA + 7;
        cursorB = nextStep % 128;
        if ((nextStep % 2 == 0 ? 1 : 0) != 1) {
            return;
        }
        try {
            int quotient = 36 / 0;
            return;
        } catch (Throwable e) {
            throw e;
        }
    }

    public final boolean isVerified() {
        int step = cursorB + 41;
        cursorA = step % 128;
        boolean value;
        if ((step % 2 != 0 ? 1 : 0) != 1) {
            value = this.verified;
        } else {
            value = this.verified;
            try {
                ((TraceSettings) null).superHashCode();
            } catch (Throwable e) {
                throw e;
            }
        }
        int nextStep = cursorA + 81;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
        return value;
    }

    public final void setVerified(boolean verified) {
        int step = cursorA + 71;
        cursorB = step % 128;
        int parity = step % 2;
        this.verified = verified;
        int nextStep = cursorA + 5;
        cursorB = nextStep % 128;
        int nextParity = nextStep % 2;
    }

    // Reads the input back to front and maps every code through the lookup table, minus the offset.
    private static String decode(String text, int start, int[] codes, String encoded) {
        try {
            byte[] reversed = null;
            if (encoded != null) {
                int step = cursorB + 73;
                cursorA = step % 128;
                if ((step % 2 != 0 ? 20 : 6) != 20) {
                    reversed = encoded.getBytes("ISO-8859-1");
                } else {
                    reversed = encoded.getBytes("ISO-8859-1");
                    try {
                        ((TraceSettings) null).superHashCode();
                    } catch (Throwable e) {
                        throw e;
                    }
                }
            }
            char[] arr = text != null ? text.toCharArray() : null;
            char[] table = TraceSettings.table;
            int offset = TraceSettings.offset;
            boolean byteMode = TraceSettings.byteMode;
            int index = 0;
            if (byteMode) {
                int length = reversed.length;
                char[] result = new char[length];
                for (; index < length; index++) {
                    result[index] = (char) (table[reversed[length - 1 - index] + start] - offset);
                }
                return new String(result);
            }
            if (indexMode) {
                int step = cursorA + 109;
                cursorB = step % 128;
                int length;
                char[] result;
                if (step % 2 == 0) {
                    length = arr.length;
                    result = new char[length];
                    index = 1;
                } else {
                    length = arr.length;
                    result = new char[length];
                }
                int nextStep = cursorB + 65;
                cursorA = nextStep % 128;
                int parity = nextStep % 2;
                for (; index < length; index++) {
                    result[index] = (char) (table[arr[length - 1 - index] - start] - offset);
                }
                return new String(result);
            }
            int length = codes.length;
            char[] result = new char[length];
            while (index < length) {
                result[index] = (char) (table[codes[length - 1 - index] - start] - offset);
                index++;
                int step = cursorB + 111;
                cursorA = step % 128;
                int parity = step % 2;
            }
            return new String(result);
        } catch (Throwable undeclared) {
            throw rethrowUnchecked(undeclared);
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }

    private int superHashCode() {
        return super.hashCode();
    }
}
