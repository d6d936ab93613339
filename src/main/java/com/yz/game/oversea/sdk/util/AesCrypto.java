/*
 * Encrypts text with AES/ECB/PKCS5Padding under a key derived from SEED and returns it as
 * uppercase hex; hexToBytes followed by decrypt reverses that path when given the same key.
 * Failures come back as null rather than as exceptions.
 */
package com.yz.game.oversea.sdk.util;

import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

@SuppressWarnings({ "unused", "ResultOfMethodCallIgnored" })
public class AesCrypto {

	public static final String ALGORITHM = "AES";
	public static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
	// encrypt derives its key from this seed, so changing it changes the key and earlier output no
	// longer decrypts.
	public static final String SEED = "REPLACE_WITH_KEY_SEED";

	// Encodes clearText with the platform default charset, which decrypt also uses to rebuild the
	// string; returns null if SHA-256 is unavailable.
	public static String encrypt(String clearText) {
		try {
			SecretKey key = createKey(SEED);
			byte[] encryptedData = encryptBytes(clearText.getBytes(), key);
			return bytesToHex(encryptedData);
		} catch (NoSuchAlgorithmException e) {
			DebugLog.log(e.toString());
		}
		return null;

	}

	// Masks each byte to 0..255 and pads it to two uppercase digits: byte -1 becomes "ff" and is
	// written "FF", while byte 10 becomes "a" and is written "0A".
	public static String bytesToHex(byte[] byte_arr) {
		StringBuilder result = new StringBuilder();
		for (int i = 0; i < byte_arr.length; i++) {
			int intVal = byte_arr[i] & 0xff;
			String tmp = Integer.toHexString(intVal);
			if (tmp.length() == 1) {
				tmp = "0" + tmp;
			}
			result.append(tmp.toUpperCase());
		}
		return result.toString();
	}

	// Returns null on any cipher failure. Padding rounds the output up to the next multiple of 16,
	// so 16 input bytes give 32.
	public static byte[] encryptBytes(byte[] clearTextBytes, SecretKey secretKey) {
		byte[] encryptedData = null;
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey);
			encryptedData = cipher.doFinal(clearTextBytes);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
		}
		return encryptedData;
	}

	// Takes raw ciphertext bytes, not hex; a key made from another seed usually fails the padding
	// check and returns null.
	public static String decrypt(byte[] encryptedData, SecretKey key) {
		byte[] decryptedDataBytes = null;
		try {
			Cipher cipher = Cipher.getInstance(TRANSFORMATION);
			cipher.init(Cipher.DECRYPT_MODE, key);
			decryptedDataBytes = cipher.doFinal(encryptedData);
			return new String(decryptedDataBytes);
		} catch (NoSuchAlgorithmException | NoSuchPaddingException | InvalidKeyException | IllegalBlockSizeException | BadPaddingException e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * The 128-bit key is the start of the seed's SHA-256 digest, so the same seed always gives the
	 * same key.
	 */
	public static SecretKey createKey(String seed) throws NoSuchAlgorithmException {
		MessageDigest digest = MessageDigest.getInstance("SHA-256");
		byte[] binaryKey = Arrays.copyOf(digest.digest(seed.getBytes(StandardCharsets.UTF_8)), 16);
		return new SecretKeySpec(binaryKey, ALGORITHM);
	}

	// An empty string gives null and an odd last digit is dropped; "0AFF" gives 10, then 15*16+15
	// = 255, which is stored as byte -1.
	public static byte[] hexToBytes(String strHex) {
		byte[] retbt;
		if (strHex.length() < 1) {
			return null;
		}
		retbt = new byte[strHex.length() / 2];
		for (int i = 0; i < strHex.length() / 2; i++) {
			int high = Integer.parseInt(strHex.substring(i * 2, i * 2 + 1), 16);
			int low = Integer.parseInt(strHex.substring(i * 2 + 1, i * 2 + 2), 16);
			retbt[i] = (byte) (high * 16 + low);
		}
		return retbt;
	}

}
