/*
 * Describes the Amazon ad network as a NetworkAdapter. It reports AdRegistration as the SDK class,
 * builds two-part credentials and an AmazonAdsBridge from strings rebuilt by a private decoder,
 * and returns a decoded network key. Its static counters change on each call and are shared by all
 * instances.
 */
package com.dralatec.traceback.ads;

import com.amazon.device.ads.AdRegistration;
import com.dralatec.traceback.IAgent;

import java.io.UnsupportedEncodingException;

public final class AmazonProvider implements NetworkAdapter {
  public AmazonProvider() {
  }

  @Override
  public final String getName() {
    int step = lastIndex + 31;
    counter = step % 128;
    // The parity of the step picks the table offset: with lastIndex 0, step is 31, which is odd,
    // so 127 is used; an even step would use 1.
    return decodeString(step % 2 != 0 ? 127 : 1, null, null, "").intern();
  }

  @Override
  public final Class getSdkClass() {
    int step = counter + 31;
    lastIndex = step % 128;
    if (step % 2 != 0) {
      int quotient = 1 / 0;
    }
    step = counter + 47;
    lastIndex = step % 128;
    if (step % 2 == 0) {
      return AdRegistration.class;
    }
    // fails on purpose for odd counter values
    int length = ((Object[]) null).length;
    return AdRegistration.class;
  }

  @Override
  public final TrackingKey getCredentials() {
    // Key and secret come from two separate decodeString calls, each of which also moves the
    // counters.
    TrackingKey.Credentials credentials = new TrackingKey.Credentials(
        decodeString('\u007f',null,null,"").intern(),
        decodeString('\u007f', null,null,"").intern()
    );
    int step = lastIndex + 97;
    counter = step % 128;
    if (step % 2 == 0) {
      ((AmazonProvider) null).superHashCode();
    }
    return credentials;
  }

  @Override
  public final NativeBridge createAdapter(IAgent agent) {
    // The bridge is given the decoded value and the caller's agent; the counter is updated only
    // after construction.
    AmazonAdsBridge bridge = new AmazonAdsBridge(decodeString('\u007f',null,null,"").intern(), agent);
    counter = (lastIndex + 21) % 128;
    return bridge;
  }

  @Override
  public final String getNetworkKey() {
    lastIndex = (counter + 35) % 128;
    String version = decodeString('\u007f',null,null,"").intern();
    int step = counter + 105;
    lastIndex = step % 128;
    if (step % 2 == 0) {
      return version;
    }
    ((AmazonProvider) null).superHashCode();
    return version;
  }

  // rolling counters that make some calls fail on purpose
  private static int counter = 1;
  private static int lastIndex = 0;
  private static char[] charTable = "".toCharArray();
  private static boolean forwardDecode = true;
  private static boolean decodeEnabled = true;
  /**
   * Subtracted from each table character, as in the AppLovin provider, but with a different value.
   */
  private static int xorKey = 0x53;

  /**
   * Decode an encoded string through the character table.
   */
  private static String decodeString(final int direction,
                                     final int[] shift,
                                     final String plainText,
                                     final String cipher) {
    byte[] decodedBytes = null;

    if (cipher != null) {
      lastIndex = (counter + 107) % 128;
      try {
        // Any UnsupportedEncodingException from this charset lookup is rethrown unchecked through
        // sneakyThrow.
        decodedBytes = cipher.getBytes("");
      } catch (UnsupportedEncodingException exception) {
        throw sneakyThrow(exception);
      }
    }
    char[] plainChars = null;
    if (plainText != null) {
      int step = counter + 77;
      lastIndex = step % 128;
      plainChars = plainText.toCharArray();
      if (step % 2 != 0) {
        ((AmazonProvider) null).superHashCode();
      }
    }
    char[] charTable = AmazonProvider.charTable;
    int bitOps = AmazonProvider.xorKey;

    final String decoded;
    // The branches here are in the reverse order of AppLovinProvider's decoder; while
    // decodeEnabled is true, the cipher-bytes path runs.
    if (!AmazonProvider.decodeEnabled) {
      if (AmazonProvider.forwardDecode) {
        final char[] restored = new char[plainChars.length];
        int index = 0;
        while (index < plainChars.length) {
          counter = (lastIndex + 45) % 128;
          final int collation = plainChars[plainChars.length - 1 - index];
          restored[index] = (char) (charTable[collation - direction] - bitOps);
          ++index;
        }

        decoded = new String(restored);
      } else {
        final char[] restored = new char[shift.length];
        counter = (lastIndex + 63) % 128;
        int index = 0;
        while (index < shift.length) {
          final int collation = shift[shift.length - 1 - index];
          restored[index] = (char) (charTable[collation - direction] - bitOps);
          ++index;
        }
        decoded = new String(restored);
      }
    } else {
      final char[] restored = new char[decodedBytes.length];
      for (int index = 0; index < decodedBytes.length; index++) {
        // Reads the bytes from the end. Signed byte values are offset by the direction, so 1 and
        // 127 select different regions of the table.
        final int collation = decodedBytes[decodedBytes.length - 1 - index];
        restored[index] = (char) (charTable[collation + direction] - bitOps);
      }

      decoded = new String(restored);
      int step = lastIndex + 27;
      counter = step % 128;
      if (step % 2 == 0) {
        int quotient = 41 / 0;
      }
    }

    return decoded;
  }

  @SuppressWarnings("unchecked")
  private static <E extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws E {
    throw (E) thrown;
  }

  private int superHashCode() {
    return super.hashCode();
  }
}
