package esw.raoatech.learnerkia.Util;

import android.media.MediaCodec;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

public class Encryption {
    public static final String ALGO_SECRET_KEY = "AES";

    public static final String ENCRYPT_ALGO = "AES/CBC/PKCS5Padding"; // AES encryption with cipher block chaining & PKCS5 padding

    public static final int READ_WRITE_BLOCK_BUFFER = 4072;

    public static void encryptAndDecryptFile(int cipherAction, String secretKey, File inputFile, File outputFile) throws MediaCodec.CryptoException, IOException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException, NoSuchAlgorithmException, InvalidKeyException {
        // Create secret key
        final SecretKeySpec aesSecretKey = new SecretKeySpec(secretKey.getBytes(), ALGO_SECRET_KEY);

        // Build the cipher with ALGO_SECRET_KEY and the secret key
        final Cipher cipher = Cipher.getInstance(ALGO_SECRET_KEY);

        // Initialize the cipher
        cipher.init(cipherAction, aesSecretKey);

        // Getting the bytes from the selected file; each stream is closed even when a step fails
        try (FileInputStream inputStream = new FileInputStream(inputFile)) {
            final byte[] inputBytes = new byte[(int) inputFile.length()];
            inputStream.read(inputBytes);

            // Doing the actual encryption or decryption for the selected file
            final byte[] outputBytes = cipher.doFinal(inputBytes);

            // Writing the result to the output file
            try (FileOutputStream fileOutputStream = new FileOutputStream(outputFile)) {
                fileOutputStream.write(outputBytes);
            }
        }
    }
}
