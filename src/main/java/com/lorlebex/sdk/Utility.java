package com.lorlebex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.BatteryManager;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Locale;

public class Utility {

	/**
	 * Decode a four byte integer in little endian.
	 * 
	 * @param bytes
	 * @param pos
	 *            offset within bytes
	 * @return the little endian integer
	 */
	public static int LEW(byte[] bytes, int pos) {
		int value;

		// Masking with 0xff stops sign extension of negative bytes. Bytes 01 02 00 00 give 0x0201,
		// which is 513.
		value = (0x000000ff & bytes[pos + 3]) << 24;
		value = value | ((0x000000ff & bytes[pos + 2]) << 16);
		value = value | ((0x000000ff & bytes[pos + 1]) << 8);
		value = value | (0x000000ff & bytes[pos]);

		return value;

	}

	/**
	 * Return the String value for the string at string index position in
	 * StringPool
	 * 
	 * @param stringIndexOff
	 *            offset in xml where the string index table begins
	 * @param stringPoolOff
	 *            offset in xml where StringPool begins
	 * @param index
	 *            string index
	 * @return the string, or null for a negative index
	 */
	public static String compXmlString(byte[] xml, int stringIndexOff, int stringPoolOff, int index) {
		// A negative index means there is no string.
		if (index < 0) {
			return null;
		}
		// Index entries are 4 bytes and hold offsets from the pool start. Index 3 reads the entry
		// at stringIndexOff + 12.
		int stringOff = stringPoolOff + Utility.LEW(xml, stringIndexOff + index * 4);
		return Utility.compXmlStringAt(xml, stringOff);
	}

	/**
	 * Return the String value at stringOff
	 * 
	 * @param arr
	 *            the xml
	 * @param stringOff
	 *            offset of the String within arr
	 * @return the decoded string
	 */
	public static String compXmlStringAt(byte[] arr, int stringOff) {
		// A 2-byte little-endian character count comes before the characters.
		int length = arr[stringOff + 1] << 8 & 0xff00 | arr[stringOff] & 0xff;
		byte[] stringData = new byte[length];

		for (int i = 0; i < length; i++) {
			// Each character takes 2 bytes. Only the first byte of each is kept.
			stringData[i] = arr[stringOff + 2 + i * 2];
		}
		// Decoded with the platform default charset.
		return new String(stringData);
	}

	public static String decompressXML(byte[] xml) {
		StringBuilder xmlTags = new StringBuilder();

		// The string index table starts at 0x24 and is followed by the StringPool
		int stringIndexOffset = 0x24;
		// The string count sits at offset 16, and the pool follows count*4 index bytes. With 10
		// strings the pool starts at 0x4C.
		int stringCount = Utility.LEW(xml, 16);
		int stringPoolOffset = stringIndexOffset + stringCount * 4;

		// Check XML Tag section
		int xmlTagOffset = Utility.LEW(xml, 12);

		// Read the first tag by looking for the start tag pattern
		for (int i = xmlTagOffset; i < xml.length - 4; i = i + 4) {
			if (Utility.LEW(xml, i) == 0x00100102) {
				xmlTagOffset = i;
				break;
			}
		}

		int off = xmlTagOffset;
		int indent = 0;
		while (off < xml.length) {
			int tag0 = Utility.LEW(xml, off);
			// Start and end tags both keep the name index in word 5, so it is read before the tag
			// kind is known.
			int tag5 = Utility.LEW(xml, off + 5 * 4); // name

			if (tag0 == 0x00100102) {
				int tag7 = Utility.LEW(xml, off + 7 * 4); // attribute count
				// A start tag header is 9 words long, and each attribute after it takes 5 words.
				off += 9 * 4;

				String nameString = Utility.compXmlString(xml, stringIndexOffset, stringPoolOffset, tag5);

				StringBuffer tagSB = new StringBuffer();
				for (int ii = 0; ii < tag7; ++ii) {
					int attrNameSi = Utility.LEW(xml, off + 1 * 4);
					int attrValueSi = Utility.LEW(xml, off + 2 * 4);
					int attrResId = Utility.LEW(xml, off + 4 * 4);
					off += 5 * 4;

					String attrValue = attrValueSi != -1 ? Utility.compXmlString(xml, stringIndexOffset, stringPoolOffset, attrValueSi) : "resourceID 0x" + attrResId;
					tagSB.append(" " + Utility.compXmlString(xml, stringIndexOffset, stringPoolOffset, attrNameSi) + "=\"" + attrValue + "\"");
				}
				xmlTags.append(Utility.prtIndent(indent, "<" + nameString + tagSB + ">"));
				indent++;

			} else if (tag0 == 0x00100103) {
				// Indent is lowered before printing so a closing tag lines up with its opening
				// tag.
				indent--;

				off += 6 * 4; // end tag

				String nameString = Utility.compXmlString(xml, stringIndexOffset, stringPoolOffset, tag5);
				xmlTags.append(Utility.prtIndent(indent, "</" + nameString + ">"));
			} else {
				// Any other chunk stops parsing, and the output keeps the tags read up to that
				// point.
				break;
			}
		}
		return xmlTags.toString();
	}

	public static String prtIndent(int indent, String str) {
		String s = "                                             ";
		// Indentation is capped at the length of s, however deep the nesting.
		return s.substring(0, Math.min(indent * 2, s.length())) + str;
	}

	public static byte[] getUTF8Bytes(String str) {
		try {
			return str.getBytes("UTF-8");
		} catch (Exception ex) {
			return null;
		}
	}

	public static boolean isCharging(Context context) {
		Intent intent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
		// With a null receiver this returns the last battery broadcast without registering
		// anything.
		int status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
		// A full battery counts as charging.
		boolean isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL;
		return isCharging;
	}

	public static boolean isWifiConntected(Context ctx) {
		ConnectivityManager connManager = (ConnectivityManager) ctx.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo mWifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		return mWifi.isConnected();
	}

	public static String loadFileAsString(String filename) throws IOException {
		final int BUFLEN = 1024;
		BufferedInputStream is = new BufferedInputStream(new FileInputStream(filename), BUFLEN);
		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream(BUFLEN);
			byte[] bytes = new byte[BUFLEN];
			boolean isUTF8 = false;
			int read, count = 0;
			while ((read = is.read(bytes)) != -1) {
				// The byte order mark is looked for only in the first chunk. With it the text is
				// decoded as UTF-8; without it the platform default is used.
				if (count == 0 && bytes[0] == (byte) 0xEF && bytes[1] == (byte) 0xBB && bytes[2] == (byte) 0xBF) {
					isUTF8 = true;
					baos.write(bytes, 3, read - 3); // drop UTF8 bom marker
				} else {
					baos.write(bytes, 0, read);
				}
				count += read;
			}
			return isUTF8 ? new String(baos.toByteArray(), "UTF-8") : new String(baos.toByteArray());
		} finally {
			try {
				is.close();
			} catch (Exception ex) {
			}
		}
	}

	/**
	 * This function determines whether the input is empty or not
	 * 
	 * @param text
	 * @return boolean
	 */
	public static boolean isNullOrEmpty(String text) {

		if (text == null)
			return true;

		// Text made only of whitespace counts as empty.
		if (text.trim().equals(""))
			return true;
		else
			return false;
	}

	public static String bytesToHex(byte[] bytes) {
		StringBuilder hex = new StringBuilder();
		for (int i = 0; i < bytes.length; i++) {
			int v = bytes[i] & 0xFF;
			// Values below 16 are padded to two digits, so 0x0A gives "0A".
			if (v < 16) {
				hex.append("0");
			}

			hex.append(Integer.toHexString(v).toUpperCase());
		}
		return hex.toString();
	}

	public static String byteArrayToHexString(byte[] array) {
		char[] hexArray = "0123456789abcdef".toCharArray();
		char[] hexChars = new char[array.length * 2];
		int v;
		int k = 0;
		for (int j = 0; j < array.length; j++) {
			v = array[j];
			// Masking keeps only the nibbles, so a sign-extended byte of -1 still gives "FF".
			hexChars[k++] = hexArray[(v & 0xf0) >>> 4];
			hexChars[k++] = hexArray[v & 0x0f];
		}
		return new String(hexChars).toUpperCase(Locale.ENGLISH);
	}
	
	/**
	 * This function converts string array to one string (no space between strings)
	 * 
	 * @return String
	 */
	public static String stringArrayToString(String[] strArray) {
		StringBuilder strBuilder = new StringBuilder();
		int length = strArray.length;

		for (int i=0; i< length; i++) {
			// StringBuilder appends a null element as the text "null".
			strBuilder.append(strArray[i]);
		}
		return strBuilder.toString();
	}
}
