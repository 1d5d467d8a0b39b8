/*
 * Builds a holder for three settings read from a JSON object: two flags and a text value that goes
 * through TextCodec.decode before it is stored. The JSON key names are not written as literals.
 * The private decode routine rebuilds each one during construction from the static tables and its
 * numeric arguments, and the result is then interned. The getters only return the stored fields,
 * and nothing changes them after construction.
 */
package com.dralatec.traceback.ads;

import org.json.JSONObject;

/**
 * Represents JSON settings.
 */
public final class JsonSettings {
	
	/**
	 * Constructor
	 * 
	 * @param params json object of the parameters
	 */
	public JsonSettings(JSONObject params) {
		// optBoolean gives false when the key is missing or holds no boolean-like value, so an
		// absent flag reads as false rather than throwing.
		enabled = params.optBoolean(decode(-99, (short)-18, -1935806350, 350248316, (byte)0).intern());
		required = params.optBoolean(decode(-99, (short)6, -1935806362, 350248326, (byte)0).intern());
		// A missing key makes optString return its default instead of throwing, and that default
		// is what TextCodec.decode then receives.
		value = TextCodec.decode(params.optString(decode(-99, (short)-100, -1935806350, 350248335, (byte)0).intern()));
	}

	/**
	 * Getter for enabled
		 * 
	 * @return the enabled
	 */
	public final boolean isEnabled() {
		return enabled;
	}
	
	/**
	 * Getter for required
		 * 
	 * @return the required
	 */
	public final boolean isRequired() {
		return required;
	}
	
	/**
	 * Getter for value
		 * 
	 * @return the value
	 */
	public final String getValue() {
		
		return value;
	}

	private boolean enabled;
	private boolean required;
	private String value;

	/////////////////////////////////////////////////////
	// String decoding tables
	private static byte byteTable[] = {};
	private static short shortTable[];
	private static int offset = 98;
	private static int base = -350248316;
	private static int charBase = 1935806459;

	// Decodes an obfuscated string from the lookup tables
	private static String decode(int offsetBase, short offsetIndex, int key, int decodeOffset, byte masks) {
		StringBuilder ret = new StringBuilder();
		// The length is offsetBase plus offset. When that sum is exactly -1, the length is read
		// instead from the table entry at base+decodeOffset, adjusted by offset.
		int length = offsetBase + offset;
		boolean lookupLength = length == -1;
		
		if(lookupLength) {
			byte[] bytes = byteTable;
			if(bytes != null) {
				length = (byte) (bytes[base+decodeOffset] + offset);
			}
			else{
				length = (short) (shortTable[base+decodeOffset] + offset);}
		}

		// A length of zero or less gives an empty result without reading the tables.
		if(length > 0) {
			// Reading starts at end and moves toward lower indexes. The extra step added when the
			// length came from the table keeps the lowest index read just above that length entry.
			int end = decodeOffset + length - 2 + base + (lookupLength ? 1 : 0);
			// The first character comes only from key and charBase. Each later character adds the
			// masked table entry to the previous one, so every output character depends on all the
			// characters before it.
			char c = (char) (key + charBase);
			ret.append(c);
			for(int i = 1; i < length; i++) {
				short temp;
				if(byteTable != null) {
					temp = (byte) (byteTable[end]+offsetIndex);
				}
				else {
					temp = (short) (shortTable[end]+offsetIndex);
				}
				end--;

				c += temp^masks;
				ret.append(c);
			}
		}
		
		return ret.toString();
	}
}
