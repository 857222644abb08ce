/*
 * Results reach the Callback as a sequence: one INFO as soon as the reader starts listening, INFO
 * again for each unrecognized finger or help message, then SUCCESS with the value or ERROR. Setup
 * failures, missing hardware and crypto failures after the finger go to onError instead. The
 * cancellationSignal field is the only state shared between calls: starting a request cancels the
 * one before it, so only one request listens at a time. Encrypt produces Base64 of the IV followed
 * by the cipher text, and decrypt accepts only that shape.
 */
package co.taltevio.goldfinger;

import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.Key;
import java.security.KeyStore;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

/**
 * Encrypts and decrypts a value only after the platform's fingerprint reader has authenticated
 * the user: the cipher goes to the reader in a CryptoObject and is used once it comes back. Each
 * key name has its own AES key, made on first use and kept in the Android keystore.
 */
@SuppressWarnings("deprecation")
public class Goldfinger {

    /**
     * onError carries exceptions from key or cipher setup, from missing hardware and from doFinal;
     * onResult carries every typed result.
     */
    public interface Callback {
        void onError(@NonNull Exception e);

        void onResult(@NonNull Result result);
    }

    /** SUCCESS carries the value, INFO asks for (another) finger, ERROR ends the attempt. */
    public enum Type { SUCCESS, INFO, ERROR }

    /**
     * In this class value is set only for SUCCESS; INFO and ERROR results carry null.
     */
    public static class Result {
        private final Type type;
        @Nullable private final String value;

        Result(@NonNull Type type, @Nullable String value) {
            this.type = type;
            this.value = value;
        }

        @NonNull public Type type() {
            return type;
        }

        @Nullable public String value() {
            return value;
        }
    }

    private static final String TAG = "Goldfinger";
    /**
     * The key is made with the CBC block mode and PKCS7 padding, so this transformation must match
     * them or cipher.init fails.
     */
    private static final String TRANSFORMATION = "AES/CBC/PKCS7Padding";
    /**
     * 16 bytes is the AES block size and so the CBC IV length, both when the IV is split off in
     * decrypt and when it is prepended in encrypt.
     */
    private static final int IV_LENGTH = 16;

    /**
     * getSystemService can return null, so every use first goes through hasFingerprintHardware or
     * hasEnrolledFingerprint.
     */
    @Nullable private final FingerprintManager fingerprintManager;
    private final boolean logEnabled;
    /**
     * This is the signal of the request that is listening now; authenticate replaces it and cancel
     * clears it.
     */
    @Nullable private CancellationSignal cancellationSignal;

    public Goldfinger(@NonNull Context context, boolean logEnabled) {
        this.fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        this.logEnabled = logEnabled;
    }

    public boolean hasFingerprintHardware() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected();
    }

    public boolean hasEnrolledFingerprint() {
        return fingerprintManager != null && fingerprintManager.hasEnrolledFingerprints();
    }

    /** On SUCCESS the value is Base64 of the IV followed by the cipher text. */
    public void encrypt(@NonNull String keyName, @NonNull String value, @NonNull Callback callback) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // No IV is passed here, so the cipher supplies its own; the success callback reads it
            // back with getIV.
            cipher.init(Cipher.ENCRYPT_MODE, key(keyName));
            authenticate(cipher, value.getBytes(StandardCharsets.UTF_8), true, callback);
        } catch (GeneralSecurityException e) {
            callback.onError(e);
        }
    }

    public void decrypt(@NonNull String keyName, @NonNull String value, @NonNull Callback callback) {
        try {
            // Malformed Base64 throws IllegalArgumentException, which the multi-catch below turns
            // into onError.
            byte[] data = Base64.decode(value, Base64.NO_WRAP);
            // Input of 16 bytes or fewer holds at most an IV and no cipher text; 48 bytes would
            // split into a 16-byte IV and 32 bytes of cipher text.
            if (data.length <= IV_LENGTH) {
                throw new GeneralSecurityException("Not an encrypted value");
            }
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, key(keyName), new IvParameterSpec(data, 0, IV_LENGTH));
            authenticate(cipher, Arrays.copyOfRange(data, IV_LENGTH, data.length), false, callback);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            callback.onError(e);
        }
    }

    /** Stops listening to the reader. */
    public void cancel() {
        // Clearing the field afterwards makes a second cancel a no-op.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    /**
     * Returns the stored AES key under keyName, or makes one if that alias holds no secret key.
     */
    private SecretKey key(String keyName) throws GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        try {
            // The keystore has to be loaded before getKey; it takes no stream for AndroidKeyStore.
            keyStore.load(null);
        } catch (IOException e) {
            throw new GeneralSecurityException(e);
        }
        Key stored = keyStore.getKey(keyName, null);
        if (stored instanceof SecretKey) {
            return (SecretKey) stored;
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(keyName,
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                .setUserAuthenticationRequired(true)
                .build());
        return generator.generateKey();
    }

    private void authenticate(final Cipher cipher, final byte[] input, final boolean encrypt,
                              final Callback callback) {
        // This check also keeps the call below from reaching a null fingerprintManager.
        if (!hasFingerprintHardware() || !hasEnrolledFingerprint()) {
            callback.onError(new IllegalStateException("No fingerprint hardware or no enrolled fingerprint"));
            return;
        }
        // Stops any earlier request first, so its callback stops receiving reader events.
        cancel();
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(new FingerprintManager.CryptoObject(cipher), cancellationSignal, 0,
                new FingerprintManager.AuthenticationCallback() {
                    @Override
                    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
                        try {
                            // The reader hands back the authorized cipher; doFinal runs on that
                            // cipher rather than the one captured at setup.
                            Cipher authenticated = result.getCryptoObject().getCipher();
                            byte[] output = authenticated.doFinal(input);
                            String value;
                            if (encrypt) {
                                // Arrays.copyOf grows the IV to the full length; for a 16-byte IV
                                // and 32 bytes of cipher text it makes 48 bytes, and the arraycopy
                                // fills bytes 16 to 47.
                                byte[] ivAndText = Arrays.copyOf(authenticated.getIV(), IV_LENGTH + output.length);
                                System.arraycopy(output, 0, ivAndText, IV_LENGTH, output.length);
                                value = Base64.encodeToString(ivAndText, Base64.NO_WRAP);
                            } else {
                                value = new String(output, StandardCharsets.UTF_8);
                            }
                            deliver(callback, new Result(Type.SUCCESS, value));
                        } catch (GeneralSecurityException e) {
                            log("crypto failed: " + e);
                            callback.onError(e);
                        }
                    }

                    @Override
                    public void onAuthenticationFailed() {
                        // A finger that was not recognized leaves the reader listening, so only
                        // INFO is sent.
                        deliver(callback, new Result(Type.INFO, null));
                    }

                    @Override
                    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
                        deliver(callback, new Result(Type.INFO, null));
                    }

                    @Override
                    public void onAuthenticationError(int errorCode, CharSequence errString) {
                        // Errors from the reader end the attempt and are reported as an ERROR
                        // result, not through onError.
                        deliver(callback, new Result(Type.ERROR, null));
                    }
                }, null);
        // The reader is listening: ask for a finger.
        deliver(callback, new Result(Type.INFO, null));
    }

    /**
     * Every typed result passes through here; onError calls bypass it.
     */
    private void deliver(Callback callback, Result result) {
        log("result " + result.type());
        callback.onResult(result);
    }

    private void log(String message) {
        if (logEnabled) {
            Log.d(TAG, message);
        }
    }
}
