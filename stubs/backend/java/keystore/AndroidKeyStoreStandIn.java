/*
 * Stands in for Android's keystore provider ("AndroidKeyStore"), which Android installs in every app
 * process and Robolectric lacks. Robolectric installs this one afresh before each test, as a
 * TestEnvironmentLifecyclePlugin named in META-INF/services. It makes only what Goldfinger asks for:
 * AES keys generated under the alias of a KeyGenParameterSpec, kept in memory and found again by that
 * alias. Unlike the real one, its keys are plain key material and none of the spec's terms (purposes,
 * modes, user authentication) is enforced.
 */
package keystore;

import android.security.keystore.KeyGenParameterSpec;

import org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin;

import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStoreSpi;
import java.security.Provider;
import java.security.SecureRandom;
import java.security.Security;
import java.security.cert.Certificate;
import java.security.spec.AlgorithmParameterSpec;
import java.util.Collections;
import java.util.Date;
import java.util.Enumeration;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.crypto.KeyGeneratorSpi;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public final class AndroidKeyStoreStandIn extends Provider implements TestEnvironmentLifecyclePlugin {

    private static final Map<String, SecretKey> KEYS = new ConcurrentHashMap<>();

    public AndroidKeyStoreStandIn() {
        super("AndroidKeyStore", "1.0", "Stand-in for Android's keystore");
        put("KeyStore.AndroidKeyStore", Store.class.getName());
        put("KeyGenerator.AES", Generator.class.getName());
    }

    @Override
    public void onSetupApplicationState() {
        KEYS.clear();
        Security.removeProvider(getName());
        Security.addProvider(this);
    }

    public static final class Store extends KeyStoreSpi {
        @Override public Key engineGetKey(String alias, char[] password) { return KEYS.get(alias); }
        @Override public Certificate[] engineGetCertificateChain(String alias) { return null; }
        @Override public Certificate engineGetCertificate(String alias) { return null; }
        @Override public Date engineGetCreationDate(String alias) { return null; }
        /**
         * The real Android keystore accepts imported key entries through setKeyEntry, but this
         * stub throws on every import. Keys can only come in through Generator.
         */
        @Override public void engineSetKeyEntry(String alias, Key key, char[] password, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetKeyEntry(String alias, byte[] key, Certificate[] chain) { throw new UnsupportedOperationException(); }
        @Override public void engineSetCertificateEntry(String alias, Certificate cert) { throw new UnsupportedOperationException(); }
        @Override public void engineDeleteEntry(String alias) { KEYS.remove(alias); }
        @Override public Enumeration<String> engineAliases() { return Collections.enumeration(KEYS.keySet()); }
        @Override public boolean engineContainsAlias(String alias) { return KEYS.containsKey(alias); }
        @Override public int engineSize() { return KEYS.size(); }
        @Override public boolean engineIsKeyEntry(String alias) { return KEYS.containsKey(alias); }
        @Override public boolean engineIsCertificateEntry(String alias) { return false; }
        @Override public String engineGetCertificateAlias(Certificate cert) { return null; }
        @Override public void engineStore(OutputStream stream, char[] password) { throw new UnsupportedOperationException(); }
        /**
         * The arguments are ignored here. The real Android keystore throws
         * IllegalArgumentException when load is given a non-null stream.
         */
        @Override public void engineLoad(InputStream stream, char[] password) { }
    }

    public static final class Generator extends KeyGeneratorSpi {
        private String alias;

        @Override protected void engineInit(SecureRandom random) { throw new UnsupportedOperationException(); }
        @Override protected void engineInit(int keySize, SecureRandom random) { throw new UnsupportedOperationException(); }

        @Override
        protected void engineInit(AlgorithmParameterSpec params, SecureRandom random) throws InvalidAlgorithmParameterException {
            if (!(params instanceof KeyGenParameterSpec)) {
                throw new InvalidAlgorithmParameterException("A KeyGenParameterSpec is needed");
            }
            alias = ((KeyGenParameterSpec) params).getKeystoreAlias();
        }

        @Override
        protected SecretKey engineGenerateKey() {
            // The key is always 16 random bytes (AES-128), and any key size set on the
            // KeyGenParameterSpec is ignored. The real keystore generates a key of the size the
            // spec asks for.
            byte[] material = new byte[16];
            new SecureRandom().nextBytes(material);
            SecretKey key = new SecretKeySpec(material, "AES");
            KEYS.put(alias, key);
            return key;
        }
    }
}
